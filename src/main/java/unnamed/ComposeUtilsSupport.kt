@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import kotlin.coroutines.ContinuationInterceptor
import okio.ByteString
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.onConsumedWindowInsetsChanged
import androidx.compose.foundation.layout.systemBars
import androidx.compose.ui.materialize
import kotlinx.serialization.builtins.nullable
import kotlin.reflect.KType

// Shapes that ComposeUtils.kt (library helpers R8 merged with the app's) reads, under the names it
// uses: real library types where one fits, small written ones where the library keeps them internal.

typealias AnySerializer = KSerializer<*>
typealias AnyFunction2 = Function2<Any?, Any?, Any?>
typealias AnyFunction1 = Function1<Any?, Any?>
typealias AnyFunction0 = Function0<Any?>
typealias AnyContinuation = Continuation<Any?>

typealias AnyMutableState = MutableState<Any?>
typealias AnyStateFlow = StateFlow<Any?>
typealias ComposableLambdaBlock = ComposableLambda

fun ComposableLambdaBlock(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

fun AnyFunction2.call(a: Any?, b: Any?): Any? = invoke(a, b)
fun AnyFunction1.call(a: Any?): Any? = invoke(a)
fun Continuation<*>.coroutineContext(): CoroutineContext = context
val EmptyCoroutineContext.instance: CoroutineContext get() = this
val TextContextMenuSeparator.instance: TextContextMenuComponent get() = this
val kotlin.Unit.instance: kotlin.Unit get() = this
fun LifecycleOwner.lifecycle(): Lifecycle = lifecycle
fun Rect.topLeft(): Long = topLeft.packedValue
fun LayoutCoordinates.mapToRoot(position: Long): Long = localToRoot(Offset(position)).packedValue

// Composer members under the names and argument orders the code uses
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun Composer.changedValue(value: Any?): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid
fun Composer.currentLocalMap() = currentCompositionLocalMap
fun Composer.endNode(node: Boolean) = if (node) endNode() else endReplaceGroup()
val Composer.compoundKeyHash: Long get() = compositeKeyHashCode
val Composer.effectContext: CoroutineContext get() = applyCoroutineContext
var ScopeUpdateScope.updateBlock: ((Composer, Int) -> Unit)?
    get() = null
    set(block) { updateScope(block!!) }

/** Runs a composable body from plain code with the caller's composer. */
@Suppress("UNCHECKED_CAST")
internal fun <R> runComposable(composer: Composer, body: @Composable () -> R): R = (body as (Composer, Int) -> R)(composer, 0)

@Suppress("UNCHECKED_CAST")
private fun AnyFunction2.composable(): @Composable () -> Unit = this as @Composable () -> Unit

object LayoutNodeFactory {
    @Suppress("UNCHECKED_CAST")
    val factory: () -> Any = SharedKeys.nodeFactory as () -> Any
}

@Suppress("UNCHECKED_CAST")
object LayoutNodeUpdates {
    fun set(key: Function2<*, *, *>, composer: Composer, value: Any?) = Updater<Any>(composer).set(value, key as Any.(Any?) -> Unit)
    fun refresh(composer: Composer) = Updater<Any>(composer).reconcile(SharedKeys.onDeactivatedCheck as Any.() -> Unit)
    fun traverse(handle: NodeHandle, key: Any, visit: (Any?) -> Boolean) {
        if (handle is androidx.compose.ui.node.DelegatableNode) handle.traverseAncestors(key) { visit(it) }
    }
}

object ComposerSentinels {
    val empty: Any? = Composer.Empty
}

object EmptyMeasurePolicy {
    val instance = MeasurePolicy { _, constraints ->
        layout(if (constraints.hasFixedWidth) constraints.maxWidth else 0, if (constraints.hasFixedHeight) constraints.maxHeight else 0) {}
    }
}

/** foundation's RowColumnMeasurePolicy (internal there): one axis is main, the other cross. */
interface RowColumnPolicy {
    fun createConstraints(mainAxisMin: Int, mainAxisMax: Int, crossAxisMax: Int, isPrioritizing: Boolean): Constraints
    fun mainAxisSize(placeable: Placeable): Int
    fun crossAxisSize(placeable: Placeable): Int
    fun arrangeMainAxis(mainAxisLayoutSize: Int, scope: MeasureScope, sizes: IntArray, positions: IntArray)
    fun placeChildren(placeables: Array<Placeable?>, scope: MeasureScope, positions: IntArray, mainAxisLayoutSize: Int, crossAxisLayoutSize: Int): MeasureResult
}

/** The weight a row or column child asks for, as foundation's RowColumnParentData holds it. */
class WeightData(val weight: Float, val fill: Boolean)

object ShapeOutline {
    fun parentDataOf(child: Measurable): WeightData? = child.parentData as? WeightData
    fun weightOf(data: WeightData?): Float = data?.weight ?: 0f
    fun javaClassOf(type: KClass<*>): Class<*> = type.java
}

object LayoutChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** A KType as the serializer lookup reads it. */
class TypeRef(val type: KType) {
    val delegate: TypeRef get() = this
    fun isMarkedNullable(): Boolean = type.isMarkedNullable
    fun arguments(): List<Any?> = type.arguments
}

object NodeHelpers {
    @Suppress("UNCHECKED_CAST")
    fun classifierOf(type: TypeRef): KClass<Any> = type.type.classifier as KClass<Any>
    fun requireLayoutNode(node: Any): LayoutNodeRef = (node as LayoutAwareNode).layoutNode
    fun subcomposeLayout(modifier: Modifier?, policy: AnyFunction2, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val measure = policy as SubcomposeMeasureScope.(Constraints) -> MeasureResult
        runComposable(composer) { androidx.compose.ui.layout.SubcomposeLayout(modifier ?: Modifier, measure) }
    }
}

object KotlinHelpers {
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object TextHelpers {
    fun prefixedNumber(value: Int, prefix: String): String = prefix + value
}

object StringHelpers {
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

object CommonHelpers {
    @Suppress("UNCHECKED_CAST")
    fun nullable(serializer: AnySerializer): AnySerializer = (serializer as KSerializer<Any>).nullable
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** Parametrized serializers for [types]: the types' own serializers are made lazily by the lookup. */
class ArgumentTypesLambda(val id: Int, val types: List<Any?>) : () -> Any? {
    override fun invoke(): Any? = (types[0] as KType).classifier
}

fun EnumSerial(name: String, values: Array<Enum<*>>): AnySerializer = LookupHelpers.enumSerializer(name, values)

// Layout node internals that containsPoint, firstChildOfKind, rootLookaheadDelegate and
// invalidateNode read: ui keeps them internal, so these copies reach them through these shapes.
interface NodeHandle
interface KindedNode : NodeHandle {
    val node: KindedNode
    val child: KindedNode?
    val kinds: Int
    val aggregateKinds: Int
    val isAttached: Boolean
}
interface LayoutAwareNode : NodeHandle {
    val layoutNode: LayoutNodeRef
}
interface BoundsNode : LayoutAwareNode {
    val node: KindedNode
    val size: Long
}
interface CoordinatorRef {
    val tail: KindedNode
    val layoutNode: LayoutNodeRef
    fun localToRoot(position: Long): Long
    fun lookaheadDelegate(): LookaheadDelegateRef?
}
interface NodeChainRef {
    val innerCoordinator: CoordinatorRef
    val outerCoordinator: CoordinatorRef
}
interface LayoutNodeRef {
    val nodes: NodeChainRef
    val lookaheadRoot: LayoutNodeRef?
    fun parentNode(): LayoutNodeRef?
    fun invalidate()
}
interface LookaheadDelegateRef {
    val coordinator: CoordinatorRef
}

// The slot table as reassignScopeOwner reads it (runtime keeps SlotWriter internal)
interface AnchorRef
interface CompositionRef
interface RecomposeScopeRef {
    var owner: CompositionRef?
}
interface SlotWriterRef {
    val groups: IntArray
    val slots: Array<Any?>
    fun anchorIndex(anchor: AnchorRef): Int
    fun groupIndexToAddress(index: Int): Int
    fun slotIndex(groups: IntArray, address: Int): Int
    fun dataIndex(groups: IntArray, address: Int): Int
    fun dataIndexToDataAddress(index: Int): Int
}

// Pointer input: the suspend calls the copied state machines make with their own continuation
interface PointerEventScopeRef {
    val handler: PointerEventScopeRef
    val lastEvent: PointerEvent
    fun awaitPointerEvent(pass: PointerEventPass, continuation: Continuation<*>): Any?
}
interface PointerInputNodeRef {
    fun awaitEventScope(block: AnyFunction2, continuation: Continuation<*>): Any?
}

/** Runs [block] on the pointer event scope, in the awaiting coroutine's [context]. */
class PointerBlockLambda(val context: CoroutineContext, val block: AnyFunction2, completion: Continuation<*>?, val arity: Int) : AnyFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block.invoke(scope, continuation)
}

// Saveable state for lazy layouts: foundation's LazySaveableStateHolder (internal there)
object SaveableLocals {
    val registry = androidx.compose.runtime.saveable.LocalSaveableStateRegistry
}

object StateHolders {
    fun remember(composer: Composer): SaveableStateHolder = runComposable(composer) { rememberSaveableStateHolder() }
}

class SaveableHolder(
    val parent: SaveableStateRegistry?,
    restored: Map<String, List<Any?>>,
    val holder: SaveableStateHolder
) : SaveableStateRegistry by androidx.compose.runtime.saveable.SaveableStateRegistry(restored, { parent?.canBeSaved(it) ?: true }),
    SaveableStateHolder by holder

class SaveLambda(val id: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = (value as SaveableHolder).performSave().ifEmpty { null }
}

class RestoreLambda(val id: Int, val registry: SaveableStateRegistry?, val holder: SaveableStateHolder) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(restored: Any?): Any? = SaveableHolder(registry, restored as Map<String, List<Any?>>, holder)
}

class RegistryInitLambda(val id: Int, val registry: SaveableStateRegistry?, val holder: SaveableStateHolder) : () -> Any? {
    override fun invoke(): Any? = SaveableHolder(registry, emptyMap(), holder)
}

@Suppress("UNCHECKED_CAST")
fun SaverPair(id: Int, save: (SaverScope, Any?) -> Any?, restore: (Any?) -> Any?, unused: Boolean): Saver<Any?, Any> =
    Saver(save, restore) as Saver<Any?, Any>

@Suppress("UNCHECKED_CAST")
object SaveableHelpers {
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<Any?, Any>, init: AnyFunction0, composer: Composer, changed: Int): Any? =
        runComposable(composer) { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any) }
}

