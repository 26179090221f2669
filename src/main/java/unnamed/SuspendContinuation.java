/*
 * Holds the suspension state of SuspendFunction.invoke. On resumption it stores the result, sets
 * the sign bit of label while keeping its low bits, and calls invoke again with itself.
 */
package unnamed;

/**
 * Continuation for {@link SuspendFunction#invoke}.
 */
public final class SuspendContinuation extends ContinuationImpl {
	public final SuspendFunction coroutineOwner;
	public Object result;
	public int label;
	public CoroutineFrame frame;
	public SuspendFunction owner;

	public SuspendContinuation(SuspendFunction coroutineOwner, ContinuationImpl next) {
		super(next);
		this.coroutineOwner = coroutineOwner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.coroutineOwner.invoke(null, null, this);
	}
}
