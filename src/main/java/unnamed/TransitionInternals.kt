package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

// animation-core's SeekableTransitionState.snapTo as SliderValueAction copies it: the members it
// calls beyond those ResumableSuspendLambda's case 8 reads. The app's transitions run
// animation-core's own copy; only what the copy calls is here.

/** SeekableTransitionState. */
interface SeekableTransition : SeekTransitionState {
    val targetState: MutableState<Any?>
    val currentState: State<Any?>
    override var lastFrameTimeNanos: Long

    fun stopAnimation()
    fun applyTarget(target: Any?)
    suspend fun awaitAnimation()
}

/** The Transition a seekable state drives. */
interface TransitionController : TransitionHandle {
    fun updateTarget(target: Any?)
    fun setFractionMarker(fraction: Float)
    fun onSeekFinished()
}

object ScopedRuns {
    /** coroutineScope over a suspend lambda R8 left as a Function2 (scope, continuation). */
    suspend fun runScoped(block: Function2<Any?, Any?, Any?>): Any? =
        coroutineScope { suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(this, continuation) } }
}

/**
 * The animated value AnimateToValueAction drives (an Animatable-backed state): the per-frame
 * animation SuspendAction's case 12 runs, the target state, the enabled job and the frame delay.
 */
interface AnimatedTarget : FrameAnimated {
    var value: Any?
    val state: State<Any?>
    val stateHolder: ValueSlot
    val enabled: ActiveFlag
    var delay: Long

    fun reset()
    fun finishAnimation()
    fun setDuration(durationScale: Float)

    interface ValueSlot {
        fun setValue(value: Any?)
    }

    interface ActiveFlag {
        fun isActive(): Boolean
    }

    companion object {
        @JvmStatic
        fun reset(target: AnimatedTarget) = target.reset()

        @JvmStatic
        fun awaitAnimation(target: AnimatedTarget, continuation: Continuation<*>): Any? =
            FrameAnimated.animateByFrame(target, continuation)
    }
}

/** The animation spec's running track: its target and velocities. */
interface AnimationTrack {
    fun setTarget(target: Any?)
    fun setVelocity(velocity: Long)
    fun setInitialVelocity(velocity: Float)
}
