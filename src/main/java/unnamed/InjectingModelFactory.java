package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The activity's view-model factory: injected view models are built by the component builder,
 * the rest by the default factory.
 */
public final class InjectingModelFactory implements ViewModelProvider.Factory {
    public final ViewModelKeys keys;
    public final ViewModelProvider.Factory delegate;
    public final ViewModelComponentBuilder builder;

    public InjectingModelFactory(ViewModelKeys keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.builder = builder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (keys.contains(modelClass)) {
            return modelClass.cast(builder.create(modelClass.getName(), SavedStateHandleSupport.createSavedStateHandle(extras)));
        }
        return delegate.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return delegate.create(modelClass);
    }
}
