package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.MotionDurationScale
import kotlin.math.roundToLong

// SuspendingRunner copies foundation's UpdatableAnimationState (internal there): these are the
// names it reads, its spec type and the two withFrameNanos callbacks R8 moved out of
// animateToZero, which this file writes as the library does (the frame lambdas aren't public).

typealias VectorizableSpec = AnimationSpec<Float>

object MotionKeys {
    @JvmField val DURATION_SCALE = MotionDurationScale.Key
}

/** checkPrecondition as the copy calls it: a broken precondition throws. */
object AnimationStateChecks {
    fun warn(message: String): Nothing = throw IllegalStateException(message)
}

fun MotionDurationScale.scaleFactor(): Float = scaleFactor

/** One stepped frame: moves value toward zero by the frame's play time and hands the delta on. */
class FrameStepAction(
    @JvmField val runner: SuspendingRunner,
    @JvmField val scale: Float,
    @JvmField val step: CollectorStep,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val runner = runner
        if (runner.lastFrameNanos == Long.MIN_VALUE) runner.lastFrameNanos = frameTime
        val current = AnimationVector1D(runner.value)
        val spec = runner.frameClock
        // A zero duration scale jumps straight to the end of the animation.
        val playTime = if (scale == 0f) {
            spec.getDurationNanos(current, SuspendingRunner.ZeroVector, runner.velocityVector)
        } else {
            ((frameTime - runner.lastFrameNanos) / scale).roundToLong()
        }
        val newValue = spec.getValueFromNanos(playTime, current, SuspendingRunner.ZeroVector, runner.velocityVector).value
        runner.velocityVector = spec.getVelocityFromNanos(playTime, current, SuspendingRunner.ZeroVector, runner.velocityVector)
        runner.lastFrameNanos = frameTime
        val delta = runner.value - newValue
        runner.value = newValue
        step.invoke(delta)
    }
}

/** The settle frame: hands on what is left and lands value exactly on zero. */
class SettleFrameAction(
    @JvmField val kind: Int,
    @JvmField val runner: SuspendingRunner,
    @JvmField val step: CollectorStep,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        step.invoke(runner.value)
        runner.value = 0f
    }
}
