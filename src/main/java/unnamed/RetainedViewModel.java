package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Outlives configuration changes and so carries the activity-retained component: the singleton
 * component and the saved-state holder.
 */
public final class RetainedViewModel extends ViewModel {
    public final AppComponent singletonComponent;
    public final SavedStateHolder holder;

    public RetainedViewModel(AppComponent singletonComponent, SavedStateHolder holder) {
        this.singletonComponent = singletonComponent;
        this.holder = holder;
    }
}
