package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx-coroutines' CancellableContinuationImpl as the code builds it: resume mode first. */
public final class CancellableSuspension extends CancellableContinuationImpl<Object> {
    public CancellableSuspension(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    /** The library's getResult, which Kotlin code outside kotlinx-coroutines can't see. */
    public Object resultOrSuspended() {
        return getResult();
    }
}
