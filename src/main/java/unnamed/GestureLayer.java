/*
 * A bring-into-view node that works out which part of a child's bounds lies within its own root
 * scope, and runs that work as a coroutine when asked to animate. computeBounds yields null until
 * the node is enabled and attached, and also when the child's coordinates are disabled or the
 * bounds producer has no rect.
 */
package unnamed;

import kotlin.Unit;

public final class GestureLayer extends BringIntoViewNode implements BringIntoViewParent, Attachable {
    public boolean attached;
    public TextSessionManager scrollState;

    public static final FloatRect computeBounds(GestureLayer self, Scope center, Producer bounds) {
        if (!self.enabled || !self.attached) {
            return null;
        }
        Scope selfRoot = BringIntoViewNode.getRootScope(self);
        // Disabled child coordinates clear center, which makes the next check return null.
        if (!center.getCoordinates().enabled) {
            center = null;
        }
        if (center == null) {
            return null;
        }
        FloatRect rect = (FloatRect) bounds.get();
        if (rect == null) {
            return null;
        }
        // The produced rect is intersected with the child's bounds after they are mapped into the
        // root scope's coordinates.
        return rect.intersect(selfRoot.localPositionOf(center, false).bounds());
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final Object animate(Scope center, Producer bounds, Continuation2 callback) {
        ActionRunner action = new ActionRunner(this, center, bounds, 1);
        Object result = Coroutines.run(new BoundsComputer(this, center, bounds, action, null), callback);
        // A suspended run returns the marker so that the caller suspends too; otherwise the method
        // completes with Unit.
        if (result == CoroutineSuspended.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onAttach(Event event) {
        this.attached = true;
    }
}
