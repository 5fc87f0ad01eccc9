/*
 * Resume frame for FlowOwner.collect. When resumed, it stores the result, sets the top bit of
 * signState, and calls collect again with the saved owner and this frame.
 */
package unnamed;

public final class FlowContinuation2 extends Continuation2
{
    /**
     * Fixed at construction because every resume must call collect for the same owner.
     */
    public final FlowOwner owner;
    public Object result;
    public int signState;
    
    public FlowContinuation2(final FlowOwner owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.signState |= Integer.MIN_VALUE;
        return FlowOwner.collect(this.owner, this);
    }
}
