package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Builds the retained view model from the application's singleton component.
 */
public final class RetainedFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final MainActivityHelper activity;

    public RetainedFactory(int kind, MainActivityHelper activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        AppComponent component = (AppComponent) EntryPointAccess.get(AppComponent.class, activity.getApplication());
        return modelClass.cast(new RetainedViewModel(component, new SavedStateHolder(extras)));
    }
}
