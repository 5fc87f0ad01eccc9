package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The shapes ResumableTask's library cases reach (library internals the code copied: Compose's
 * popup, text field and cursor, DataStore's update, Room's connection use). Only the members the
 * cases read are here; the real libraries run their own copies of these lambdas.
 */

/** awaitFrame's empty frame callback. */
class FrameTick(@JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = Unit
}

/** Hands the frame time on to the wrapped callback. */
class FrameTickAdapter(@JvmField val onFrame: (Long) -> Unit, @JvmField val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = onFrame(frameTimeNanos)
}

interface EventSource {
    fun eventFlow(): Flow<Any?>?
}

/** Emits each value on to the target collector. */
class EventForwarder(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = (target as FlowCollector<Any?>).emit(value)
}

/** A shared flow: collecting it never completes normally. */
abstract class EventFlowImpl : Flow<Any?> {
    companion object {
        @JvmStatic
        fun collect(flow: Flow<Any?>, collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
            flow.collect(collector, continuation)
    }
}

/** Adds each value to the list and hands the list to the target. */
class ListCollector(@JvmField val kind: Int, @JvmField val list: MutableList<Any?>, @JvmField val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        list.add(value)
        (target as (List<Any?>) -> Unit)(list)
    }
}

/** The collector a flow hands on to (ResumableTask 6, ResumableSuspendLambda 4). */
typealias DownstreamCollector = FlowCollector<Any?>

interface EventBus : FlowCollector<Any?> {
    val events: Flow<Any?>
}

// A session slot: attaching registers it; cancelling the waiting coroutine clears it again.
interface SlotTarget {
    fun attach()
}

class Slot(@JvmField val target: SlotTarget) {
    @JvmField
    val registration = AtomicReference<SlotRegistration?>()
}

interface SlotOwner {
    val slot: Slot
}

class SlotRegistration(@JvmField val slot: Slot, @JvmField val target: SlotTarget)

class SlotCancelHandler(@JvmField val kind: Int, @JvmField val scope: Any?, @JvmField val owner: SlotOwner) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.slot.registration.set(null)
    }
}

/** A popup that follows its anchor's position on screen. */
abstract class PositionTrackingView(context: android.content.Context) : View(context) {
    abstract val lastLocation: IntArray
    abstract val anchorView: View

    abstract fun updatePosition()
}

/** Emits each value on to the target collector. */
class ForwardingCollector(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) = (target as FlowCollector<Any?>).emit(value)
}

interface ChannelScope

interface ChannelBlock {
    fun run(scope: ChannelScope, continuation: Continuation<*>): Any?
}

interface CollectorScope

interface CollectorBlock {
    fun run(scope: CollectorScope, continuation: Continuation<*>): Any?
}

interface OffsetAnimator {
    val offset: Float

    fun animateBy(delta: Float, continuation: Continuation<*>): Any?
}

interface VisibilityHolder {
    val state: MutableState<*>
}

interface DismissState {
    val offsetAnimator: OffsetAnimator
    val visibility: VisibilityHolder
}

// Compose's text field state, as far as bringing the cursor into view reads it.
interface OffsetMapping {
    fun toTransformed(offset: Int): Int
}

class RawText(@JvmField val raw: String)

class LayoutInput(@JvmField val text: RawText)

interface TextLayout {
    val input: LayoutInput

    fun boundsAt(offset: Int): Rect
}

interface LayoutProxy {
    val layout: TextLayout
}

interface LayoutHolder {
    fun layoutProxy(): LayoutProxy?
}

interface FieldValue {
    val selection: Long
}

interface TextFieldController {
    val offsetMapping: OffsetMapping
    val layoutHolder: LayoutHolder?

    fun currentValue(): FieldValue
}

interface BringIntoViewTarget {
    fun bringIntoView(bounds: Rect, continuation: Continuation<*>): Any?
}

// The cursor's blink state.
interface BlinkAlpha {
    fun set(value: Float)
}

interface CursorBlink {
    val alpha: BlinkAlpha
    val enabled: Boolean
}

/** Thrown where a suspend call typed Nothing came back. */
class UnreachableException(@JvmField val kind: Int) : IllegalStateException()

interface TransactionAction

interface Database {
    fun withConnection(readOnly: Boolean, block: Any?, continuation: Continuation<*>): Any?
}

/** Runs the action on a connection of the database. */
class ConnectionBlock(@JvmField val database: Database, @JvmField val connection: Any?, @JvmField val action: TransactionAction, @JvmField val kind: Int)

interface InitializerScope

// DataStore's update request and the states of its in-memory cache.
interface UpdateRequest {
    val transform: Any?
    val callerContext: CoroutineContext
    val lastState: Any?
}

class DataState(@JvmField val value: Any?)

class ReadFailedState(@JvmField val error: Throwable)

class FinalState(@JvmField val error: Throwable)

object UninitializedState

object UnexpectedState

interface StateCache {
    fun currentState(): Any?
}

interface UpdateCoordinator {
    fun lock(block: Any?, continuation: Continuation<*>): Any?
}

interface RecordStore {
    val cache: StateCache

    fun coordinator(): UpdateCoordinator

    fun handleUpdate(request: UpdateRequest, continuation: Continuation<*>): Any?

    fun readAndInit(continuation: Continuation<*>): Any?

    companion object {
        @JvmStatic
        fun handleUpdate(store: RecordStore, request: UpdateRequest, continuation: Continuation<*>): Any? =
            store.handleUpdate(request, continuation)

        @JvmStatic
        fun readAndInit(store: RecordStore, continuation: Continuation<*>): Any? = store.readAndInit(continuation)
    }
}

/** Applies the transform under the store's lock, in the caller's context. */
class LockedUpdate(@JvmField val store: RecordStore, @JvmField val callerContext: CoroutineContext, @JvmField val transform: Any?, @JvmField val completion: Continuation<*>?)

// A bounds animation: its target, and the events it reacts to.
interface TargetBounds {
    val left: Float
    val top: Float
    val bottom: Float
    val right: Float
}

interface BoundsEvent

interface BoundsAnimator {
    var left: Float
    var top: Float
    var bottom: Float
    var right: Float

    fun animate(continuation: Continuation<*>): Any?

    fun handle(event: BoundsEvent, continuation: Continuation<*>): Any?
}

interface BatchHandler {
    fun handle(items: List<*>, count: Int)
}

interface RunnerScope {
    /** Runs block for good; it never returns normally. */
    fun runLoop(block: Any?, continuation: Continuation<*>): Any?
}

object LoopRunner {
    @JvmStatic
    fun run(scope: RunnerScope, block: Any?, continuation: Continuation<*>): Any? = scope.runLoop(block, continuation)
}

/** Context keys the frame loops look up. */
object ContextKeys {
    /** Set only where infinite animations must not run frame by frame (tests). */
    @JvmField
    val guardKey = androidx.compose.ui.platform.InfiniteAnimationPolicy.Key
}

object ContextGuard {
    fun fail(): Nothing = throw IllegalStateException("Infinite frame loops can't run under an InfiniteAnimationPolicy")
}

object GestureDefaults {
    /** The press callback detectTapGestures uses when none is given: it does nothing. */
    @JvmField
    val detector: suspend (Any?, Any?) -> Unit = { _, _ -> }
}

/** The tap callback: calls the target action. */
class GestureHandler(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(position: Any?) = (target as () -> Unit)()
}
