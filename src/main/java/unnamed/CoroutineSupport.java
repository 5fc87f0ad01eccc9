package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers the state machines call, handed on to kotlin-stdlib and the Compose runtime.
 */
public final class CoroutineSupport {
    /** The flow a step chain starts from (SuspendAction 13: the step is a flow already). */
    public static kotlinx.coroutines.flow.Flow asFlow(kotlinx.coroutines.flow.Flow flow) {
        return flow;
    }

    /** Rethrows the exception of a failed Result value; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw failure value a Result holds for exception. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The frame clock of the context; fails when the context has none. */
    public static FrameClock frameClock(CoroutineContext context) {
        return new FrameClock(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    public static FrameClock monotonicClock(CoroutineContext context) {
        return new FrameClock(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    /**
     * Lets a state machine written out in Kotlin call the suspending withFrameNanos with its own
     * continuation, which Kotlin allows only from Java.
     */
    public static final class FrameClock {
        public final MonotonicFrameClock clock;

        public FrameClock(MonotonicFrameClock clock) {
            this.clock = clock;
        }

        /** Runs onFrame with the next frame's time in nanoseconds; returns its result or the suspension marker. */
        public Object withFrame(Continuation continuation, Function1 onFrame) {
            return clock.withFrameNanos(onFrame, continuation);
        }
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext element) {
        return context.plus(element);
    }
}
