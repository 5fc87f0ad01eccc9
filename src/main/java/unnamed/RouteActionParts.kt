package unnamed

import android.os.Bundle
import androidx.compose.animation.core.SpringSpec
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.IntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.os.bundleOf
import kotlin.coroutines.CoroutineContext

// RouteActionLambda is R8's merge of app lambdas with library ones that read internals: ComposeUiNode's
// setters on LayoutNode (modifier chain, composition locals, measure policy), DataStoreImpl's undelivered
// update, animation's TransitionData, LazyListState's saver and NavController.saveState. Those members are
// internal or private there, so the file compiles against these shapes (Java imports each by its name).
object RouteActionParts {
    /** The layout node ComposeUiNode's setters receive. */
    interface LayoutNode

    /** LayoutNode's members the setters write: modifier, composition locals, measure policy. */
    abstract class NodeCoordinator : LayoutNode {
        @JvmField var modifier: Modifier? = null
        @JvmField var nodeChain: NodeChain? = null
        @JvmField var layoutDirection: LayoutDirection? = null
        @JvmField var owner: Owner? = null

        abstract fun setModifier(modifier: Modifier)
        abstract fun setDensity(density: Density)
        abstract fun setViewConfiguration(viewConfiguration: ViewConfiguration)
        abstract fun setLayoutBlock(measurePolicy: ModifierItem)
        abstract fun getParent(): NodeCoordinator?
        abstract fun invalidateMeasurements()
        abstract fun invalidateLayer()
        abstract fun invalidateLayers()
    }

    /** The measure policy a layout node keeps. */
    interface ModifierItem

    /** The owner of the layout nodes (ui's Owner, internal there). */
    interface Owner

    /** The Compose view that owns the nodes. */
    interface OwnerView {
        fun invalidate()
    }

    /** NodeChain: the head of a layout node's Modifier.Node chain. */
    class NodeChain {
        @JvmField var head: ModifierNode? = null
    }

    /** Modifier.Node's chain fields (internal in ui). */
    abstract class ModifierNode {
        @JvmField var child: ModifierNode? = null
        @JvmField var node: ModifierNode? = null
        @JvmField var kindSet = 0
        @JvmField var aggregateChildKindSet = 0
        @JvmField var isAttached = false
        @JvmField var invalidationPending = false

        abstract fun onLayoutDirectionChange()

        /** Invalidates the phases this node takes part in. */
        abstract fun invalidate()
    }

    abstract class DelegatingNode : ModifierNode()

    /** A node that delegates to a chain of others. */
    abstract class AggregateChildModifier : ModifierNode() {
        @JvmField var delegate: ModifierNode? = null
    }

    /** The stack of nodes still to visit. */
    class MutableVector(initial: Array<ModifierNode?>) : ArrayList<ModifierNode>(initial.size)

    object NodeVectors {
        /** The last node pushed, or null when there is none. */
        @JvmStatic fun pop(vector: MutableVector?): ModifierNode? = vector?.removeLastOrNull()
    }

    object NodeInvalidator {
        @JvmStatic fun invalidate(node: ModifierNode) = node.invalidate()
    }

    object LocalLookup {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun read(map: CompositionLocalMap, key: CompositionLocal<*>): Any? = map[key as CompositionLocal<Any?>]
    }

    /** The composition locals a layout node reads: density, layout direction, view configuration. */
    object NodeKeys {
        @JvmField val PADDING: CompositionLocal<Density> = LocalDensity
        @JvmField val FOCUS_ORDER: CompositionLocal<LayoutDirection> = LocalLayoutDirection
        @JvmField val VIEW_CONFIGURATION: CompositionLocal<ViewConfiguration> = LocalViewConfiguration
    }

    /** CoroutineContext's combined context, its element first as R8 passes it. */
    class CombinedContext(element: CoroutineContext.Element, left: CoroutineContext) : CoroutineContext by left + element

    /** DataStoreImpl's update message: its ack is completed with the failure. */
    class DataStoreScope {
        @JvmField var updateChannel: MutableFlow? = null
    }

    /** The update's CompletableDeferred ack. */
    interface MutableFlow {
        fun emit(state: Any?)
    }

    /** CompletedExceptionally: a failure and whether it was handled. */
    class ResultFailure2(@JvmField val cause: Throwable, @JvmField val handled: Boolean)

    /** TransformOrigin.Center, packed: 0.5 and 0.5. */
    object ColorValue {
        @JvmField val unspecified: Long = (0.5f.toRawBits().toLong() shl 32) or 0.5f.toRawBits().toLong()
    }

    /** EnterTransitionImpl: an enter transition made of its data. */
    class TweenSpec(@JvmField val data: TransitionConfig)

    /** TransitionData: fade, slide, size change, scale, hold; defaults says which were left out. */
    class TransitionConfig(@JvmField val fade: Any?, @JvmField val slide: Any?, @JvmField val changeSize: Any?,
        @JvmField val scale: SpringConfig?, @JvmField val effects: Any?, @JvmField val defaults: Int)

