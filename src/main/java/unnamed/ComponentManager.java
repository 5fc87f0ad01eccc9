package unnamed;

/** Creates the component once, on the first call from any thread. */
public final class ComponentManager {
    public final ComponentSupplier supplier;
    public final Object lock = new Object();
    public volatile Object component;

    public ComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public final Object getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
