/*
 * Continuation that resumes StateCollector.emit after a suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends Continuation2 {
    public int label;
    public final StateCollector this$0;
    public Object invokeSuspend;

    public InvokeSuspendContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeSuspend = obj;
        // Setting the sign bit of label tells emit it is being resumed with the stored result
        // rather than called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
