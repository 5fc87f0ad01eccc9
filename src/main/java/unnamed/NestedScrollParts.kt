package unnamed

import kotlinx.coroutines.CoroutineScope

// NestedScrollNode copies ui's NestedScrollNode. It overrides NestedScrollConnection members that
// take Offset and Velocity (mangled JVM names) and walks Modifier.Node's internal kind sets,
// parents, children and delegates, so it compiles against these shapes, which NestedScrollNode.kt
// imports under the names it uses; the app nests its scrolls through the real Modifier.nestedScroll.

/** Modifier.Node as the copy reads it: attachment, its place in the node chain and its scope. */
/** A node a DelegatingNode can delegate to. */
interface DelegateHandle

abstract class ScrollTreeNode : DelegateHandle {
    @JvmField var isAttached: Boolean = false
    @JvmField var parent: ScrollTreeNode? = null
    @JvmField var child: ScrollTreeNode? = null
    @JvmField var kindSet: Int = 0
    @JvmField var aggregateChildKindSet: Int = 0
    @JvmField var layoutNode: LayoutTreeNode? = null
    @JvmField var scope: CoroutineScope? = null

    /** The node itself. */
    @JvmField val node: ScrollTreeNode = this

    open fun onAttach() {}

    open fun onDetach() {}

    fun getNodeScope(): CoroutineScope =
        scope ?: throw IllegalStateException("Cannot obtain node coroutine scope. Is the Modifier.Node attached?")
}

/** DelegatingNode: its first delegate. */
abstract class DelegateContainerNode : ScrollTreeNode() {
    @JvmField var firstDelegate: ScrollTreeNode? = null
}

/** TraversableNode: the key nodes of one kind share. */
interface KeyedNode {
    val traverseKey: Any
}

/** NestedScrollConnection with Offset and Velocity packed in Longs. */
interface ScrollConnection {
    fun onPreScroll(available: Long, source: Int): Long = 0L

    suspend fun onPreFling(available: Long): FlingVelocity = FlingVelocity(0L)

    fun onPostScroll(source: Int, consumed: Long, available: Long): Long = 0L

    suspend fun onPostFling(consumed: Long, available: Long): FlingVelocity = FlingVelocity(0L)
}

/** NestedScrollDispatcher: the node it dispatches from, the parent kept on detach and its scope. */
class ScrollDispatcher {
    @JvmField var originNode: NestedScrollNode? = null
    @JvmField var parentNode: NestedScrollNode? = null
    @JvmField var scopeProvider: Function1<Any?, Any?> = ScrollDefaults.NO_SCOPE
    @JvmField var scope: CoroutineScope? = null
}

object ScrollDefaults {
    /** The scope provider of a dispatcher no node owns. */
    @JvmField val NO_SCOPE: Function1<Any?, Any?> = { null }
}

/** Velocity (and Offset) packed as two floats, x in the high bits. */
class FlingVelocity(@JvmField val packedValue: Long) {
    companion object {
        private fun x(packed: Long) = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

        private fun y(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())

        private fun pack(x: Float, y: Float) =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        fun plus(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))

        fun minus(a: Long, b: Long): Long = pack(x(a) - x(b), y(a) - y(b))
    }
}

/** A reference a visitor fills. */
class ElementRef {
    @JvmField var element: Any? = null
}

/** The ancestor visitor that keeps the first node it sees and stops. */
class RefVisitor(@JvmField val kind: Int, @JvmField val ref: ElementRef) {
    fun visit(node: NestedScrollNode): Boolean {
        ref.element = node
        return false
    }
}

object Traversal {
    /** Visits the ancestors that share this node's key, nearest first, while the visitor goes on. */
    fun traverseAncestors(node: NestedScrollNode, visitor: RefVisitor) {
        var ancestor = node.findNearestAncestor()
        while (ancestor != null && visitor.visit(ancestor)) {
            ancestor = ancestor.findNearestAncestor()
        }
    }
}

/** MutableVector of nodes, used as a stack. */
class NodeStack(@JvmField var items: Array<ScrollTreeNode?>) {
    @JvmField var size: Int = 0

    fun add(node: ScrollTreeNode) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = node
    }
}

object ScrollNodeTree {
    fun requireLayoutNode(node: ScrollTreeNode): LayoutTreeNode =
        node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    fun pop(stack: NodeStack?): ScrollTreeNode? {
        if (stack == null || stack.size == 0) return null
        val node = stack.items[--stack.size]
        stack.items[stack.size] = null
        return node
    }
}
