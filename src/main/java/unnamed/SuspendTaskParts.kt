package unnamed

import android.graphics.Rect
import android.net.Uri
import android.view.textclassifier.TextClassifier
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import androidx.compose.runtime.snapshotFlow
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/*
 * What SuspendTaskContinuation reaches. Its library cases (stateIn's sharing, Compose's animation,
 * scroll capture, text classifier and seeking, Room's transaction and table observation) are
 * copies of library lambdas: the real libraries run their own, so the shapes those cases name
 * keep only the members the cases read. Its app cases (favorite update, GPX import, the favorites
 * screen's events, through SimulationGate mode 1) reach the app through FavoriteEditor,
 * FavoriteRecord and ImportViewModel.
 */

typealias TaskAny = Any
typealias TaskFunction0 = Function0<Any?>
typealias TaskFunction1 = Function1<Any?, Any?>
typealias TaskFunction2 = Function2<Any?, Any?, Any?>
typealias TaskContinuation = Continuation<Any?>
typealias TaskFlow = Flow<Any?>
typealias TaskStateFlow = MutableStateFlow<Any?>
typealias TaskCountFlow = StateFlow<Int>

@Suppress("UNCHECKED_CAST")
internal suspend fun runSuspendBlock(block: Any?, value: Any?): Any? = (block as suspend (Any?) -> Any?)(value)

// The state machine reads and writes flow properties as Java does (see SuspendBridges.kt).
fun MutableStateFlow<Any?>.setValue(newValue: Any?) {
    value = newValue
}

fun StateFlow<Any?>.getValue(): Any? = value

fun MutableSharedFlow<*>.subscriptionCount(): StateFlow<Int> = subscriptionCount

fun Continuation<*>.getContext(): CoroutineContext = context

fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

@Suppress("UNCHECKED_CAST")
fun Continuation<*>.resumeWith(value: Any?) = (this as Continuation<Any?>).resumeWith(Result.success(value))

/** The suspending library calls of SuspendTaskContinuation, each with the caller's continuation. */
object TaskCalls {
    @JvmField
    val EAGERLY: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val LAZILY: SharingStarted = SharingStarted.Lazily

    @JvmField
    val NO_VALUE = Any()

    @JvmField
    val DEFAULT_MARKER = Any()

    @JvmField
    val READ_MARKER = Any()

    @JvmField
    val DEFAULT = Dispatchers.Default

    @JvmField
    val ANIMATION_POLICY_KEY = androidx.compose.ui.platform.InfiniteAnimationPolicy.Key

    @JvmField
    val INTERCEPTOR_KEY = ContinuationInterceptor.Key

    val dispatcher get() = Dispatchers.Main

    fun throwOnFailure(value: Any?) = CoroutineSupport.throwOnFailure(value)

    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    fun buffer(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)

