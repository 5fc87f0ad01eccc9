/*
 * Adapts one class to many roles, where kind and the constructor used decide what the untyped
 * primary and secondary slots hold. The roles are saved-state bookkeeping, HTTP callback dispatch,
 * one-shot cancellation, per-key pruning of a tracked set, flow collection in a scope,
 * whitespace-skipping text boundary search, time slices, pending layout-node position dispatch and
 * autofill lookup. Each method casts both slots to the types it expects, so a holder must be built
 * with the constructor that places matching objects there, or the first call fails with a
 * ClassCastException. Some methods also reuse secondary as a cache, for example for the autofill
 * manager and the dispatch buffer.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.autofill.AutofillManager
import org.maplibre.android.camera.CameraPosition
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.HolderChecks as Logger
import unnamed.HolderChecks as BundleErrors
import unnamed.HolderChecks as Checks
import unnamed.HolderChecks as Throwables
import unnamed.EmittingFlow as FlowSource
import unnamed.AnyCollector as ValueCollector
import unnamed.AnyFlow as UpstreamFlow
import kotlinx.coroutines.CoroutineScope as CollectScope
import java.text.BreakIterator as BoundaryFinder
import java.util.concurrent.atomic.AtomicInteger as AtomicState
import androidx.savedstate.SavedStateRegistry.SavedStateProvider as StateProvider
import okhttp3.Call as HttpCall
import okhttp3.Response as HttpResponse
import androidx.lifecycle.Lifecycle.State as LifecycleState
import unnamed.ChainNode as ModifierNode
import unnamed.PositionAwareChainNode as PositionAwareNode
import unnamed.DelegatingChainNode as DelegatingNode
import unnamed.LayoutStage as LayoutState
import unnamed.PositionedTreeNode as TreeNode
import unnamed.NodeVector as ObjectVector
import unnamed.ChainNodeUtils as NodeUtils
import unnamed.OpenKeyMap as OpenHashMap
import unnamed.BundlePair as KeyValue

class ComponentHolder : StaleEntryPolicy,
  HttpCallback, Cancellable, ItemSource, TextSegmentFinder, FlowSource<Any>, ValueTransformer, TimeSliceFactory {
    /**
     * Set to a fixed code by the typed constructors or taken from the caller; it selects the setup
     * in the int constructor and the format of toString.
     */
    val kind: Int
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Fills the slots with fresh empty containers chosen by kind. Any kind not listed gets two
     * open-key maps.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {

                // Kind 7 leaves secondary null, so dispatchPending allocates its buffer on first
                // use.
                primary = ObjectVector<TreeNode>(arrayOfNulls<TreeNode>(16))

            }

            12 -> {

                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()

            }

            21 -> {

                primary = ItemPool(7)
                secondary = ItemArray(16)

            }

            23 -> {

                primary = ObjectVector<Reference<*>>(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()

            }

            else -> {

                primary = OpenHashMap()
                secondary = OpenHashMap()

            }
        }
    }

    /**
     * Registers under the store lock, the same lock performSave holds while reading providers. A
     * duplicate key throws and leaves the existing provider in place.
     */
    fun registerSavedStateProvider(m: String?, provider: StateProvider) {
        val d = primary as SavedStateStore
        synchronized(d.lock) {
            if (d.providers.containsKey(m)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            d.providers.set(m, provider)
        }
    }

    /**
     * Allowed only while the store reports recreation enabled; otherwise it logs an error and
     * returns. The Recreator is created once and then reused. RecreationTarget must have a
     * no-argument constructor, which reflection checks before the class name is recorded.
     */
    fun enableSavedStateRecreation() {
        if ((primary as SavedStateStore).isRecreationEnabled) {
            val g = secondary as Recreator?
            secondary = g ?: Recreator(this)
            try {
                RecreationTarget::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + RecreationTarget::class.java.simpleName
                            + " must have default constructor in order to be automatically recreated",
                    e
                )
            }
            val reg = secondary as Recreator?
            if (reg != null) {
                val name = RecreationTarget::class.java.name
                reg.classNames.add(name)
            }
            return
        }
        Logger.error("Can not perform this action after onSaveInstanceState")
    }

    /**
     * Parses first; a parse failure goes to onFailure instead of onResponse, so at most one of the
     * two callbacks runs per response. Each caught throwable goes through throwIfFatal first, and
     * if that returns, errors from the callbacks are printed, not propagated.
     */
    override fun dispatch(chain: HttpCall, response: HttpResponse?) {
        val callback = primary as CallListener
        val request = secondary as ResponseParser
        val parsed: ParsedResponse
        try {
            parsed = request.parse(response)
        } catch (e: Throwable) {
            Throwables.throwIfFatal(e)

            try {
                callback.onFailure(request, e)
            } catch (e2: Throwable) {
                Throwables.throwIfFatal(e2)

                e2.printStackTrace()
            }

            return
        }

        try {
            callback.onResponse(request, parsed)
        } catch (e: Throwable) {
            Throwables.throwIfFatal(e)

            e.printStackTrace()
        }
    }

    /**
     * Forwards the IOException to the same listener, with the parser as the request. Errors thrown
     * by the listener are handled as in dispatch.
     */
    override fun onFailure(chain: HttpCall, ioe: IOException?) {
        try {
            val callback = primary as CallListener
            val request = secondary as ResponseParser
            callback.onFailure(request, ioe)
        } catch (e: Throwable) {
            Throwables.throwIfFatal(e)

            e.printStackTrace()
        }
    }

    // Keeps at most seven elements per key and drops the rest from the set.
    override fun removeStaleEntries(src1: TrackedSet) {
        // The counter map is reused across calls, so it is cleared before each pass.
        val counts = this.secondary as ObjectIntMap
        counts.clear()
        val entries = src1.backing as LinkedEntries
        val elements = entries.elements
        val links = entries.links

        var i: Int = entries.head
        // Walks the linked entries from head until the Int.MAX_VALUE end marker.
        while (i != Int.MAX_VALUE) {
            // The next index is held in bits 31 to 61 of the link word and is read before the
            // current element may be removed. Example: a link value of (5L shl 31) gives next 5.
            val next = (links[i] shr 31 and 0x7fffffffL).toInt()
            val element = elements[i]
            val key = (this.primary as KeySelector).keyOf(element)
            val index: Int = counts.indexOf(key)
            val count: Int = if (index >= 0) counts.values[index] else 0
            // Example: with eight elements of one key, the first seven raise its count from 1 to
            // 7. The eighth finds 7 and is removed, and the count stays at 7, so any later element
            // with that key is removed too.
            if (count == 7) {
                src1.remove(element)
            } else {
                counts.put(count + 1, key)
            }
            i = next
        }
    }

    /**
     * Each upstream value reaches v through a ScopedCollector bound to the scope stored in
     * secondary.
     */
    override suspend fun emitValues(v: ValueCollector) {
        val upstream = primary as UpstreamFlow
        upstream.collect(ScopedCollector(v, secondary as CollectScope))
    }

    /**
     * The compare-and-set from 0 to 1 lets only the first cancel reach abort; later or concurrent
     * calls do nothing.
     */
    override fun cancel() {
        if ((secondary as AtomicState).compareAndSet(0, 1)) {
            (primary as CallHandle).abort()
        }
    }

    /**
     * The inner source is always asked with null. When the cursor position is negative, its list
     * is returned alone; otherwise the items at that position's row come first, followed by that
     * list.
     */
    override fun getItemsAt(i: Int?): List<Any> {
        val list = (primary as ItemSource).getItemsAt(null)
        val composite = secondary as ItemCursor
        val position: Int = composite.position
        if (position < 0) {
            return list
        }
        return Lists.concat(
            ItemLookup.itemsAt(composite, i, position, composite.rowOf(composite.rows, position)),
            list
        )
    }

    override fun isReady(): Boolean {
        return (primary as ItemSource).isReady()
    }

    /**
     * Steps back boundary by boundary until the character at the boundary is not whitespace, and
     * returns -1 when the finder runs out. Example: if the boundaries before 4 are 3 and 1,
     * text[3] is a space and text[1] is not, the result is 1.
     */
    override fun previousNonWhitespace(i: Int): Int {
        val boundaries = secondary as BoundaryFinder
        var offset = i

        do {
            offset = boundaries.preceding(offset)
            if (offset == -1) {
                return -1
            }

            val value = (primary as CharSequence)[offset]

        } while (Character.isWhitespace(value))

        return offset
    }

    /**
     * Accepts a boundary when the character just before it is not whitespace, so the result is an
     * end offset, unlike the start offset from previousNonWhitespace.
     */
    override fun nextNonWhitespace(i: Int): Int {
        val boundaries = secondary as BoundaryFinder
        var offset = i

        do {
            offset = boundaries.following(offset)
            if (offset == -1) {
                return -1
            }
            val value = (primary as CharSequence)[offset - 1]
        } while (Character.isWhitespace(value))

        return offset
    }

    /**
     * Delegates directly to the Mapper in secondary.
     */
    override fun transform(o: Any?): Any? {
        val t = secondary as Mapper
        return t.map(o)
    }

    /**
     * Two values are equivalent when the selector gives them equal keys, the same grouping that
     * removeStaleEntries counts by.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean {
        val selector = primary as KeySelector
        return selector.keyOf(first) == selector.keyOf(second)
    }

    /**
     * The slice spans from the origin's start to the target's end, begins at 0 and carries over
     * the previous slice's value, or 0 when there is no previous slice.
     */
    override fun withTimeSlice(previous: TimeSlice?, i: Long, new: Long): TimeSlice {
        val origin = primary as SliceOrigin
        val target = secondary as SliceTarget

        return TimeSlice(
            origin.start,
            origin.startOffset,
            target.end,
            target.endOffset,
            0.0f,
            previous?.value ?: 0.0f,
            new
        )
    }

    /**
     * Unlike nextNonWhitespace, this checks the character at the boundary itself and treats
     * text.length as no result, so a returned offset always indexes a non-whitespace character.
     */
    override fun findNextNonWhitespace(i: Int): Int {
        var offset = i
        val text = primary as CharSequence
        do {
            offset = (secondary as BoundaryFinder).following(offset)
            if (offset == -1 || offset == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[offset]))
        return offset
    }

    /**
     * Checks the character before the boundary and treats boundary 0 as no result, so offset - 1
     * is always a valid index.
     */
    override fun findPreviousNonWhitespace(i: Int): Int {
        var offset = i
        do {
            offset = (secondary as BoundaryFinder).preceding(offset)
            if (offset == -1 || offset == 0) {
                return -1
            }
        } while (Character.isWhitespace((primary as CharSequence)[offset - 1]))

        return offset
    }

    @Suppress("UNCHECKED_CAST")
    override fun handle(scope: HandlerScope, value: Any?): Any? {
        return (primary as Function2<HandlerScope, Any?, Any?>).invoke(scope, value)
    }

    /**
     * Valid only after restore. Each key can be consumed once because it is removed from the
     * restored bundle, and once that bundle is empty the whole restored state is dropped, so
     * performSave stops copying it. An absent key gives null, while a key that is present with no
     * bundle value fails.
     */
    fun consumeRestoredState(m: String?): Bundle? {
        val r = primary as SavedStateStore
        if (r.restored) {
            val state = r.restoredState ?: return null
            val temp: Bundle?
            if (state.containsKey(m)) {
                temp = state.getBundle(m)
                if (temp == null) {
                    BundleErrors.missingKey(m)
                    throw NullPointerException()
                }
            } else {
                temp = null
            }
            state.remove(m)
            if (state.isEmpty) {
                r.restoredState = null
            }
            return temp
        }
        Logger.error("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        return null
    }

    // Sorts the pending nodes and dispatches them from the last one back to the first.
    @Suppress("UNCHECKED_CAST")
    fun dispatchPending() {
        // The buffer is taken out of secondary while dispatching, so a nested call made from
        // drainDirtyNodes sees null and allocates its own buffer. The vector is cleared before
        // dispatch, so nodes added during dispatch wait for the next pass.
        val vector = primary as ObjectVector<TreeNode>
        val comparator = DepthComparator.INSTANCE
        val content = vector.content
        val size = vector.size
        var index = 0
        Arrays.sort(content, 0, size, comparator)
        var count = vector.size
        var buffer = secondary as Array<TreeNode?>?
        if (buffer == null || buffer.size < count) {
            // The buffer has at least 16 slots and grows to the pending count; for example, 20
            // pending nodes allocate 20 slots.
            buffer = arrayOfNulls<TreeNode>(Math.max(16, count))
        }
        secondary = null
        while (index < count) {
            buffer[index] = vector.content[index]
            index++
        }
        vector.clear()
        count--
        while (-1 < count) {
            val node = buffer[count]!!
            if (node.needsPositionDispatch) {
                drainDirtyNodes(node)
            }
            // Each slot is nulled after use, so the buffer kept for reuse holds no nodes.
            buffer[count] = null
            count--
        }
        secondary = buffer
    }

    /**
     * Only kind 24 has a custom form, showing the lower and upper insets.
     */
    override fun toString(): String {
        return when (kind) {
            24 -> "Bounds{lower=" + (primary as InsetsValue) + " upper=" + (secondary as InsetsValue) + "}"
            else -> super.toString()
        }
    }

    /**
     * The manager is looked up once from the context and cached in secondary. A failed lookup logs
     * an error, returns null and is tried again on the next call.
     */
    fun getAutofillManager(): AutofillManager? {
        val existing = secondary as AutofillManager?
        if (existing == null) {
            val manager = (primary as Context).getSystemService(AutofillManager::class.java)
            if (manager != null) {
                secondary = manager
                return manager
            }
            Logger.error("Could not locate AutofillManager from context")
            return null
        }
        return existing
    }

    /**
     * Reads under the store lock, the same lock used by registration and save.
     */
    fun getSavedStateProvider(key: String?): StateProvider? {
        val r = primary as SavedStateStore
        return synchronized(r.lock) {
            r.providers.get(key) as StateProvider?
        }
    }

    /**
     * Runs only on API 27 and above. If no manager can be found there, the !! throws a
     * NullPointerException.
     */
    fun notifyVisibility(view: View, childId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= 27) {
            getAutofillManager()!!.notifyViewVisibilityChanged(view, childId, isVisible)
        }
    }

    /**
     * Restore must happen before the owner reaches STARTED, and only once. It attaches the store
     * if needed and keeps the nested bundle found under the registry key, or null when that key is
     * absent, for consumeRestoredState. A call at STARTED or later goes to failWith.
     */
    fun performRestore(savedState: Bundle?) {
        val r = primary as SavedStateStore
        val owner = r.owner
        if (!r.attached) {
            r.attach()
        }
        if (owner.lifecycle().currentState.compareTo(LifecycleState.STARTED) < 0) {
            if (!r.restored) {
                var bundle: Bundle? = null
                if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    bundle = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    if (bundle == null) {
                        BundleErrors.missingKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        throw NullPointerException()
                    }
                }
                r.restoredState = bundle

                r.restored = true
                return
            }
            Logger.error("SavedStateRegistry was already restored.")
            return
        }
        Checks.failWith("performRestore cannot be called when owner is ", owner.lifecycle().currentState)
    }

    /**
     * Merges the leftover restored state with each provider's current save; provider output
     * replaces a restored entry under the same key. The result is written under the registry key
     * only when it is non-empty.
     */
    fun performSave(out: Bundle) {
        val r = primary as SavedStateStore
        val bundle = Bundles.bundleOf(*arrayOf<KeyValue>())
        if (r.restoredState != null) {
            bundle.putAll(r.restoredState as Bundle)
        }

        synchronized(r.lock) {
            val providers = r.providers
            val keys = providers.keys
            val values = providers.values
            val metadata = providers.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0

                // Walks the occupied slots of the provider table, eight per metadata word.
                while (true) {
                    var word: Long = metadata[group]
                    if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                        // count is 8 for each group before lastIndex and 7 for the last group.
                        // Example with lastIndex 2: for group 0, (0 - 2).inv() is 1, ushr 31 gives
                        // 0 and count is 8; for group 2, (0).inv() is -1, ushr 31 gives 1 and
                        // count is 7.
                        val count = 8 - ((group - lastIndex).inv() ushr 31)

                        for (slot in 0 until count) {
                            // A low byte below 128 is treated as an occupied slot. The shift by 8
                            // after each slot brings the next slot's byte down.
                            if ((255L and word) < 128L) {
                                // Example: group 2, slot 3 reads entry 19.
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                val provider = values[index] as StateProvider
                                val name = key as String
                                val state = provider.saveState()
                                bundle.putBundle(name, state)
                            }

                            word = word shr 8
                        }

                        // A partial count means the last group has just been scanned.
                        if (count != 8) {
                            break
                        }
                    }

                    if (group == lastIndex) {
                        break
                    }

                    ++group
                }
            }
        }

        if (!bundle.isEmpty) {
            out.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }

    /**
     * The second argument goes to secondary and the third to primary, the reverse of the
     * four-argument form.
     */
    constructor(kind: Int, target: Any?, source: Any?) {
        this.kind = kind
        secondary = target
        primary = source
    }

    constructor(kind: Int, source: Any?, target: Any?, flag: Boolean) {
        this.kind = kind
        primary = source
        secondary = target
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(
        source: SavedStateStore
    ) {
        kind = 14
        primary = source
        // Kind 14 pairs the store with a kind-13 holder that wraps the same store.
        secondary = ComponentHolder(13, source)
    }

    constructor(
        call: CallHandle
    ) {
        kind = 8
        primary = call
        // The flag starts at 0, so cancel can reach abort exactly once.
        secondary = AtomicState(0)
    }

    constructor(origin: SliceOrigin, target: SliceTarget) {
        kind = 19
        primary = origin
        secondary = target
    }

    constructor(
        source: KeySelector
    ) {
        kind = 0
        primary = source
        ObjectIntMaps.EMPTY
        // The selector supplies keys, and the fresh ObjectIntMap serves as the per-key counter in
        // removeStaleEntries.
        secondary = ObjectIntMap()
    }

    constructor(map: org.maplibre.android.maps.MapLibreMap, list: ArrayList<Any?>) {
        kind = 2
        WeakReference(this)
        WeakReference(this)
        CopyOnWriteArrayList<Any?>()
        CopyOnWriteArrayList<Any?>()
        CopyOnWriteArrayList<Any?>()
        CopyOnWriteArrayList<Any?>()
        CopyOnWriteArrayList<Any?>()
        MoveListener(this)
        IdleListener(this)
        // Stores the map in primary and appends a ChangeListener bound to this holder to the
        // caller's list.
        val listener = ChangeListener(this)
        primary = map
        list.add(listener)
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 24
        // Kind 24 keeps the lower bound in primary and the upper bound in secondary for toString.
        primary = InsetsValue.of(bounds.lowerBound)
        secondary = InsetsValue.of(bounds.upperBound)
    }

    constructor(kind: Int, source: Any?) {
        this.kind = kind
        primary = source
    }

    companion object {
        @JvmStatic
        fun checkCameraPosition(holder: ComponentHolder) {
            val cameraPosition2 = (holder.primary as org.maplibre.android.maps.MapLibreMap).c()
            val cameraPosition1 = holder.secondary as CameraPosition?

            if (cameraPosition1 == null) {
                holder.secondary = cameraPosition2
                throw NullPointerException()
            }
            if (cameraPosition2.bearing != cameraPosition1.bearing) {
                throw NullPointerException()
            }
            if (cameraPosition2.tilt != cameraPosition1.tilt) {
                throw NullPointerException()
            }
            if (cameraPosition2.zoom != cameraPosition1.zoom) {
                throw ActivationException(
                    "The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.",
                    0
                )
            }
            holder.secondary = cameraPosition2
        }

        @JvmStatic
        fun drainDirtyNodes(treeNode: TreeNode) {
            // Only nodes whose callbackCount is above 0 are handled. Their own chain gets
            // onPositioned only when idle, placed, not deactivated and with no pending measure or
            // layout, but the flag is cleared and the children are visited either way.
            if (treeNode.callbackCount > 0) {
                var index = 0
                if (treeNode.layoutDelegate.layoutState == LayoutState.Idle && !treeNode.measurePending() &&
                    !treeNode.layoutPending() && !treeNode.deactivated && treeNode.isPlaced()
                ) {
                    val head = treeNode.nodeChain.head
                    // The head's aggregate mask tells whether any node in the chain has the bit,
                    // so the walk is skipped when none does. The walk also stops at the first node
                    // whose aggregate lacks the bit.
                    if ((head.aggregateMask and 0x100) != 0) {
                        var node: ModifierNode? = head
                        while (node != null) {
                            if ((node.kindMask and 0x100) != 0) {
                                var current: ModifierNode? = node
                                var stack: ObjectVector<ModifierNode>? = null
                                // Visits every position-aware node, including delegates, without recursion.
                                while (current != null) {
                                    if (current is PositionAwareNode) {
                                        current.onPositioned(NodeUtils.coordinatorOf(current, 256))
                                    } else if ((current.kindMask and 0x100) != 0 && current is DelegatingNode) {
                                        var delegate = current.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindMask and 0x100) != 0) {
                                                // A single matching delegate is followed directly,
                                                // without the stack. From the second match on, the
                                                // current node and each further match are pushed,
                                                // and they are popped later.
                                                if (++count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = ObjectVector<ModifierNode>(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.add(current)
                                                        current = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    current = NodeUtils.popOrNull(stack)
                                }
                            }
                            if ((node.aggregateMask and 0x100) == 0) {
                                break
                            }
                            node = node.child
                        }
                    }
                }

                treeNode.needsPositionDispatch = false
                val children = treeNode.children()
                val content = children.content
                val size = children.size

                // Recurses into every child, so the call depth grows with the depth of the tree.
                while (index < size) {
                    drainDirtyNodes(content[index] as TreeNode)
                    ++index
                }
            }
        }
    }
}
