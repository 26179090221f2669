package unnamed;

import java.util.ArrayList;

/**
 * Holds a count, a closed flag, a pending list and a ResultTracker built from the source and flag
 * passed in. Synchronizable reads return the tracker's current result and this instance's own lock
 * object.
 */
public final class SharedState implements Synchronizable {
    public int count;
    public boolean closed;
    public final ResultTracker tracker;
    public final ArrayList pending;
    public final Object lock;

    public SharedState(TrackerSource source, boolean z) {
        this.tracker = new ResultTracker(source, z);
        this.pending = new ArrayList();
        // Each instance gets its own lock object, which getLock returns.
        this.lock = new Object();
    }

    @Override
    public final TrackedResult getResult() {
        return this.tracker.result;
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }
}
