package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteOpenHelper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/*
 * The shapes DelegatingWrapper reaches. R8 merged library classes into it (animation-core's
 * VectorizedSpringSpec and its spring Animations, the velocity tracker's max-fling clamp, a snapshot
 * subscription manager, profileinstaller's result callback, Room's SupportSQLiteDriver.open, flow
 * sources and WindowInsetsControllerCompat's IME show/hide): they override or read members the
 * libraries keep internal or spell otherwise, so only the members its cases use are here.
 */

// The interfaces the merged class implements, under the names its cases use.
interface WrapperFlow {
    suspend fun runSuspend(collector: DownstreamCollector)
}

interface FlowStateHolder : WrapperFlow {
    val state: Any?
}

interface FlowHolder {
    fun getNext(): WrapperFlow
    fun collectWith(block: SuspendBlock, handle: ResumeHandle): Any?
}

interface ResumeHandle

interface SuspendBlock {
    suspend operator fun invoke(collector: DownstreamCollector)
}

interface ProfileResultCallback {
    fun onCompressedProfile()
    fun onResultReceived(section: Int, store: Any?)
}

interface SqlDriverFactory {
    fun openDatabase(store: String): SQLiteConnection?
}

/** VectorizedFiniteAnimationSpec as the spring spec overrides it. */
interface VectorAnimationSpec {
    fun isReady(): Boolean
    fun interpolate(elapsedNanos: Long, currentValue: AnimationVector?, targetValue: AnimationVector?, velocity: AnimationVector?): AnimationVector
    fun computeOverScroll(elapsedNanos: Long, currentValue: AnimationVector?, targetValue: AnimationVector?, velocity: AnimationVector?): AnimationVector
    fun computeTimeline(currentValue: AnimationVector?, targetValue: AnimationVector?, velocity: AnimationVector?): AnimationVector
    fun computeDuration(currentValue: AnimationVector?, targetValue: AnimationVector?, velocity: AnimationVector?): Long
}

interface FiniteVectorAnimationSpec : VectorAnimationSpec {
    fun isFinished(): Boolean
}

// Animations and VectorizedFloatAnimationSpec, internal to animation-core: one float spec per
// dimension, each asked for its own coordinate.
interface IndexedAnimations {
    operator fun get(index: Int): FloatAnimationSpec
}

class SpringInterpolator(@JvmField val anims: IndexedAnimations) {
    private inline fun each(like: AnimationVector?, value: (Int) -> Float): AnimationVector {
        val v = FloatArray(like!!.dimension()) { value(it) }
        return when (v.size) {
            1 -> AnimationVector(v[0])
            2 -> AnimationVector(v[0], v[1])
            3 -> AnimationVector(v[0], v[1], v[2])
            else -> AnimationVector(v[0], v[1], v[2], v[3])
        }
    }

    fun interpolate(nanos: Long, current: AnimationVector?, target: AnimationVector?, velocity: AnimationVector?) =
        each(current) { anims[it].getValueFromNanos(nanos, current!!.valueAt(it), target!!.valueAt(it), velocity!!.valueAt(it)) }

    fun computeOverScroll(nanos: Long, current: AnimationVector?, target: AnimationVector?, velocity: AnimationVector?) =
        each(current) { anims[it].getVelocityFromNanos(nanos, current!!.valueAt(it), target!!.valueAt(it), velocity!!.valueAt(it)) }

    fun computeTimeline(current: AnimationVector?, target: AnimationVector?, velocity: AnimationVector?) =
        each(current) { anims[it].getEndVelocity(current!!.valueAt(it), target!!.valueAt(it), velocity!!.valueAt(it)) }

    fun computeDuration(current: AnimationVector?, target: AnimationVector?, velocity: AnimationVector?): Long =
        (0 until current!!.dimension()).maxOf { anims[it].getDurationNanos(current.valueAt(it), target!!.valueAt(it), velocity!!.valueAt(it)) }
}

// AnimationVector's size and get are internal to animation-core.
fun AnimationVector.dimension(): Int = when (this) {
    is AnimationVector1D -> 1
    is AnimationVector2D -> 2
    is AnimationVector3D -> 3
    else -> 4
}

fun AnimationVector.valueAt(index: Int): Float = when (this) {
    is AnimationVector1D -> value
    is AnimationVector2D -> if (index == 0) v1 else v2
    is AnimationVector3D -> floatArrayOf(v1, v2, v3)[index]
    else -> (this as AnimationVector4D).let { floatArrayOf(it.v1, it.v2, it.v3, it.v4)[index] }
}

