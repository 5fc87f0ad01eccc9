/*
 * Wraps a SavedStateStore, passing its storage calls straight through, and adds a lazily created
 * registry holder and LifecycleRegistry on top. The constructor restores the registry from a
 * Bundle saved under the androidx.savedstate.SavedStateRegistry key, then registers a provider
 * under that same key for the next save.
 */
package unnamed;

import android.os.Bundle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;
import unnamed.SavedStateDelegateParts.ComponentHolder;
import unnamed.SavedStateDelegateParts.Registration;
import unnamed.SavedStateDelegateParts.RegistryBinding;
import unnamed.SavedStateDelegateParts.RegistryOwner;
import unnamed.SavedStateDelegateParts.SavedStateStore;
import unnamed.SavedStateDelegateParts.StateOwner;

public final class SavedStateDelegate implements StateOwner, RegistryOwner {
    public LifecycleRegistry lazyStore;
    public final SavedStateStore delegate;
    public ComponentHolder registry;

    public SavedStateDelegate(SavedStateStore delegate) {
        this.delegate = delegate;
        // Anything other than a Bundle, including null, counts as no saved registry, and the
        // holder is then left for getRegistry to create.
        Object restored = delegate.consume("androidx.savedstate.SavedStateRegistry");
        Bundle bundle;
        if (restored instanceof Bundle) {
            bundle = (Bundle) restored;
        } else {
            bundle = null;
        }
        if (bundle != null && registry == null) {
            RegistryBinding registryBinding = new RegistryBinding(this, new DispatchTask(10, this));
            (registry = new ComponentHolder(registryBinding)).performRestore(bundle);
        }
        // Registered on every construction, whether or not a Bundle was restored.
        delegate.register("androidx.savedstate.SavedStateRegistry", new DispatchTask(8, this));
    }

    @Override
    public final Registration register(String key, Callback provider) {
        return delegate.register(key, provider);
    }

    /**
     * Creates the holder on first call, restoring from null when the constructor found no Bundle,
     * and returns its component rather than the holder itself.
     */
    @Override
    public final ComponentHolder getRegistry() {
        ComponentHolder componentHolder = this.registry;
        if (componentHolder == null) {
            RegistryBinding registryBinding = new RegistryBinding(this, new DispatchTask(10, this));
            componentHolder = new ComponentHolder(registryBinding);
            this.registry = componentHolder;
            componentHolder.performRestore(null);
        }
        return (ComponentHolder) componentHolder.component;
    }

    @Override
    public final boolean canSave(Object value) {
        return delegate.canSave(value);
    }

    @Override
    public final Map saveAll() {
        return delegate.saveAll();
    }

    @Override
    public final Object consume(String key) {
        return delegate.consume(key);
    }

    /**
     * Created through createUnsafe on first call and reused afterwards.
     */
    @Override
    public final LifecycleRegistry getStore() {
        LifecycleRegistry mapController = this.lazyStore;
        if (mapController == null) {
            mapController = LifecycleRegistry.createUnsafe(this);
            this.lazyStore = mapController;
        }
        return mapController;
    }
}
