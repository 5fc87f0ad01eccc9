/*
 * Continuation for a suspending call to u00.n. It stores the resumed result and re-enters n with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends Continuation2 {
    public final u00 owner;
    public Object result;
    public int label;

    public SuspendContinuation4(u00 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Following the Kotlin suspend state-machine convention, the sign bit of label marks that
        // n is being re-entered on resume.
        label |= Integer.MIN_VALUE;
        return owner.n(null, this);
    }
}
