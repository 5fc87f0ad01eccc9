package unnamed

import android.os.Bundle
import androidx.core.graphics.Insets
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.maps.MapLibreMap
import java.io.IOException

// Shapes that ComponentHolder.kt (R8 merged helpers of several libraries) reads, under the names it
// uses. Where the library keeps the class internal, these are the fewest members its copy needs.

/** Failure helpers of the merged code: each one throws. */
object HolderChecks {
    fun error(message: String): Nothing = throw IllegalStateException(message)
    fun missingKey(key: String?): Nothing = throw IllegalStateException("No valid saved state was found for the key '$key'.")
    fun failWith(message: String, value: Any?): Nothing = throw IllegalStateException(message + value)

    /** Rethrows the errors a callback must not swallow, as Retrofit's Utils.throwIfFatal does. */
    fun throwIfFatal(t: Throwable) {
        if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) throw t
    }
}

typealias BundlePair = Pair<String, Any?>

object Bundles {
    fun bundleOf(vararg pairs: BundlePair): Bundle = androidx.core.os.bundleOf(*pairs)
}

// savedstate's SavedStateRegistry implementation (internal there)
class SavedStateStore(val owner: SavedStateRegistryOwner) {
    val lock = Any()
    val providers = ProviderTable()
    var isRecreationEnabled = true
    var restored = false
    var restoredState: Bundle? = null
    var attached = false

    fun attach() {
        attached = true
    }
}

/** String keys to providers, laid out like androidx.collection's scatter map: eight slots per metadata word. */
class ProviderTable {
    var keys = arrayOfNulls<Any?>(8)
    var values = arrayOfNulls<Any?>(8)
    var metadata = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)
    private var size = 0

    private fun indexOf(key: Any?): Int = (0 until size).firstOrNull { keys[it] == key } ?: -1

    fun containsKey(key: Any?) = indexOf(key) >= 0

    operator fun get(key: Any?): Any? = indexOf(key).let { if (it < 0) null else values[it] }

    operator fun set(key: Any?, value: Any?) {
        var index = indexOf(key)
        if (index < 0) {
            if (size == keys.size) {
                keys = keys.copyOf(size * 2)
                values = values.copyOf(size * 2)
                metadata = metadata.copyOf(size * 2 / 8 + 1).also { it.fill(EMPTY_GROUP, metadata.size) }
            }
            index = size++
            keys[index] = key
            // A full slot's byte is below 128
            metadata[index shr 3] = metadata[index shr 3] and (0xffL shl ((index and 7) * 8)).inv()
        }
        values[index] = value
    }

    companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/** Saves the class names to recreate on the next start, as savedstate's Recreator does. */
class Recreator(val holder: ComponentHolder) : SavedStateRegistry.SavedStateProvider {
    val classNames = LinkedHashSet<String>()

    override fun saveState(): Bundle = Bundles.bundleOf("classes_to_restore" to ArrayList(classNames))
}

/** The class recreated on the next start: lifecycle's view model saved-state hook. */
class RecreationTarget : SavedStateRegistry.AutoRecreated {
    override fun onRecreated(owner: SavedStateRegistryOwner) {
        // The view models' saved state is attached by their own factory here
    }
}

// Retrofit's call callback
interface HttpCallback {
    fun dispatch(chain: okhttp3.Call, response: okhttp3.Response?)
    fun onFailure(chain: okhttp3.Call, ioe: IOException?)
}

typealias CallListener = retrofit2.Callback<Any?>
typealias ParsedResponse = retrofit2.Response<Any?>

/** Retrofit's OkHttpCall (package-private there): turns the raw response into a typed one. */
interface ResponseParser : retrofit2.Call<Any?> {
    fun parse(response: okhttp3.Response?): retrofit2.Response<Any?>
}

// A set that keeps a bounded number of entries per key
interface StaleEntryPolicy {
    fun removeStaleEntries(src1: TrackedSet)
    fun equivalent(first: Any?, second: Any?): Boolean
}

interface KeySelector {
    fun keyOf(element: Any?): Any?
}

interface LinkedEntries {
    val elements: Array<Any?>
    val links: LongArray
    val head: Int
}

interface TrackedSet {
    val backing: LinkedEntries
    fun remove(element: Any?): Boolean
}

/** Keys to counts, with the index lookups the merged code makes. */
class ObjectIntMap {
    private val keys = ArrayList<Any?>()
    var values = IntArray(8)

    fun clear() = keys.clear()

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    fun put(value: Int, key: Any?) {
        var index = keys.indexOf(key)
        if (index < 0) {
            keys.add(key)
            index = keys.size - 1
            if (index >= values.size) values = values.copyOf(values.size * 2)
        }
        values[index] = value
    }
}

object ObjectIntMaps {
    val EMPTY = ObjectIntMap()
}

