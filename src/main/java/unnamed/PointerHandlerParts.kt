package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

// ui's SuspendingPointerInputModifierNodeImpl as its handler coroutine (FlowState) and that one's
// timeout job (DelayedCancelAction) read it. FlowState overrides Density members that take value
// classes (mangled JVM names) and the node's handler list is internal, so both compile against
// these shapes, which FlowState.kt imports under the names it uses.

/** Density under the names FlowState overrides. */
interface PointerDensity {
    val density: Float
    val fontScale: Float
    fun toPx(sp: Float): Float
    fun toDp(px: Float): Float
    fun toDp(sp: Int): Float
    fun K(size: Long): Float
    fun j0(size: Long): Float
    fun roundToPx(sp: Float): Int
    fun toSize(size: Long): Long
    fun toDpSize(size: Long): Long
    fun s0(px: Float): Long
    fun x(sp: Float): Long
}

/** The pointer input node: its handler coroutines under their lock, its size and its scope. */
interface PointerHandlerOwner : PointerDensity {
    val pointerHandlersLock: Any
    val pointerHandlers: MutableList<FlowState>
    val boundsSize: Long
    val currentEvent: Any?
    val layoutNode: PointerLayoutNode
    fun getNodeScope(): CoroutineScope
}

interface PointerLayoutNode {
    val viewConfiguration: TouchTargetConfig
}

/** ViewConfiguration's minimum touch target size, packed. */
interface TouchTargetConfig {
    fun minimumTouchTargetSize(): Long
}

object PointerNodeHelpers {
    fun requireLayoutNode(node: PointerHandlerOwner): PointerLayoutNode = node.layoutNode
}

/** The cancellation a finished timeout block stops its timer job with. */
object TimeoutSignals {
    @JvmField val cancellation = CancellationException("Timeout block finished")
}

/** DelayedCancelAction's other subjects: a nested scroll dispatcher's owner and an Offset Animatable. */
interface DispatcherOwner {
    val dispatcher: PreFlingDispatcher
}

interface PreFlingDispatcher {
    suspend fun dispatchPreFling(available: Long): Long
}

interface AnimatedOffset {
    // spec is cf2.d, the default Offset spring (its class is package-private)
    suspend fun animateTo(target: TimeSpan, spec: Any): Any?
}
