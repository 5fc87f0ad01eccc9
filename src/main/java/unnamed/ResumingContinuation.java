/*
 * Continuation frame that holds a suspended call's locals. On resume it stores the result, sets
 * the sign bit of state, and re-enters SafeResumeOwner.resumeSafely with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumingContinuation extends Continuation2 {
    public CollectorChannel flowCollector;
    public StoreFlow store;
    public StoreState stateSource;
    public boolean isPaused;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SafeResumeOwner.resumeSafely(null, null, false, this);
    }

    public ResumingContinuation(Continuation continuation) {
        super(continuation);
    }
}