/** The default spring (damping 1, stiffness 1500) every dimension shares. */
object SharedAnimations {
    @JvmField
    val DEFAULT: IndexedAnimations = object : IndexedAnimations {
        private val spring = FloatSpringSpec(1.0f, 1500.0f)
        override fun get(index: Int) = spring
    }
}

// Flow pieces: SafeCollector, the distinct-until-changed collector and the collect block wrapper.
class SafeFlowCollector(@JvmField val downstream: DownstreamCollector, @JvmField val collectContext: CoroutineContext) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)

    // It keeps no intercepted continuation of its own to release.
    fun releaseIntercepted() {}
}

class SwitchCollector(@JvmField val kind: Int, @JvmField val previous: ValueBox, @JvmField val downstream: DownstreamCollector) :
    FlowCollector<Any?> {
    // Hands a value on only when it differs from the last one handed on.
    override suspend fun emit(value: Any?) {
        if (previous.value != value) {
            previous.value = value
            downstream.emit(value)
        }
    }
}

class BlockWrapper(@JvmField val block: SuspendBlock, @JvmField val completion: Any?, @JvmField val label: Int) : SuspendBlock {
    override suspend fun invoke(collector: DownstreamCollector) = block.invoke(collector)
}

// The snapshot subscription manager: one channel, or several once a second one is watched.
interface WatchKey

interface SubscriptionManager {
    fun readObserverFor(key: WatchKey): (Any) -> Unit
    fun startObserving(key: WatchKey)
    fun finishObserving()
}

interface SubscriberSet {
    val elements: Array<Any?>
    val metadata: LongArray
}

abstract class SingleChannelManager : SubscriptionManager {
    @JvmField var channel: WatchKey? = null
    @JvmField var subscriber: Any? = null
    @JvmField var subscriberSet: SubscriberSet? = null
    abstract fun release()
}

class ChannelSubscription(@JvmField val subscriber: Any?, @JvmField val channel: WatchKey)

class MultiChannelManager : SubscriptionManager {
    @JvmField val subscriptions = ArrayList<ChannelSubscription>()
    @JvmField var active = false
    @JvmField var current: WatchKey? = null

    fun activate() {
        active = true
    }

    // Each state read while a channel is watched subscribes that channel to it.
    override fun readObserverFor(key: WatchKey): (Any) -> Unit = { subscriptions.add(ChannelSubscription(it, key)) }

    override fun startObserving(key: WatchKey) {
        current = key
    }

    override fun finishObserving() {
        current = null
    }
}

// The cancellable jobs a registry keeps by key.
class JobRegistry {
    @JvmField val jobs = HashMap<String, JobEntry>()
}

class JobEntry {
    @JvmField var cancelled = false
    @JvmField var job: Job? = null
}

// Small holders the constructors make: a platform helper by kind (and view), a composed task.
class PlatformHelper(@JvmField val kind: Int, @JvmField var view: View? = null)

typealias PlatformViewHelper = PlatformHelper

interface CompositeNode

interface TaskConfig

object SharedDefaults {
    @JvmField val instance: SharedDefaults = this
}

class ConfiguredTask(@JvmField val defaults: SharedDefaults, @JvmField val config: TaskConfig)

/** WindowInsetsControllerCompat's posted IME show. */
class DelayRunnable(@JvmField val kind: Int, @JvmField val view: View) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}

interface RunBlock {
    fun call(): Any?
}

// Snapshot.makeCurrent is internal to the runtime (Java reaches it).
fun Snapshot.makeCurrent(): Snapshot? = SnapshotCalls.makeCurrent(this)

// Room's SupportSQLiteDriver reads the open helper's name and writable database.
fun SupportSQLiteOpenHelper.getDatabaseName(): String? = databaseName

fun SupportSQLiteOpenHelper.getWritableHelper() = writableDatabase

/** The static helpers the merged class calls, under the holder names it uses. */
object WrapperCalls {
    @JvmStatic fun createState(value: Boolean) = mutableStateOf(value)
    @JvmStatic fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun copyRange(src: LongArray, dst: LongArray, destOffset: Int, start: Int, end: Int) =
        System.arraycopy(src, start, dst, destOffset, end - start)

    @JvmStatic fun currentSnapshot() = Snapshot.current
    @JvmStatic fun restoreCurrent(previous: Snapshot?) = SnapshotCalls.restoreCurrent(Snapshot.current, previous)
    @JvmStatic fun getX(velocity: Long) = Float.fromBits((velocity shr 32).toInt())
    @JvmStatic fun getY(velocity: Long) = Float.fromBits(velocity.toInt())
    @JvmStatic fun format(velocity: Long) = "(${getX(velocity)}, ${getY(velocity)}) px/sec"
    @JvmStatic fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
