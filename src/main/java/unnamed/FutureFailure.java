package unnamed;

public final class FutureFailure {
    public final Throwable throwable;

    static {
        new FutureFailure(new FutureThrowable("Failure occurred while trying to finish a future.", 0));
    }

    public FutureFailure(Throwable th) {
        boolean flag = BaseFuture.configFlag;
        th.getClass();
        this.throwable = th;
    }
}
