package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.dordano.locationsimulator.MainActivity;

/**
 * Finds the activity's retained view model in its store, so every instance across configuration
 * changes shares one retained component.
 */
public final class RetainedComponentManager {
    public final MainActivityHelper storeOwner;
    public final MainActivity activity;
    public volatile RetainedViewModel component;

    public RetainedComponentManager(MainActivity activity) {
        this.storeOwner = activity;
        this.activity = activity;
    }

    public final RetainedViewModel getComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = new ViewModelProvider(storeOwner, new RetainedFactory(0, activity)).get(RetainedViewModel.class);
                }
            }
        }
        return component;
    }
}
