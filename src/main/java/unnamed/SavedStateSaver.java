/*
 * Saves and restores state for a set of saved-state handles, working as a provider for a
 * SavedStateRegistry. restoreState merges any prior restored bundle with the one consumed from the
 * owner under a fixed key, then marks itself restored. saveState merges that restored bundle with
 * each handle's non-empty saved state. The handles view model is created lazily from the store
 * owner, and restoreState forces its creation.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final ComponentHolder owner;
    public final LazyValue handlesProvider;
    /**
     * restoredState accumulates restored entries, and restored guards against a second restore
     * until the next saveState.
     */
    public Bundle restoredState;
    public boolean restored;

    public SavedStateSaver(ComponentHolder componentHolder, ViewModelStoreOwner ownerScope) {
        this.owner = componentHolder;
        componentHolder.getClass();
        this.handlesProvider = new LazyValue(() -> SavedStateHandleSupport.getSavedStateHandlesVM(ownerScope));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundleCreateBundle = Bundles.INSTANCE.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            // Previously restored entries are copied first, so keys whose handles were never
            // recreated still survive a save.
            bundleCreateBundle.putAll(bundle);
        }
        Iterator it = ((SavedStateHandlesVM) this.handlesProvider.getValue()).getHandles().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            Bundle bundleSaveState = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            // Handles with empty state are skipped. A handle whose key also appears in the
            // restored bundle replaces that entry.
            if (!bundleSaveState.isEmpty()) {
                str.getClass();
                bundleCreateBundle.putBundle(str, bundleSaveState);
            }
        }
        // Clearing the flag lets a later restoreState consume from the owner again.
        this.restored = false;
        return bundleCreateBundle;
    }

    public final void restoreState() {
        // A repeat call before the next saveState returns at once, so the owner's bundle is
        // consumed only once per cycle.
        if (this.restored) {
            return;
        }
        Bundle bundleConsumeRestoredState = this.owner.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle bundleCreateBundle = Bundles.INSTANCE.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            bundleCreateBundle.putAll(bundle);
        }
        if (bundleConsumeRestoredState != null) {
            // Consumed entries are merged last, so on a duplicate key they replace older restored
            // ones.
            bundleCreateBundle.putAll(bundleConsumeRestoredState);
        }
        this.restoredState = bundleCreateBundle;
        this.restored = true;
        // Reading the lazy value forces creation of the handles view model once state is restored.
        this.handlesProvider.getValue();
    }
}
