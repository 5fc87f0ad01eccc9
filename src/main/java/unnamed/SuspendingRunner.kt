/*
 * Drives a float value toward zero on frame callbacks. animateToZero reads the coroutine's
 * duration scale, then waits for frames that run a FrameStepAction with this object, the scale and
 * step, and calls runner after each frame. It stops once value is within 0.01 of zero, or after a
 * single step when the scale is 0, and runs one settle frame unless value is exactly zero. The
 * finally block restores the frame time, velocity and running flag, even on cancellation or
 * failure.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import androidx.compose.animation.core.AnimationVector1D as ColorFilterFactory
import androidx.compose.ui.MotionDurationScale as DurationScale
import unnamed.AnimationStateChecks as Logger
import unnamed.MotionKeys as ContextKeys
import unnamed.UiToolkit as AnimationSpecs

class SuspendingRunner(
    location: VectorizableSpec,
) {

    companion object {
        @JvmField
        val ZeroVector = ColorFilterFactory(0f)
    }

    /**
     * Long.MIN_VALUE means no frame has been recorded; it is restored after every run.
     */
    var lastFrameNanos: Long = Long.MIN_VALUE

    var velocityVector: ColorFilterFactory = ZeroVector

    /**
     * An overlapping call only logs a warning and then goes on to run.
     */
    var isAnimating: Boolean = false
    var value: Float = 0f

    /**
     * Built once at construction by vectorizing the given spec with the float converter.
     */
    val frameClock = location.vectorize(AnimationSpecs.floatConverter)

    suspend fun animateToZero(
        step: CollectorStep,
        runner: ActionRunner,
    ) {
        if (isAnimating) Logger.warn("animateToZero called while previous animation is running")
        // When the context has no duration-scale element, the scale defaults to 1.0.
        val durationScale = coroutineContext[ContextKeys.DURATION_SCALE] as DurationScale?
        val scale = durationScale?.scaleFactor() ?: 1.0f
        isAnimating = true
        try {
            // With a zero duration scale only one stepped frame runs before the final one.
            do {
                // For example, a value of 0.005 exits before any stepped frame and goes straight
                // to the exact-zero check below.
                if (abs(value) < 0.01f) break
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    CoroutineSupport.monotonicClock(continuation.context)
                        .withFrame(continuation, FrameStepAction(this, scale, step))
                }
                runner.invoke()
            } while (scale != 0f)
            // A value of exactly zero skips the settle frame; any other value gets one more frame
            // and one more runner call.
            if (abs(value) == 0f) return
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                CoroutineSupport.monotonicClock(continuation.context)
                    .withFrame(continuation, SettleFrameAction(24, this, step))
            }
            runner.invoke()
        } finally {
            lastFrameNanos = Long.MIN_VALUE
            velocityVector = ZeroVector
            isAnimating = false
        }
    }
}
