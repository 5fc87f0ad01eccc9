package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView

// The parts of foundation's BringIntoViewRequesterImpl (CallbackList) that it reads under other
// names: runtime's MutableVector of requester nodes (foundation keeps their class internal, so
// CallbackList reads them as DelegatableNodes), and ui's DelegatableNode.bringIntoView.

/** MutableVector as the requester reads it: the backing array and the count of nodes in use. */
class ItemVector(@JvmField var content: Array<out Any?>) {
    @JvmField var size: Int = 0
}

/** Hands each requester node's request on to ui's bringIntoView. */
object RequestHandlers {
    suspend fun handle(node: DelegatableNode, bounds: () -> Rect?) = node.bringIntoView(bounds)
}

/** The merged lambda class; kind 6 is the requester's bounds provider: the rectangle it was given. */
class RequestSupplier(@JvmField val kind: Int, @JvmField val value: Rect?) : () -> Rect? {
    override fun invoke(): Rect? = value
}
