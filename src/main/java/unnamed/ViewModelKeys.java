package unnamed;

import java.util.Set;

/**
 * Class names of the view models the injecting factory builds; any other class goes to the
 * activity's default factory.
 */
public final class ViewModelKeys {
    public final Set<String> names = ViewModelComponentBuilder.NAMES;

    public final boolean contains(Class<?> modelClass) {
        return names.contains(modelClass.getName());
    }
}
