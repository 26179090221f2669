// Stand-in for Firestore's Executors holder (not served here).
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorRefs {
    /** Runs each task at once on the calling thread. */
    public static final Executor DEFAULT = Runnable::run;

    private ExecutorRefs() {
    }
}
