package unnamed;

/** An Android object that owns a component (the application, a service). */
public interface ComponentProvider {
    Object getComponent();
}