    @Suppress("UNCHECKED_CAST")
    fun first(flow: Flow<*>, predicate: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { (flow as Flow<Any?>).first { runSuspendBlock(predicate, it) as Boolean } }

    fun frameClockOf(context: CoroutineContext): CoroutineSupport.FrameClock = CoroutineSupport.frameClock(context)

    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { coroutineScope(block as suspend CoroutineScope.() -> Any?) }

    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { withContext(context, block as suspend CoroutineScope.() -> Any?) }

    @Suppress("UNCHECKED_CAST")
    fun withTimeoutOrNull(timeoutMillis: Long, block: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { withTimeoutOrNull(timeoutMillis, block as suspend CoroutineScope.() -> Any?) }

    @Suppress("UNCHECKED_CAST")
    fun runLocked(mutex: Mutex, block: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { mutex.withLock { (block as suspend () -> Any?)() } }

    @Suppress("UNCHECKED_CAST")
    fun receive(channel: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { (channel as ReceiveChannel<Any?>).receive() }

    fun toDuration(amount: Long, unit: DurationUnit): Duration = amount.toDuration(unit)

    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds

    fun combine(context: CoroutineContext, element: CoroutineContext): CoroutineContext = context + element

    fun jobOf(context: CoroutineContext): Job = context.job

    fun isActive(context: CoroutineContext): Boolean = context.isActive

    fun trim(text: CharSequence): CharSequence = text.trim()

    fun wrapCount(count: Int, start: String, end: String): String = start + count + end

    fun appendAndBuild(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()

    fun toAndroidRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)

    fun toHandle(owner: Any?): Any? = owner

    fun fail(): Nothing = throw IllegalStateException("infinite animations are disabled in this context")

    /** Room's performSuspending(db, readOnly, inTransaction, block) on the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    fun performSuspending(continuation: Continuation<*>, block: Any?, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        callSuspending(continuation) {
            performSuspending(database, readOnly, inTransaction, block as (SQLiteConnection) -> Any?)
        }

    /** Where table observation syncs: the database's coroutine context. */
    fun obtainContext(database: RoomDatabase, readOnly: Boolean, continuation: Continuation<*>): Any? =
        database.getCoroutineScope().coroutineContext

    /** Lets the pointer scope run the gesture task in its event scope. */
    fun awaitEvents(input: Any?, task: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { runSuspendBlock(task, input) }

    /** animate(start, end, spec, onFrame) on the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    fun animate(start: Float, end: Float, spec: Any?, onFrame: Any?, continuation: Continuation<*>, mask: Int): Any? =
        callSuspending(continuation) {
            androidx.compose.animation.core.animate(
                start, end, 0f, spec as AnimationSpec<Float>,
                onFrame as (Float, Float) -> Unit
            )
        }

    fun tween(durationMillis: Int, mask: Int, easing: Any?): Any =
        androidx.compose.animation.core.tween<Float>(durationMillis)
}

/** Boxes a raw Result value the way kotlin.Result reads it. */
object ResultBox {
    @JvmStatic
    fun unbox(boxed: Any?): Any? = ResultValues.raw(boxed as Result<Any?>)

    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = runCatching { CoroutineSupport.throwOnFailure(value) }.exceptionOrNull()
}

/** The favorites screen's view model as the edit and event cases read it. */
interface FavoriteEditor {
    val events: Flow<Any?>
    val repository: SavedLocationRepository
}

/** A favorite as the edit dialog holds it. */
interface FavoriteRecord {
    val id: Long
    val coordinates: GeoPoint
    val description: String?
    val createdAt: Long
}

/** Imports the document as a GPX track, giving the raw Result value (or COROUTINE_SUSPENDED). */
fun GpxRepository.importFrom(uri: Uri, continuation: Continuation<*>): Any? {
    // The import code reads the stored row (name, points, skipped points).
    val outcome = callSuspending(continuation) { importFile(uri).map { GpxRepository.toEntity(this, it) } }
    return if (outcome === COROUTINE_SUSPENDED) outcome else ResultBox.unbox(outcome)
}

/** The GPX screen's state: the selected track, the last error and whether an import runs. */
class ImportUiState(@JvmField val selected: GpxFileEntity?, @JvmField val error: String?, @JvmField val importing: Boolean) {
    companion object {
        @JvmStatic
        fun copy(state: ImportUiState, selected: GpxFileEntity?, error: String?, importing: Boolean, mask: Int): ImportUiState =
            ImportUiState(
                if (mask and 1 != 0) state.selected else selected,
                if (mask and 2 != 0) state.error else error,
                if (mask and 4 != 0) state.importing else importing
            )
    }
}

// Library shapes (see the top of this file).

interface StateReader {
    fun getValue(): Any?
}

interface MutableStateHolder : StateReader

/** An Animatable as animateValueAsState's effect reads it. */
class AnimatableValue(@JvmField val animatable: Animatable<Any?, *>) {
    /** Animatable(initial, converter, visibilityThreshold); the mask leaves the label at its default. */
    @Suppress("UNCHECKED_CAST")
    constructor(initial: Any?, converter: androidx.compose.animation.core.TwoWayConverter<*, *>, threshold: Any?, mask: Int) :
        this(Animatable(initial, converter as androidx.compose.animation.core.TwoWayConverter<Any?, androidx.compose.animation.core.AnimationVector>, threshold))

    // The animated value as a State.
    @JvmField
    val state: androidx.compose.runtime.State<Any?> = animatable.asState()

    @JvmField
    val targetValueState: StateReader = object : StateReader {
        override fun getValue(): Any? = animatable.targetValue
    }

    fun currentValue(): Any? = animatable.value

    companion object {
        /** animateTo(value, spec) on the caller's continuation; the mask leaves the other arguments at their defaults. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animateTo(target: AnimatableValue, value: Any?, spec: Any?, onEnd: Any?, continuation: Continuation<*>, mask: Int): Any? =
            callSuspending(continuation) { target.animatable.animateTo(value, spec as AnimationSpec<Any?>) }
    }
}

class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

class ScrollCaptureHandler {
    companion object {
        @JvmStatic
        fun requestImage(handler: ScrollCaptureHandler, session: Any?, bounds: IntBounds, continuation: Continuation<*>): Any? = bounds
    }
}

class ScopedTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : TaskFunction2 {
    constructor(first: Any?, completion: Continuation<*>?) : this(first, null, null, null, completion, -1)
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, third, null, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class LatestTransform(@JvmField val block: TaskFunction2?, completion: Continuation<*>?, @JvmField val kind: Int)

/** collectLatest's flow: each new upstream value cancels the block still running for the previous one. */
class TransformedFlow(
    @JvmField val transform: LatestTransform,
    @JvmField val upstream: Flow<Any?>,
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: kotlinx.coroutines.channels.BufferOverflow
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collectLatest { runSuspendBlock(transform.block, it) }
}

class NoOpCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = Unit

    companion object {
        @JvmField
        val INSTANCE: FlowCollector<Any?> = NoOpCollector()
    }
}

/** first { it > 0 } on the subscription count. */
class SubscriberCheck(@JvmField val kind: Int, completion: Continuation<*>?) : TaskFunction2 {
    override fun invoke(count: Any?, continuation: Any?): Any? = (count as Int) > 0
}

class ConditionCheck(@JvmField val kind: Int, completion: Continuation<*>?) : TaskFunction2 {
    override fun invoke(value: Any?, continuation: Any?): Any? = value == true
}

class ActiveCheck(@JvmField val kind: Int, @JvmField val scope: CoroutineScope) : TaskFunction0 {
    override fun invoke(): Any? = scope.isActive
}

/** snapshotFlow of the check the scoped task wraps. */
class SnapshotFlow(@JvmField val kind: Int, @JvmField val block: ScopedTask) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) =
        snapshotFlow { (block.first as Function0<Any?>)() }.collect(collector)
}

class FrameStep(@JvmField val holder: Any?, @JvmField val target: Any?, @JvmField val progress: FloatHolder, @JvmField val scope: Any?, @JvmField val kind: Int) :
    TaskFunction1 {
    override fun invoke(frameTimeNanos: Any?): Any? = Unit
}

interface FloatState {
    fun getFloatValue(): Float
}

class SeekableState(
    @JvmField val currentState: StateReader,
    @JvmField val progress: FloatState,
    @JvmField val transition: Any?,
    @JvmField val mutex: Mutex
)

class TransitionTimeline(@JvmField val totalDurationNanos: StateReader)

class SeekTask(@JvmField val state: SeekableState, @JvmField val target: Any?, @JvmField val transition: Any?, completion: Continuation<*>?, @JvmField val kind: Int) :
    TaskFunction1 {
    override fun invoke(continuation: Any?): Any? = Unit
}

class ProgressUpdater(@JvmField val scope: Any?, @JvmField val state: SeekableState, @JvmField val target: Any?, @JvmField val kind: Int) :
    Function2<Float, Float, Unit> {
    override fun invoke(value: Float, velocity: Float) = Unit
}

interface LockHandle {
    fun unlock(owner: Any?)
}

class MutexImpl : LockHandle {
    @JvmField
    val mutex = Mutex()

    fun lock(continuation: Continuation<*>): Any? = callSuspending(continuation) { mutex.lock(null) }

    override fun unlock(owner: Any?) = mutex.unlock(owner)
}

class ClassifierHolder(@JvmField val mutex: MutexImpl) {
    @JvmField
    var textClassifier: TextClassifier? = null
}

class ClassifierLoader(@JvmField val holder: ClassifierHolder, completion: Continuation<*>?, @JvmField val kind: Int) : TaskFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = holder.textClassifier
}

/** Runs the callback on the classifier within the caller's timeout. */
class ClassifierTask(@JvmField val classifier: TextClassifier?, @JvmField val callback: TaskFunction2, completion: Continuation<*>?, @JvmField val kind: Int) :
    TaskFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callback.invoke(classifier, continuation)
}

/** Runs the work item in the new scope. */
class WorkBlock(@JvmField val work: TaskFunction2, completion: Continuation<*>?, @JvmField val kind: Int) : TaskFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = work.invoke(scope, continuation)
}

/** Runs the work item on the main thread, in the caller's scope. */
class MainTask(@JvmField val host: Any?, @JvmField val config: Any?, @JvmField val scope: Any?, @JvmField val work: TaskFunction2, completion: Continuation<*>?, @JvmField val kind: Int) :
    TaskFunction2 {
    override fun invoke(inner: Any?, continuation: Any?): Any? = work.invoke(scope, continuation)
}

/** Room's transaction element: marks the dispatcher that runs the transaction. */
class TransactionElement(@JvmField val dispatcher: ContinuationInterceptor) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<TransactionElement>
}

/** The transaction context, kept in the database's thread local while the block runs. */
@Suppress("UNCHECKED_CAST")
fun transactionThreadElement(context: CoroutineContext, local: ThreadLocal<*>): CoroutineContext =
    (local as ThreadLocal<CoroutineContext?>).asContextElement(context)

val RoomDatabase.transactionThreadLocal: ThreadLocal<*> get() = suspendingTransactionContext

class RunningEntry(@JvmField val job: Job, @JvmField val result: Any?)

class InputTracker(@JvmField val input: Any?)

class GestureTask(@JvmField val scope: Any?, @JvmField val tracker: InputTracker, @JvmField val handler: Any?, @JvmField val callback: Any?, completion: Continuation<*>?) :
    TaskFunction2 {
    override fun invoke(eventScope: Any?, continuation: Any?): Any? = Unit
}

class EventProcessor(@JvmField val target: Any?, @JvmField val channel: ReceiveChannel<Any?>) {
    @JvmField
    var activeJob: Job? = null

