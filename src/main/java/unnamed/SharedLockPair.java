package unnamed;

public abstract class SharedLockPair {
    /**
     * These are static markers, so every subclass instance shares the same two.
     */
    public static final LockMarker primaryLock = new LockMarker();
    public static final LockMarker secondaryLock = new LockMarker();

    public abstract void acquire();
}