class ProvidedContentLambda(val id: Int, val content: ComposableLambdaBlock, val holder: SaveableHolder) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            content.invoke(holder, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

class ProvideRestartLambda(val content: ComposableLambdaBlock, val changed: Int, val id: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.provideSaveableContent(content, composer, SharedKeys.updateChangedFlags(changed or 1))
}

object CoreHelpers {
    fun provideLocal(value: ProvidedValue<*>, content: ComposableLambda, composer: Composer, changed: Int) =
        runComposable(composer) { CompositionLocalProvider(value, content = (content as AnyFunction2).composable()) }
}

object LambdaHelpers {
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        runComposable(composer) { androidx.compose.runtime.internal.rememberComposableLambda(key, true, block) }
}

// material3's Scaffold pieces
object DefaultSlots {
    val emptyTopBar: AnyFunction2 = { _, _ -> kotlin.Unit }
    val emptyBottomBar: AnyFunction2 = emptyTopBar
    val emptySnackbar: AnyFunction2 = emptyTopBar
    val emptyFab: AnyFunction2 = emptyTopBar
}

object ColorLocals {
    fun background(composer: Composer): Long =
        runComposable(composer) { androidx.compose.material3.MaterialTheme.colorScheme.background }.value.toLong()
    fun contentColorFor(color: Long, composer: Composer): Long =
        runComposable(composer) { contentColorFor(Color(color.toULong())) }.value.toLong()
}

/** The window insets the scaffold pads its content by. */
class InsetsPair(val systemBars: WindowInsets, val displayCutout: WindowInsets)

object InsetsAccess {
    fun current(composer: Composer): InsetsPair =
        runComposable(composer) { InsetsPair(WindowInsets.systemBars, WindowInsets.displayCutout) }
}

fun UnionInsets(first: WindowInsets, second: WindowInsets): WindowInsets = first.union(second)

object InsetsModifiers {
    fun onConsumedInsetsChanged(modifier: Modifier, listener: AnyFunction1): Modifier =
        modifier.onConsumedWindowInsetsChanged { listener.invoke(it) }
}

class InsetsChangeLambda(val id: Int, val target: androidx.compose.foundation.layout.MutableWindowInsets, val insets: WindowInsets) : AnyFunction1 {
    override fun invoke(consumed: Any?): Any? {
        target.insets = insets.exclude(consumed as WindowInsets)
        return kotlin.Unit
    }
}

object SurfaceHelpers {
    fun surface(modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, elevation: Float, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) {
            Surface(modifier, shape ?: RectangleShape, Color(color.toULong()), Color(contentColor.toULong()), content = (content as AnyFunction2).composable())
        }
}

class ScaffoldBodyLambda(
    val fabPosition: Int, val topBar: AnyFunction2, val content: ComposableLambdaBlock, val snackbar: AnyFunction2,
    val fab: AnyFunction2, val insets: WindowInsets, val bottomBar: AnyFunction2
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            ComposeUtils.scaffoldLayout(fabPosition, topBar, content, snackbar, fab, insets, bottomBar, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

class ScaffoldRestartLambda(
    val modifier: Modifier, val topBar: AnyFunction2, val bottomBar: AnyFunction2, val snackbar: AnyFunction2,
    val fab: AnyFunction2, val fabPosition: Int, val containerColor: Long, val contentColor: Long,
    val insets: WindowInsets, val content: ComposableLambdaBlock, val changed: Int, val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.scaffold(
        modifier, topBar, bottomBar, snackbar, fab, fabPosition, containerColor, contentColor, insets, content,
        composer, SharedKeys.updateChangedFlags(changed or 1), defaults
    )
}

class ScaffoldLayoutRestartLambda(
    val fabPosition: Int, val topBar: AnyFunction2, val content: ComposableLambdaBlock, val snackbar: AnyFunction2,
    val fab: AnyFunction2, val insets: WindowInsets, val bottomBar: AnyFunction2, val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ComposeUtils.scaffoldLayout(
        fabPosition, topBar, content, snackbar, fab, insets, bottomBar, composer, SharedKeys.updateChangedFlags(changed or 1)
    )
}

/** Where the floating action button was placed, for the content's bottom padding. */
class FabPlacementHolder {
    var height = 0
}

/** A slot of the scaffold, run as a composable lambda. */
class SlotLambda(val id: Int, val slot: AnyFunction2) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            slot.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The scaffold's content, given the padding the bars take. */
class ContentSlotLambda(val id: Int, val content: ComposableLambdaBlock, val placement: FabPlacementHolder) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        content.invoke(padding, composer, 0)
    }
}

/** Lays the bars out at the top and bottom, the content between them, snackbar and fab above the bottom bar. */
class ScaffoldMeasurePolicy(
    val insets: WindowInsets, val topBar: AnyFunction2, val snackbar: AnyFunction2, val fab: AnyFunction2,
    val fabPosition: Int, val bottomBar: AnyFunction2, val placement: FabPlacementHolder, val content: AnyFunction2
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(scope) {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val top = subcompose("topBar", topBar.composable()).map { it.measure(loose) }
        val bottom = subcompose("bottomBar", bottomBar.composable()).map { it.measure(loose) }
        val snack = subcompose("snackbar", snackbar.composable()).map { it.measure(loose) }
        val fabs = subcompose("fab", fab.composable()).map { it.measure(loose) }
        val topHeight = top.maxOfOrNull { it.height } ?: 0
        val bottomHeight = bottom.maxOfOrNull { it.height } ?: 0
        placement.height = fabs.maxOfOrNull { it.height } ?: 0
        val insetPadding = insets.asPaddingValues(this)
        val padding = PaddingValues(
            start = insetPadding.calculateStartPadding(layoutDirection),
            top = if (top.isEmpty()) insetPadding.calculateTopPadding() else topHeight.toDp(),
            end = insetPadding.calculateEndPadding(layoutDirection),
            bottom = if (bottom.isEmpty()) insetPadding.calculateBottomPadding() else bottomHeight.toDp()
        )
        @Suppress("UNCHECKED_CAST")
        val body = content as (PaddingValues, Composer, Int) -> Unit
        val main = subcompose("content") { androidx.compose.runtime.currentComposer.let { body(padding, it, 0) } }.map { it.measure(loose) }
        layout(width, height) {
            main.forEach { it.place(0, 0) }
            top.forEach { it.place(0, 0) }
            bottom.forEach { it.place(0, height - it.height) }
            snack.forEach { it.place((width - it.width) / 2, height - bottomHeight - it.height) }
            fabs.forEach {
                val x = if (fabPosition == 2) (width - it.width) / 2 else width - it.width
                it.place(x, height - bottomHeight - it.height)
            }
        }
    }
}

// collectAsStateWithLifecycle pieces (runtime keeps ProduceStateScopeImpl and LaunchedEffectImpl internal)
object LifecycleLocals {
    val owner = androidx.lifecycle.compose.LocalLifecycleOwner
}

/** StateFlow.collectAsState: the flow's value, kept current while composed. */
fun collectAsState(flow: AnyStateFlow, composer: Composer): androidx.compose.runtime.State<Any?> =
    runComposable(composer) { flow.collectAsState() }

object StateHelpers {
    fun mutableStateOf(value: Any?): AnyMutableState = androidx.compose.runtime.mutableStateOf(value)
}

/** The producer: collects [flow] into the state while [lifecycle] is at least [minState]. */
class CollectLambda(
    val lifecycle: Lifecycle, val minState: Lifecycle.State, val context: CoroutineContext,
    val flow: AnyStateFlow, completion: Continuation<*>?, val arity: Int
) : AnyFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val state = scope as ProduceScope
        val body: suspend () -> kotlin.Unit = {
            lifecycle.repeatOnLifecycle(minState) {
                if (context == EmptyCoroutineContext) {
                    flow.collect { state.value = it }
                } else {
                    withContext(context) { flow.collect { state.value = it } }
                }
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }
}

/** produceState's scope: the state plus the effect's coroutine context. */
class ProduceScope(val state: AnyMutableState, override val coroutineContext: CoroutineContext) :
    androidx.compose.runtime.ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> kotlin.Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/** produceState's effect body: runs [collect] in a [ProduceScope] on [state]. */
class ProduceLambda(val collect: AnyFunction2, val state: AnyMutableState, completion: Continuation<*>?, val arity: Int) : AnyFunction2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val produce = ProduceScope(state, (scope as CoroutineScope).coroutineContext)
        return collect.invoke(produce, continuation)
    }
}

