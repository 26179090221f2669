/*
 * Wraps a Throwable that records why a future failed to finish.
 */
package unnamed;

public final class FutureFailure {
    public final Throwable throwable;

    static {
        new FutureFailure(new Throwable("Failure occurred while trying to finish a future."));
    }

    public FutureFailure(Throwable th) {
        // A null throwable raises NullPointerException at construction.
        th.getClass();
        this.throwable = th;
    }
}