    companion object {
        @JvmStatic
        fun process(owner: EventProcessor?, target: Any?, event: Any?, continuation: Continuation<*>): Any? = Unit
    }
}

class ObservedTableCounter(size: Int) {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val counts = LongArray(size)

    @JvmField
    var pendingSync = false

    @JvmField
    var syncRequired = false
}

class TableObserver(
    @JvmField val database: com.dordano.locationsimulator.data.db.AppDatabase_Impl,
    @JvmField val tableCounter: ObservedTableCounter,
    @JvmField val invalidationSource: Flow<Any?>
)

class SyncTask(@JvmField val observer: TableObserver, completion: Continuation<*>?, @JvmField val kind: Int) : TaskFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class ObjectHolder {
    @JvmField
    var value: Any? = null
}

/**
 * Hands each invalidation (the tables' version counters) on to the collector as the names of the
 * observed tables whose version changed; the first one names every observed table.
 */
class InvalidationCollector(@JvmField val holder: ObjectHolder, @JvmField val collector: Any?, @JvmField val names: Array<String>, @JvmField val ids: IntArray) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val versions = value as IntArray
        val last = holder.value as IntArray?
        val changed = LinkedHashSet<String>()
        for (i in ids.indices) {
            if (last == null || versions[ids[i]] != last[ids[i]]) {
                changed.add(names[i])
            }
        }
        holder.value = versions
        if (changed.isNotEmpty()) {
            (collector as FlowCollector<Any?>).emit(changed)
        }
    }
}

class NothingValueException(@JvmField val kind: Int) : RuntimeException("Flow collection never completes")

class SessionHandle {
    @JvmField
    var binding: Any? = null
}

class RenderSession(@JvmField val owner: Any?, @JvmField val workContext: CoroutineContext)

class SessionRegistry {
    private val listeners = ArrayList<Any?>()

    fun listeners(): MutableList<Any?> = listeners
}

class SessionBlock(@JvmField val session: RenderSession, completion: Continuation<*>?) : TaskFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

typealias TaskSharedFlow = MutableSharedFlow<Any?>

val GpxFileEntity.skippedCount: Int get() = skippedPoints

class UnitValue {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}

class EmptyContext {
    companion object {
        @JvmField
        val INSTANCE: CoroutineContext = EmptyCoroutineContext
    }
}
