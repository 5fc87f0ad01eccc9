package unnamed;

import com.dordano.locationsimulator.MainActivity;

/**
 * Holds the activity component, built once per activity instance from the retained component.
 */
public final class ActivityComponentHolder {
    public final MainActivity activity;
    public final RetainedComponentManager retainedManager;
    public SavedStateHolder savedStateHolder;
    public volatile FactoryEntryPointImpl component;

    public ActivityComponentHolder(MainActivity activity) {
        this.activity = activity;
        this.retainedManager = new RetainedComponentManager(activity);
    }

    public final Object getComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    RetainedViewModel retained = retainedManager.getComponent();
                    component = new FactoryEntryPointImpl(retained.singletonComponent, retained);
                }
            }
        }
        return component;
    }
}
