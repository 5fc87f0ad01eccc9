package unnamed;

import android.content.Context;

/** Builds a component on first use; kind 22 is the application's singleton component. */
public final class ComponentSupplier {
    public final int kind;
    public final Object owner;

    public ComponentSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object get() {
        if (kind == 22) {
            return new AppComponent(new AppComponent.Module((Context) owner));
        }
        throw new AssertionError(kind);
    }
}