/** LaunchedEffect: starts [block] when remembered, cancels it when forgotten. */
class EffectLauncher(val context: CoroutineContext, val block: AnyFunction2) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(context).launch {
            val scope = this
            val run: suspend () -> Any? = { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, it) } }
            run()
        }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        job?.cancel()
        job = null
    }
}

// foundation's text context menu data collection (its collector is internal)
class FilterCollector {
    val entries = EntryList()
    val filters = EntryList()
    fun addFilter(filter: AnyFunction1) {
        filters.add(filter)
    }
}

/** A growable list with its backing array exposed, like androidx.collection's MutableObjectList. */
class EntryList {
    var content: Array<Any?> = arrayOfNulls(16)
    var size = 0
    var listView: EntryListView? = null
    fun isEmpty() = size == 0
    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }
    fun removeAt(index: Int) {
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
    }
}

class EntryListView(val id: Int, val list: EntryList) : AbstractList<TextContextMenuComponent>() {
    override val size: Int get() = list.size
    override fun get(index: Int): TextContextMenuComponent = list.content[index] as TextContextMenuComponent
}

/** Visits a node: id 9 adds its entries to the collector; the two-function form runs both. */
class VisitLambda(val first: Any?, val second: Any?) : (Any?) -> Boolean {
    constructor(id: Int, collector: FilterCollector) : this(id as Any?, collector as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: Any?): Boolean {
        if (second is FilterCollector) {
            (node as? EntryProvider)?.let { second.entries.add(it) }
            return true
        }
        (first as (Any?) -> Boolean).invoke(node)
        return true
    }
}

