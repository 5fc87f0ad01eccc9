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
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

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

/*
 * The owners SuspendAction's cases read, for the cases whose owner class is nowhere in the code
 * (0, 2, 3, 4, 10, 12, 13, 15, 17 and the default case). Only the members a case reads are here;
 * the helpers a case constructs hand the work on to the owner, whose body the code doesn't hold.
 */

interface StateStore {
    val state: Flow<Any?>
}

/** Case 0: follows a store's state, keeping three earlier values. */
interface StateSyncModel {
    val store: StateStore

    suspend fun onState(value: Any?, first: ValueBox, second: ValueBox, third: ValueBox)
}

class StateCollector(
    @JvmField val first: ValueBox,
    @JvmField val second: ValueBox,
    @JvmField val third: ValueBox,
    @JvmField val model: StateSyncModel,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = model.onState(value, first, second, third)
}

/** Case 17: follows a store's state, keeping the value last seen. */
interface StateWatchModel {
    val store: StateStore

    suspend fun onState(value: Any?, seen: ValueBox)
}

class StateWatcher(@JvmField val kind: Int, @JvmField val seen: ValueBox, @JvmField val model: StateWatchModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = model.onState(value, seen)
}

/** Case 2: loads on the repository's dispatcher, stores the result, then reloads the pending query. */
interface LoadingViewModel {
    val repository: LoadingRepository
    val uiState: MutableStateFlow<Any?>
    val pendingQuery: Any?

    fun reload(query: Any?)
}

interface LoadingRepository {
    val dispatcher: CoroutineContext

    suspend fun load(): LoadResult
}

interface LoadResult

interface LoadingUiState {
    fun withResult(result: LoadResult): LoadingUiState

    companion object {
        @JvmStatic
        fun copy(state: LoadingUiState, first: Any?, second: Any?, result: LoadResult, third: Boolean, fourth: Boolean, mask: Int): LoadingUiState =
            state.withResult(result)
    }
}

/** Runs the repository's load as withContext's block. */
class RepositoryTask(@JvmField val repository: LoadingRepository, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) { repository.load() }
}

/** Case 3. */
interface ExportTarget {
    suspend fun export(options: Any?)
}

object ExportActions {
    @JvmStatic
    fun export(target: ExportTarget, options: Any?, continuation: Continuation<*>): Any? =
        callSuspending(continuation) { target.export(options) }
}

/** Case 4: the GPX player's start-up work on its storage's dispatcher. */
interface StorageViewModel {
    val storage: BackgroundStorage
}

interface BackgroundStorage {
    val dispatcher: CoroutineContext

    suspend fun prepare()
}

class StorageTask(@JvmField val storage: BackgroundStorage, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) { storage.prepare() }
}

/** Case 10: runs the signal's work in a child scope. */
interface SignalViewModel {
    val signal: SignalSource
}

interface SignalSource {
    suspend fun run()
}

class SignalTask(@JvmField val signal: SignalSource, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) { signal.run() }
}

/** Case 12 (AnimateToValueAction's per-frame animation). */
interface FrameAnimated {
    suspend fun animateByFrame()

    companion object {
        @JvmStatic
        fun animateByFrame(animated: FrameAnimated, continuation: Continuation<*>): Any? =
            callSuspending(continuation) { animated.animateByFrame() }
    }
}

/** Case 13: hands each change of the preferences to the observer. */
interface PreferencesObserver {
    val preferences: PreferenceSource

    suspend fun onChange(value: Any?)
}

interface PreferenceSource {
    val changes: Flow<Any?>
}

/** A step of case 13's chain; the code holds no filter for it, so values pass on. */
class FlowStep(@JvmField val source: Any?, @JvmField val kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) = (source as Flow<Any?>).collect(collector)
}

class ChangeHandler(@JvmField val kind: Int, @JvmField val observer: PreferencesObserver) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = observer.onChange(value)
}

/** Case 15 (ContentLambda's effect). */
interface ScopeRunner {
    suspend fun run()
}

/** The default case. */
interface RefreshModel {
    suspend fun refresh()
}

fun RefreshModel.refresh(continuation: Continuation<*>): Any? = callSuspending(continuation) { refresh() }

/** The map view model's location source, called with the state machine's continuation (case 9). */
fun CurrentLocation.currentLocation(timeoutMillis: Long, continuation: Continuation<*>): Any? =
    callSuspending(continuation) { currentLocation(timeoutMillis) }

/** A channel's send, as the state machines call it (continuation first). */
fun <T> SendChannel<T>.emit(continuation: Continuation<*>, value: T): Any? = callSuspending(continuation) { send(value) }

fun <T> SendChannel<T>.send(continuation: Continuation<*>, value: T): Any? = callSuspending(continuation) { send(value) }

/** Case 5: empties the history. */
fun SessionRepository.clear(continuation: Continuation<*>): Any? = callSuspending(continuation) { queries.deleteAll() }

/** Case 15's child-scope block: runs the runner. */
class ScopeRunnerTask(@JvmField val runner: ScopeRunner, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = callSuspending(continuation as Continuation<*>) { runner.run() }
}

/** Case 16: one step of a suspending loop. */
interface SuspendStep {
    suspend fun runStep()
}

fun SuspendStep.runStep(continuation: Continuation<*>): Any? = callSuspending(continuation) { runStep() }
