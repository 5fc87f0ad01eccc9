package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.IntState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ReceiveChannel

/*
 * The shapes SuspendAction's library cases reach (Compose's lazy list scrolling, a render loop,
 * pointer input, a sheet animation). Only the members the cases read are here.
 */

// LazyListState jumping to an item: the stored position, the prefetcher and the remeasurement.
interface ScrollPosition {
    val indexState: IntState
    val offsetState: IntState
    var lastKnownKey: Any?

    fun requestPosition(index: Int, offset: Int)
}

interface Prefetcher {
    var pendingRequest: Any?

    fun cancel()
}

interface Remeasurement {
    fun forceRemeasure()
}

interface ListScrollState {
    val scrollPosition: ScrollPosition
    val prefetcher: Prefetcher
    val remeasurement: Remeasurement?
}

typealias IntValueState = IntState

/** The state's value, read the way Java code calls its getter. */
fun IntState.intValue(): Int = intValue

// A loop that renders a frame whenever a renderer is set, woken by a signal.
interface FrameRenderer {
    fun renderFrame()
}

interface RenderLoopHost {
    val renderer: Any?
    val frameSignal: ReceiveChannel<Unit>?
}

object SignalChannel {
    /** Waits for the next signal. */
    @JvmStatic
    fun awaitSignal(signal: ReceiveChannel<Unit>, continuation: Continuation<*>): Any? = callSuspending(continuation) { signal.receive() }
}

interface PointerInputHandlerNode : PointerInputScope {
    val pointerInputHandler: PointerInputEventHandler
}

interface SheetAnimator {
    val offset: Animatable<Float, AnimationVector1D>
}

object AnimationSpecs {
    /** spring() with the default-argument mask: bit 0 leaves the damping ratio at its default. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int): AnimationSpec<Float> =
        spring(if (mask and 1 != 0) 1.0f else dampingRatio, stiffness, visibilityThreshold)
}

object Animations {
    /** Animatable.animateTo with an end callback, called with the caller's continuation. */
    @JvmStatic
    fun animateTo(
        animatable: Animatable<Float, AnimationVector1D>,
        target: Float,
        spec: AnimationSpec<Float>,
        block: (Animatable<Float, AnimationVector1D>) -> Unit,
        continuation: Continuation<*>,
    ): Any? = callSuspending(continuation) { animatable.animateTo(target, spec, block = block) }
}

/** The per-frame callback of a sheet animation; it has nothing to do on each frame. */
class AnimationEndAction(@JvmField val kind: Int) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) = Unit
}
