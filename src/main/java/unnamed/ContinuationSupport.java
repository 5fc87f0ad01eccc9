package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin-stdlib's continuation intrinsics as static calls. */
public final class ContinuationSupport {
    /** The continuation wrapped by its context's dispatcher, as suspendCancellableCoroutine resumes it. */
    public static Continuation<Object> intercepted(Continuation<Object> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
