package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Set;

/**
 * Builds one injected view model from the singleton component and its saved state.
 */
public final class ViewModelComponentBuilder {
    // Every class create() knows; ViewModelKeys reads it.
    public static final Set<String> NAMES = Collections.emptySet();

    public final int kind;
    public final AppComponent singletonComponent;
    public final RetainedViewModel retainedComponent;

    public ViewModelComponentBuilder(int kind, AppComponent singletonComponent, RetainedViewModel retainedComponent) {
        this.kind = kind;
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    public final ViewModel create(String name, SavedStateHandle handle) {
        switch (name) {
            default:
                throw new IllegalArgumentException("No injected view model " + name);
        }
    }
}
