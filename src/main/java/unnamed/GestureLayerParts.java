package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// GestureLayer copies foundation's BringIntoViewResponderNode and BoundsComputer its bringIntoView
// body. The real node reads Modifier.Node's private isAttached and internal coordinator, so the copy
// compiles against these shapes (with Scope and Producer); the app reaches the real node through
// foundation's public bringIntoViewResponder modifier.

/** Modifier.Node as the copy reads it: isAttached as enabled, shouldAutoInvalidate as isEnabled. */
abstract class BringIntoViewNode {
    public boolean enabled;
    public Scope coordinator;

    public boolean isEnabled() {
        return true;
    }

    /** requireLayoutCoordinates: the node's own coordinates once it is attached. */
    static Scope getRootScope(BringIntoViewNode node) {
        if (node.coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.coordinator;
    }
}

/** BringIntoViewModifierNode: brings a child's bounds into view. */
interface BringIntoViewParent {
    Object animate(Scope childCoordinates, Producer boundsProvider, Continuation2 continuation);
}

/** LayoutAwareModifierNode's onPlaced. */
interface Attachable {
    void onAttach(Event event);
}

/** A bounding box: its rectangle. */
interface RectRegion {
    FloatRect bounds();
}

/** BringIntoViewResponder: scrolls so the child's local rectangle shows. */
interface TextSessionManager {
    Object bringChildIntoView(Function0 localRect, Continuation continuation);
}

/** The first child coroutine of bringIntoView: the responder brings the child's local rect in. */
final class ResponderLaunch implements Function2 {
    public final GestureLayer node;
    public final Scope childCoordinates;
    public final Producer boundsProvider;

    ResponderLaunch(GestureLayer node, Scope childCoordinates, Producer boundsProvider) {
        this.node = node;
        this.childCoordinates = childCoordinates;
        this.boundsProvider = boundsProvider;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Function0 localRect = () -> GestureLayer.computeBounds(node, childCoordinates, boundsProvider);
        return node.scrollState.bringChildIntoView(localRect, (Continuation) continuation);
    }
}
