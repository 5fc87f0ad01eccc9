/*
 * Adapts an ActionTarget to Callback, with kind choosing which of the target's two methods run
 * calls.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner2 implements Callback {
    public final int kind;
    public final ActionTarget target;

    public ActionRunner2(ActionTarget actionTarget, int i) {
        this.kind = i;
        this.target = actionTarget;
    }

    @Override // unnamed.Callback
    public final Object run() {
        // Kind 0 calls run. Every other kind, not just 1, calls onCancel. Both branches return
        // Unit.
        switch (this.kind) {
            case 0:
                this.target.run();
                return Unit.INSTANCE;
            default:
                this.target.onCancel();
                return Unit.INSTANCE;
        }
    }
}
