package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

final class FailureDispatch {
    static void handleUncaught(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
