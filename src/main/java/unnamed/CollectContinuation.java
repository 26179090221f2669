/*
 * Holds the resumption state for a suspended emit on a collector. When resumed, it stores the
 * result, sets the top bit of label and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends bz {
    public CollectContinuation(EmittingCollector flow, Continuation continuation) {
        super(continuation);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }

    public final EmittingCollector collector;
    public Object result;
    public EmittingCollector flow;
    public int label;
}