// kotlinx.coroutines Flow, as the merged code implements it
interface EmittingFlow<T> : Flow<T> {
    suspend fun emitValues(v: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) = emitValues(collector)
}

typealias AnyCollector = FlowCollector<Any>
typealias AnyFlow = Flow<Any>

/** Hands values on to [downstream] while [scope] is active. */
class ScopedCollector(val downstream: FlowCollector<Any>, val scope: CoroutineScope) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        scope.ensureActive()
        downstream.emit(value)
    }
}

interface Cancellable {
    fun cancel()
}

interface CallHandle {
    fun abort()
}

// Paged items
interface ItemSource {
    fun getItemsAt(i: Int?): List<Any>
    fun isReady(): Boolean
}

interface ItemCursor {
    val position: Int
    val rows: Any?
    fun rowOf(rows: Any?, position: Int): Int
    fun itemsAt(i: Int?, position: Int, row: Int): List<Any>
}

object ItemLookup {
    fun itemsAt(cursor: ItemCursor, i: Int?, position: Int, row: Int): List<Any> = cursor.itemsAt(i, position, row)
}

object Lists {
    fun concat(first: List<Any>, second: List<Any>): List<Any> = first + second
}

// foundation's text segment finder (internal there)
interface TextSegmentFinder {
    fun nextNonWhitespace(i: Int): Int
    fun previousNonWhitespace(i: Int): Int
    fun findNextNonWhitespace(i: Int): Int
    fun findPreviousNonWhitespace(i: Int): Int
}

interface Mapper {
    fun map(o: Any?): Any?
}

interface HandlerScope

interface ValueTransformer {
    fun transform(o: Any?): Any?
    fun handle(scope: HandlerScope, value: Any?): Any?
}

// A time slice between two points
interface SliceOrigin {
    val start: Any?
    val startOffset: Any?
}

interface SliceTarget {
    val end: Any?
    val endOffset: Any?
}

class TimeSlice(
    val start: Any?, val startOffset: Any?, val end: Any?, val endOffset: Any?,
    val fraction: Float, val value: Float, val time: Long
)

interface TimeSliceFactory {
    fun withTimeSlice(previous: TimeSlice?, i: Long, new: Long): TimeSlice
}

// ui's layout node positioning dispatch (LayoutNode and its modifier chain are internal there)
class NodeVector<T>(var content: Array<T?>) {
    var size = 0

    fun add(item: T) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

enum class LayoutStage { Idle, Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut }

interface ChainNode {
    val kindMask: Int
    val aggregateMask: Int
    val child: ChainNode?
    fun coordinatorOf(kind: Int): Any?
}

interface PositionAwareChainNode : ChainNode {
    fun onPositioned(coordinator: Any?)
}

interface DelegatingChainNode : ChainNode {
    val delegate: ChainNode?
}

interface LayoutDelegateRef {
    val layoutState: LayoutStage
}

interface NodeChainHead {
    val head: ChainNode
}

interface PositionedTreeNode {
    var needsPositionDispatch: Boolean
    val callbackCount: Int
    val depth: Int
    val layoutDelegate: LayoutDelegateRef
    val deactivated: Boolean
    val nodeChain: NodeChainHead
    fun measurePending(): Boolean
    fun layoutPending(): Boolean
    fun isPlaced(): Boolean
    fun children(): NodeVector<Any?>
}

/** Orders nodes by their depth in the tree. */
class DepthComparator : Comparator<PositionedTreeNode?> {
    override fun compare(a: PositionedTreeNode?, b: PositionedTreeNode?): Int = (a?.depth ?: 0).compareTo(b?.depth ?: 0)

    companion object {
        val INSTANCE = DepthComparator()
    }
}

object ChainNodeUtils {
    fun coordinatorOf(node: ChainNode, kind: Int): Any? = node.coordinatorOf(kind)
    fun popOrNull(stack: NodeVector<ChainNode>?): ChainNode? {
        if (stack == null || stack.size == 0) return null
        val last = stack.content[stack.size - 1]
        stack.content[--stack.size] = null
        return last
    }
}

/** androidx.core's Insets, kept so toString prints them. */
class InsetsValue(val insets: Insets) {
    override fun toString(): String = insets.toString()

    companion object {
        fun of(insets: android.graphics.Insets): InsetsValue = InsetsValue(Insets.toCompatInsets(insets))
    }
}

// Pooled item storage and open hash maps the holder's other kinds start with
class ItemPool(val capacity: Int)
class ItemArray(val capacity: Int)
class OpenKeyMap : HashMap<Any?, Any?>()

// MapLibre location component camera listeners
class MoveListener(val holder: ComponentHolder)
class IdleListener(val holder: ComponentHolder)
class ChangeListener(val holder: ComponentHolder)

class ActivationException(message: String, val code: Int) : RuntimeException(message)

fun MapLibreMap.c(): CameraPosition = cameraPosition
