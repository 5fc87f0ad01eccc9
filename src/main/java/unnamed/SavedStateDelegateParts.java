package unnamed;

import android.os.Bundle;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/*
 * SavedStateDelegate copies savedstate-compose's SavedStateRegistryOwner over a SaveableStateRegistry,
 * under R8's member names and with the controller built from savedstate's internal SavedStateRegistryImpl.
 * These shapes give those names to the real public API (SaveableStateRegistry, SavedStateRegistryOwner,
 * SavedStateRegistryController); SavedStateDelegate imports them by name, over same-named project types.
 */
public final class SavedStateDelegateParts {
    private SavedStateDelegateParts() { }

    /** A provider's registration: SaveableStateRegistry.Entry. */
    public interface Registration extends SaveableStateRegistry.Entry { }

    /** SaveableStateRegistry under the copied names. */
    public interface StateOwner extends SaveableStateRegistry {
        Registration register(String key, Callback provider);
        boolean canSave(Object value);
        Map saveAll();
        Object consume(String key);

        @Override default Entry registerProvider(String key, Function0<?> provider) { return register(key, provider::invoke); }
        @Override default boolean canBeSaved(Object value) { return canSave(value); }
        @Override default Map<String, List<Object>> performSave() { return saveAll(); }
        @Override default Object consumeRestored(String key) { return consume(key); }
    }

    /** The wrapped registry: hands each call on to a real SaveableStateRegistry. */
    public static final class SavedStateStore {
        public final SaveableStateRegistry registry;
        public SavedStateStore(SaveableStateRegistry registry) { this.registry = registry; }
        public Registration register(String key, Callback provider) { return registry.registerProvider(key, provider)::unregister; }
        public boolean canSave(Object value) { return registry.canBeSaved(value); }
        public Map saveAll() { return registry.performSave(); }
        public Object consume(String key) { return registry.consumeRestored(key); }
    }

    /** SavedStateRegistryOwner: getRegistry() is its savedStateRegistry, getStore() its lifecycle. */
    public interface RegistryOwner extends SavedStateRegistryOwner {
        ComponentHolder getRegistry();
        LifecycleRegistry getStore();

        @Override default SavedStateRegistry getSavedStateRegistry() { return getRegistry().registry; }
        @Override default Lifecycle getLifecycle() { return getStore(); }
    }

    /** savedstate's SavedStateRegistryImpl arguments: the owner and its onAttach callback. */
    public static final class RegistryBinding {
        public final SavedStateRegistryOwner owner;
        public final Callback onAttach;
        public RegistryBinding(SavedStateRegistryOwner owner, Callback onAttach) { this.owner = owner; this.onAttach = onAttach; }
    }

    /** A SavedStateRegistryController (component: its registry's holder), or that SavedStateRegistry. */
    public static final class ComponentHolder {
        public final SavedStateRegistryController controller;
        public final SavedStateRegistry registry;
        public final Object component;

        // The public create() attaches the Recreator on attach itself, as binding.onAttach does.
        public ComponentHolder(RegistryBinding binding) {
            controller = SavedStateRegistryController.create(binding.owner);
            registry = controller.getSavedStateRegistry();
            component = new ComponentHolder(registry);
        }

        public ComponentHolder(SavedStateRegistry registry) { controller = null; this.registry = registry; component = this; }
        public void performRestore(Bundle savedState) { controller.performRestore(savedState); }
        public void performSave(Bundle outState) { controller.performSave(outState); }
    }
}