/** A node that gives context menu entries. */
interface EntryProvider

class BoundFunctionRef(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, unused: Int, id: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), AnyFunction1 {
    override fun invoke(filter: Any?): Any? {
        (boundReceiver as FilterCollector).addFilter(filter as AnyFunction1)
        return kotlin.Unit
    }
}

/** The traverse key of context menu entry nodes (foundation's own key is private to it). */
object TraversalKeys {
    val key: Any = this
}

object AsyncHandlers {
    fun create(looper: android.os.Looper): android.os.Handler = android.os.Handler.createAsync(looper)
}

object InstanceErrors {
    fun raise(message: String, type: Class<*>, cause: Throwable): Nothing = throw RuntimeException(message + type, cause)
}

interface HandledItem

// Drawing with colours, offsets and sizes as raw longs
fun DrawScope.drawRect(color: Long, topLeft: Long, size: Long, mask: Int) =
    drawRect(Color(color.toULong()), Offset(topLeft), Size(size))
fun DrawScope.drawPath(path: Path, color: Long, style: DrawStyle) = drawPath(path, Color(color.toULong()), style = style)
fun DrawScope.drawRoundRect(color: Long, topLeft: Long, size: Long, radius: Long) =
    drawRoundRect(Color(color.toULong()), Offset(topLeft), Size(size), CornerRadius(radius))
