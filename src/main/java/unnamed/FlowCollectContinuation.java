/*
 * Holds the state of a suspended collect call on a CollectingFlow. Its fields keep values across
 * suspension points. On resume it stores the result, sets the label's sign bit and calls collect
 * again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends CoroutineContinuation {

    public long offset;
    public Object result;
    public int label;
    public CollectingFlow currentFlow;
    public FlowEmitter collector;
    public Throwable error;
    public final CollectingFlow upstream;

    public FlowCollectContinuation(CollectingFlow flow, Continuation continuation) {
        this.upstream = flow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.upstream.collect(null, this);
    }
}
