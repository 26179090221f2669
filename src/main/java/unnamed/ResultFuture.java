/*
 * Completion handle for the future held in completer.inner. set flags completed and publishes the
 * value by compare-and-swap. Only when that swap succeeds does it drop its references to tag,
 * completer and delegate. If the handle is garbage collected while the future is still pending,
 * finalize fails it with a CodedException naming the tag. When set was never called, finalize also
 * sets delegate to null.
 */
package unnamed;

public final class ResultFuture {
    public Object tag;
    public FutureWrapper completer;
    public SimpleFuture delegate;
    public boolean completed;

    @Override
    public final void finalize() {
        FutureWrapper completer = this.completer;
        if (completer != null) {
            BaseFuture future = completer.inner;
            if (!future.isDone()) {
                CodedException error = new CodedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 3);
                FailureValue failure = new FailureValue(error);
                // Swapping from null only means the first completion wins; a future that is
                // already done keeps its value.
                if (BaseFuture.helper.casValue(future, null, failure)) {
                    BaseFuture.complete(future);
                }
            }
        }

        // Once set has been called, finalize leaves delegate alone, even if that earlier swap
        // lost.
        if (this.completed) {
            return;
        }

        SimpleFuture delegate = this.delegate;
        if (delegate != null) {
            delegate.set(null);
        }
    }

    public final void set(Object value) {
        this.completed = true;
        FutureWrapper completer2 = this.completer;
        if (completer2 != null) {
            DelegateFuture future = completer2.inner;
            future.getClass();
            // A null slot means "not done" to the swap, so a null result is stored as NULL_VALUE
            // instead.
            Object newValue = value == null ? BaseFuture.NULL_VALUE : value;

            if (BaseFuture.helper.casValue(future, null, newValue)) {
                BaseFuture.complete(future);
                this.tag = null;
                this.completer = null;
                this.delegate = null;
            }
        }
    }
}