val Fill.instance: Fill get() = this
val Modifier.Companion.instance: Modifier get() = this
/** A simple rounded rectangle is drawn from its radii, so no path is kept for it. */
val Outline.Rounded.path: Path? get() = null

fun PathNodeBuilder(capacity: Int): PathBuilder = PathBuilder()

/** ImageVector.Builder with its sizes in raw dp and its tint as a raw colour. */
class VectorIconBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int
) {
    val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fill: Brush) {
            builder.builder.addPath(nodes, fill = fill)
        }

        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fill: SolidBrush) = addPath(builder, nodes, fill.brush)
    }
}

fun ByteString.size(): Int = size
fun ByteString.byteAt(index: Int): Byte = this[index]

// rememberNavController's controller: navigators are added to its provider
val NavController.options: NavController get() = this
val NavController.components: NavigatorProvider get() = navigatorProvider
fun NavigatorProvider.add(navigator: Navigator<out NavDestination>) = addNavigator(navigator)
fun BoundComponent(provider: NavigatorProvider): Navigator<out NavDestination> = SharedKeys.navGraphNavigator(provider)

/** The frame fields intercepted() caches the dispatched continuation in. */
interface ContinuationImplRef : Continuation<Any?> {
    var intercepted: Continuation<Any?>?
}

/** Kotlin class references, from a KClass or a Java class. */
object KClassRefs {
    fun of(type: KClass<*>): KClass<*> = type
    fun of(type: Class<*>): KClass<*> = type.kotlin
}

fun DispatchedCont(interceptor: ContinuationInterceptor, continuation: Continuation<Any?>): Continuation<Any?> =
    interceptor.interceptContinuation(continuation)
