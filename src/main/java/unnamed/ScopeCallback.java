/*
 * Adapts a ScopeStore to Transform. Kind 0 saves the given ScopeElement through the holder's saver
 * with the stored callback and returns Unit. Any other kind returns what the loader produces for
 * that element and callback.
 */
package unnamed;

import kotlin.Unit;

public final class ScopeCallback implements Transform {
    public final int kind;
    public final ScopeStore holder;
    public final CallbackTarget callback;

    public ScopeCallback(ScopeStore scopeHolder, CallbackTarget callbackTarget, int i) {
        this.kind = i;
        this.holder = scopeHolder;
        this.callback = callbackTarget;
    }

    @Override // unnamed.Transform
    public final Object transform(Object p1) {
        ScopeElement element = (ScopeElement) p1;
        switch (this.kind) {
            case 0:
                // getClass() serves as a null check: it throws NullPointerException before a null
                // element reaches the saver or loader.
                element.getClass();
                this.holder.saver.save(element, this.callback);
                return Unit.INSTANCE;
            default:
                element.getClass();
                return this.holder.loader.load(element, this.callback);
        }
    }
}
