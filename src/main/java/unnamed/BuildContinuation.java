/*
 * Continuation frame for BuildOwner.build. Its fields keep the suspended call's working values.
 * Resuming stores the result and calls build again with null arguments and this frame, so build
 * has to rely on the frame for its state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BuildContinuation extends Continuation2
{
    public FloatHolder target;
    public OffsetSource scope;
    public BuildOwner builder;
    public DataHolder source;
    public DataHolder cursor;
    public Object value;
    public int signState;
    
    public BuildContinuation(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Sets the top bit of signState before re-entering build, on top of any bits already set;
        // build gets only this object, so signState and value carry the resume.
        this.signState |= Integer.MIN_VALUE;
        return BuildOwner.build(null, null, null, null, null, 0L, this);
    }
}
