/*
 * Links a scroll connection into a chain of nested-scroll nodes found by walking up the node tree.
 * Pre-scroll and pre-fling go to the nearest ancestor first and pass only the remainder to this
 * node's connection. Post-scroll and post-fling go to this connection first and pass the remainder
 * up. onAttach makes this node the dispatcher's origin with its node scope. onDetach stores the
 * ancestor found at that moment as the dispatcher's parent, and onPostFling still uses it after
 * detach. The ancestor is looked up again by findNearestAncestor on each call rather than cached.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import unnamed.ElementRef as NodeRef
import unnamed.Failures as Checks
import unnamed.FlingVelocity.Companion as FrameTimeHolder
import unnamed.KeyedNode as TraversableNode
import unnamed.ScrollNodeTree as Flows
import unnamed.ScrollTreeNode as th1

class NestedScrollNode(var connection: ScrollConnection, dispatcher: ScrollDispatcher?) : th1(), TraversableNode, ScrollConnection {
    /**
     * Without a supplied dispatcher a fresh one is created, so the node has one to register itself
     * in.
     */
    var dispatcher: ScrollDispatcher = dispatcher ?: ScrollDispatcher()
    val key: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"
    var lastParent: NestedScrollNode? = null

    override fun onAttach() {
        this.dispatcher.originNode = this
        this.dispatcher.parentNode = null
        this.lastParent = null
        // The scope provider and scope are set together with the origin so the dispatcher can
        // launch work in this node's scope while attached.
        this.dispatcher.scopeProvider = IndexedLambda(28, this)
        this.dispatcher.scope = getNodeScope()
    }

    override fun onDetach() {
        val ref = NodeRef()
        // The ancestor is located while the node is being detached and kept in lastParent, since
        // findNearestAncestor returns null once the node is no longer attached.
        Traversal.traverseAncestors(this, RefVisitor(4, ref))
        this.lastParent = ref.element as NestedScrollNode?
        this.dispatcher.parentNode = this.lastParent
        // The origin fields are cleared only if this node still owns them, so a dispatcher already
        // taken over by another node keeps its origin.
        if (this.dispatcher.originNode === this) {
            this.dispatcher.originNode = null
            this.dispatcher.scope = null
            this.dispatcher.scopeProvider = ScrollDefaults.NO_SCOPE
        }
    }

    override fun onPreScroll(available: Long, source: Int): Long {
        // The ancestor consumes first; e.g. with 10 available and 4 taken by the ancestor, the
        // connection is offered 10 - 4 = 6, and if it takes 5 the result is 4 + 5 = 9. A detached
        // node counts the ancestor's share as 0.
        val parentConsumed: Long = (if (isAttached) findNearestAncestor() else null)?.onPreScroll(available, source) ?: 0L
        return FrameTimeHolder.plus(parentConsumed, this.connection.onPreScroll(FrameTimeHolder.minus(available, parentConsumed), source))
    }

    override suspend fun onPreFling(available: Long): FlingVelocity {
        // Same order as onPreScroll: the ancestor's pre-consumed velocity is subtracted before the
        // connection sees it and added back to its result.
        val parentPreConsumed = (if (this.isAttached) findNearestAncestor() else null)?.onPreFling(available)?.packedValue ?: 0L
        val result = this.connection.onPreFling(FlingVelocity.minus(available, parentPreConsumed))
        return FlingVelocity(FlingVelocity.plus(parentPreConsumed, result.packedValue))
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        // Bottom-up order: e.g. consumed 2 and available 8 with the connection taking 3 give the
        // ancestor consumed 5 and available 5; the return is 3 plus whatever the ancestor takes.
        val selfConsumed = this.connection.onPostScroll(source, consumed, available)
        val parentOnNestedScrollConsumed = (if (this.isAttached) findNearestAncestor() else null)?.onPostScroll(source, FrameTimeHolder.plus(consumed, selfConsumed), FrameTimeHolder.minus(available, selfConsumed)) ?: 0L
        return FrameTimeHolder.plus(selfConsumed, parentOnNestedScrollConsumed)
    }

    override suspend fun onPostFling(consumed: Long, available: Long): FlingVelocity {
        val parentPreFlingVelocity = this.connection.onPostFling(consumed, available)
        val consumedByChain = parentPreFlingVelocity.packedValue
        // Unlike the other three callbacks, a detached node falls back to lastParent from
        // onDetach, so a fling ending after detach still reaches that ancestor.
        val parentNestedChildren = if (this.isAttached) findNearestAncestor() else lastParent
        val parentOnNestedFlingConsumed = if (parentNestedChildren == null) 0L else parentNestedChildren.onPostFling(FlingVelocity.plus(consumed, consumedByChain), FlingVelocity.minus(available, consumedByChain)).packedValue
        return FlingVelocity(FlingVelocity.plus(consumedByChain, parentOnNestedFlingConsumed))
    }

    override val traverseKey: Any
        get() = key

    // Walks up the node tree to the closest ancestor of this exact class that shares this node's key.
    fun findNearestAncestor(): NestedScrollNode? {
        if (!this.isAttached) {
            return null
        }
        if (!node.isAttached) {
            Checks.throwIllegalState("visitAncestors called on an unattached node")
        }
        // The search starts at this node's parent within its own layout node, then moves to the
        // tail of each parent layout node's chain.
        var ancestor: th1? = node.parent
        var layoutNode: LayoutTreeNode? = Flows.requireLayoutNode(this)
        while (layoutNode != null) {
            // Layout nodes whose aggregate kind set lacks bit 0x40000 are skipped whole, and
            // within the rest only nodes carrying that bit are inspected.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (ancestor != null) {
                    if ((ancestor.kindSet and 0x40000) != 0) {
                        var current: th1? = ancestor
                        var stack: NodeStack? = null
                        while (current != null) {
                            // A match needs the same key and exactly this class; subclasses are
                            // not accepted.
                            if (current is TraversableNode && key == current.traverseKey && NestedScrollNode::class.java == current.javaClass) {
                                return current as NestedScrollNode
                            }
                            // Delegating nodes are searched depth-first: a single matching
                            // delegate becomes current directly, while several are pushed,
                            // together with the pending current, onto a NodeStack created with a
                            // 16-slot array.
                            if ((current.kindSet and 0x40000) != 0 && current is DelegateContainerNode) {
                                var delegate: th1? = current.firstDelegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeStack(arrayOfNulls(16))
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
                                // With exactly one matching delegate the loop continues on it
                                // without using the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending node off the stack; when this gives null, the
                            // search moves on to the next ancestor.
                            current = Flows.pop(stack)
                        }
                    }
                    ancestor = ancestor.parent
                }
            }
            layoutNode = layoutNode.parentLayoutNode()
            ancestor = layoutNode?.nodes?.tail
        }
        return null
    }

    fun getCoroutineScope(): CoroutineScope {
        // Recurses upward so the outermost active ancestor scope wins; an inactive one falls back
        // to this dispatcher's scope, and having neither throws.
        return findNearestAncestor()?.getCoroutineScope()?.takeIf { it.isActive } ?: dispatcher.scope
                ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
