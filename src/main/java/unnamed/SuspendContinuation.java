/*
 * Continuation frame for a suspending call on eg0.a. It stores the resumed result, sets the sign
 * bit of label, and re-enters owner.a with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
    public oy0 delegate;
    public Object result;
    public final eg0 owner;
    public int label;

    public SuspendContinuation(eg0 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
