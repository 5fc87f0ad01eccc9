package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SnapSpec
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

/**
 * material3's switch ThumbNode as FloatSuspendLambda's kinds 0 and 1 animate it: the size and
 * offset animatables, and whether a press makes them snap.
 */
interface FloatAnimationOwner {
    val primaryAnimatable: Animatable<Float, AnimationVector1D>?
    val secondaryAnimatable: Animatable<Float, AnimationVector1D>?
    val useDefaultSpec: Boolean
    val animationSpec: AnimationSpec<Float>
}

object StyleDefaults {
    /** The thumb's spec while pressed: it snaps. */
    @JvmField val defaultSpec: AnimationSpec<Float> = SnapSpec()
}

object AnimatedValue {
    /** Animatable.animateTo with the velocity left at its default (the 12 mask). */
    @JvmStatic
    fun animate(animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>, velocity: Float?, continuation: Continuation<*>, mask: Int): Any? =
        callSuspending(continuation) { animatable.animateTo(target, spec) }
}

/**
 * The node FloatSuspendLambda's kind 2 reads composition locals from: the handler under the
 * handler key, and the context.
 */
interface AnimatedTrack {
    val host: Host

    interface Host {
        val environment: Environment
    }

    interface Environment {
        val locals: Locals

        fun resolve(key: Any?): Any?
    }

    interface Locals {
        fun lookup(key: Any?): Any?
    }
}

/** The composition-local keys FloatSuspendLambda reads. */
object CompositionKeys {
    @JvmField val handlerKey = Any()
    @JvmField val contextKey = Any()
}
