package unnamed;

import com.dordano.locationsimulator.MainActivity;

/**
 * The activity component: injects MainActivity and hands its parents to the view-model factory.
 */
public final class FactoryEntryPointImpl implements FactoryEntryPoint {
    public final AppComponent singletonComponent;
    public final RetainedViewModel retainedComponent;

    public FactoryEntryPointImpl(AppComponent singletonComponent, RetainedViewModel retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final ViewModelKeys viewModelKeys() {
        return new ViewModelKeys();
    }

    public final void injectMainActivity(MainActivity activity) {
        activity.activityDependency = new ActivityDependency();
        activity.settingsRepository = (SettingsRepository) singletonComponent.settingsRepository.get();
    }
}