    /** Scale: initial scale, transform origin and spec of a scale-in. */
    class SpringConfig(@JvmField val scale: Float, @JvmField val transformOrigin: Long, @JvmField val animationSpec: SpringSpec<*>?)

    object ConsoleUiKt {
        /** The console's divider, as its restart lambda calls it. */
        @JvmStatic fun Divider(changed: Int, composer: Composer) = TextView.runComposable(composer) { HorizontalDivider() }
    }

    object AnimationState {
        /** The settings screen's section spacer, as its restart lambda calls it. */
        @JvmStatic fun Spacer(changed: Int, composer: Composer) = TextView.runComposable(composer) { sectionSpacer() }
    }

    object CameraPosition {
        @JvmStatic fun updateChangedFlags(flags: Int): Int = SharedKeys.updateChangedFlags(flags)
    }

    /** LazyListState as its saver reads it: the scroll position's index and offset states. */
    class SaveSlot {
        @JvmField var el: ScrollPosition? = null
    }

    class ScrollPosition {
        @JvmField var left: IntState? = null
        @JvmField var top: IntState? = null
    }

    /** What the saver saves: its values as a map. */
    interface BundleSource {
        fun asMap(): Map<*, *>
    }

    /** NavController.saveState's receiver: the controller and whether it handled a deep link. */
    class NavBackStackSaver {
        @JvmField var `$entry`: NavControllerState? = null
        @JvmField var `$deepLinkHandled` = false
    }

    /** NavController's saved parts: back stack, saved back stacks, their ids and navigator states. */
    class NavControllerState {
        @JvmField var entries: FloatList<Any?>? = null
        @JvmField var backStackStates: LinkedHashMap<Any?, Any?>? = null
        @JvmField var backStackDestIds: LinkedHashMap<Any?, Any?>? = null
        @JvmField var navigatorStates: Bundle? = null
        @JvmField var backStack: Array<Bundle>? = null
        @JvmField var stateHolder: NavigatorStates? = null
    }

    /** The navigator provider's navigators by name. */
    class NavigatorStates {
        @JvmField var map: Map<Any?, Any?>? = null
    }

    /** kotlin.collections.ArrayDeque as NavController keeps its back stacks. */
    abstract class FloatList<T> : java.util.AbstractList<T>()

    /** NavBackStackEntry: id, destination, arguments and its saved-state controller. */
    abstract class NavBackStackEntry {
        @JvmField var id: String? = null
        @JvmField var destination: EntryDestination? = null
        @JvmField var savedStateController: EntrySavedState? = null

        abstract fun arguments(): Bundle?
    }

    class EntryDestination {
        @JvmField var impl: DestinationImpl? = null
    }

    class DestinationImpl {
        @JvmField var id = 0
    }

    interface EntrySavedState {
        fun performSave(outBundle: Bundle)
    }

    /** A saved back stack's entry. */
    class NavStateItem {
        @JvmField var record: NavEntryRecord? = null
    }

    /** NavBackStackEntryState: id, destination id, arguments and saved state. */
    class NavEntryRecord {
        @JvmField var id: Any? = null
        @JvmField var destinationId = 0
        @JvmField var args: Any? = null
        @JvmField var savedState: Any? = null
    }

    object MapSnapshots {
        @JvmStatic fun toMap(map: Map<*, *>): MapSnapshot = MapSnapshot(LinkedHashMap(map))
    }

    /** A copy of a map, its entries as the raw set the Java loop casts. */
    class MapSnapshot(private val map: Map<*, *>) {
        fun entrySet(): Set<*> = map.entries
    }

    /** A key and value of a saved state. */
    class NavArgument(@JvmField val key: String, @JvmField val value: Any?)

    /** savedState(pairs): a Bundle of the pairs. */
    object BundleFactory {
        @JvmStatic fun create(vararg arguments: NavArgument): Bundle = bundleOf(*arguments.map { it.key to it.value }.toTypedArray())
    }

    object Preconditions_jvmAndroid {
        @JvmStatic fun throwMissingKey(key: String): Nothing = throw IllegalArgumentException(
            "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
    }

    object SavedStateWriter {
        @JvmStatic fun putStringList(bundle: Bundle, key: String, value: List<String?>) =
            bundle.putStringArrayList(key, value as? ArrayList<String?> ?: ArrayList(value))
    }

    object ArrayLists {
        @JvmStatic fun toList(array: Array<Any?>): List<Any?> = array.toList()
    }

    /** A menu's owner: creates its menu, selects and looks up items by id. */
    interface MenuHost {
        fun createMenu(id: Int?): Any?
        fun selectMenuItem(id: Int?): Any?
        fun hasMenuItem(id: Int?): Any?
    }
}
