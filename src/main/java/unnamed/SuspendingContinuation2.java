/*
 * Resume frame for TaggedHolder.collect. owner, serial and label keep state across suspensions.
 * When resumed, it stores the result, sets the top bit of signState, and calls collect again with
 * a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.io.Serializable;

public final class SuspendingContinuation2 extends Continuation2 {
    public final TaggedHolder host;
    public Flow owner;
    public Serializable serial;
    public Object result;
    public int label;
    public int signState;
    
    public SuspendingContinuation2(final TaggedHolder host, final Continuation continuation) {
        super(continuation);
        this.host = host;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.signState |= Integer.MIN_VALUE;
        // The first argument is null on re-entry, so collect has to take its progress from this
        // frame's fields.
        return this.host.collect(null, this);
    }
}
