/*
 * Holds the state of a resumed emit call: invokeSuspend stores the result, sets the top bit of
 * label, and calls flow2.emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public EmitTarget flow;
    public Object savedState;
    public final EmitTarget flow2;

    public EmitContinuation(EmitTarget flow, Continuation continuation) {
        super(continuation);
        flow2 = flow;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return flow2.emit(null, this);
    }

}
