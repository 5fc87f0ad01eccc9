package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.TextStyle

// Compose's Modifier.Node and ModifierNodeElement under the names the element copies use
// (NodeRef, AnimatedNodeElement, BorderElement, BorderElement2, DisappearingItemsElement, NodeSpec,
// StyleValueFactory, BaseSurface), handing on to the real classes, and the nodes those elements
// make. The real nodes are internal to foundation and animation, and the app's modifiers make
// them there; only the fields the elements set are here.

/** Modifier.Node as R8 renamed it. */
abstract class th1 : Modifier.Node()

/** ModifierNodeElement as R8 renamed it: d is create, f is update. */
abstract class zh1 : ModifierNodeElement<th1>() {
    abstract fun d(): th1

    abstract fun f(node: th1)

    override fun create(): th1 = d()

    override fun update(node: th1) = f(node)
}

/** What a node reads of its layout node: attachment, layout requests and its node. */
abstract class NodeOwner {
    @JvmField var node: th1? = null
    @JvmField var attached: Boolean = false

    abstract fun requestLayout()
}

/** Modifier.Node under the name AnimatedNodeElement, BorderElement and DisappearingItemsElement use. */
abstract class ElementNode : Modifier.Node()

/** Modifier.Node under the name BorderElement2 and NodeSpec use. */
abstract class LayoutNode : ElementNode()

/** Modifier.Node under the name StyleValueFactory uses. */
abstract class ModifierNode : Modifier.Node()

/** ModifierNodeElement over ElementNode. */
abstract class NodeElement : ModifierNodeElement<ElementNode>()

interface NodeKey

/** An observable value (State) as AnimatedNodeElement keeps it. */
interface StateHolder

interface AnimationSettings

class AnimatedNode(
    @JvmField var key: NodeKey?,
    @JvmField var params: StateHolder?,
    @JvmField var scope: AnimationSettings?,
) : ElementNode()

interface ElementSource

interface ElementOptions

class ElementMode

/** The shape a border follows. */
interface Interaction

/** The node both border elements make: BorderElement sets s, t and u, BorderElement2 the rest. */
class BorderNode() : LayoutNode() {
    @JvmField var s: ElementSource? = null
    @JvmField var t: ElementOptions? = null
    @JvmField var u: ElementMode? = null
    @JvmField var width: Float = 0f
    @JvmField var brush: Brush2? = null
    @JvmField var shape: Interaction? = null
    @JvmField var owner: NodeOwner? = null

    constructor(width: Float, brush: Brush2?, shape: Interaction?) : this() {
        this.width = width
        this.brush = brush
        this.shape = shape
    }
}

/** A data class's hashCode step for a Boolean field. */
object HashMixer {
    @JvmStatic
    fun mixBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor
}

class TextRangeNode : LayoutNode() {
    @JvmField var style: TextStyle? = null
    @JvmField var startOffset: Int = 0
    @JvmField var endOffset: Int = 0
    @JvmField var cachedStart: Int = 0
    @JvmField var cachedEnd: Int = 0
    @JvmField var resolvedStyle: TextStyle? = null
    @JvmField var needsRelayout: Boolean = false
}

class PaintColor

class FillLayerProperties : ModifierNode() {
    @JvmField var paintColor: PaintColor? = null
    @JvmField var opacity: Float = 0f
}

/** The item animator whose disappearing items the node draws. */
abstract class ItemAnimator {
    @JvmField var pending: Any? = null

    abstract fun stop()
}

class DisappearingItemsNode : ElementNode() {
    @JvmField var animator: ItemAnimator? = null
    @JvmField var owner: NodeOwner? = null
}

object Markers {
    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = first == second
}

/** Brush as the background element keeps it. */
abstract class FillBrush

/** SolidColor, the brush a colour fills with. */
abstract class ColorFill : FillBrush()

/** The shape a background fills. */
interface OutlineShape

class BackgroundDrawNode : ElementNode() {
    @JvmField var color: Long = 0L
    @JvmField var brush: FillBrush? = null
    @JvmField var alpha: Float = 0f
    @JvmField var shape: OutlineShape? = null
    @JvmField var size: Long = 0L
}

object InvalidationHelper {
    @JvmStatic
    fun invalidateDraw(node: Any) = CoroutineHelpers.invalidateDraw(node)
}
