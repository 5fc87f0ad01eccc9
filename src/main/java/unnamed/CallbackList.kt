/*
 * Keeps handlers in an ItemVector with 16 initial slots and hands one argument to each of them in
 * turn.
 */
package unnamed

import androidx.compose.ui.node.DelegatableNode as RequestHandler
import androidx.compose.ui.geometry.Rect as Request

public class CallbackList {
    public val callbacks: ItemVector = ItemVector(arrayOfNulls<RequestHandler>(16))

    public suspend fun dispatchAll(argument: Request) {
        val handlers = callbacks.content
        val count = callbacks.size
        for (index in 0 until count) {
            val handler = handlers[index] as RequestHandler
            // A new RequestSupplier is built for every handler rather than shared.
            RequestHandlers.handle(handler, RequestSupplier(6, argument))
        }
    }
}
