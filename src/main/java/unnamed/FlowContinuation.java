/*
 * A continuation frame that keeps the locals of a suspended Owner.resume call and re-enters it
 * with this frame when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends Continuation2 {
    public int index;
    public int label;
    public Flow state;
    public Object result;
    public CoroutineHolder scope;
    public final Owner this$0;

    public FlowContinuation(final Owner owner, final Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets label's sign bit before calling back in; the state machine checks this flag to tell
        // that it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
