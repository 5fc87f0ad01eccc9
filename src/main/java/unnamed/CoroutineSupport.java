package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Static helpers the state machines call, handed on to kotlin-stdlib and the Compose runtime.
 */
public final class CoroutineSupport {
    /** Rethrows the exception of a failed Result value; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw failure value a Result holds for exception. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The frame clock of the context; fails when the context has none. */
    public static MonotonicFrameClock frameClock(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    public static MonotonicFrameClock monotonicClock(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext element) {
        return context.plus(element);
    }
}
