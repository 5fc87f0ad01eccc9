/*
 * Callback that, when run, unregisters the saved-state provider stored under key from holder, but
 * only if remove was true at construction; either way it returns Unit.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;

import kotlin.Unit;

public final class CacheRemoveAction implements Callback {
    public final boolean remove;
    public final SavedStateRegistry holder;
    public final String key;

    public CacheRemoveAction(boolean remove, SavedStateRegistry holder, String key) {
        this.remove = remove;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public final Object run() {
        boolean remove = this.remove;
        SavedStateRegistry holder = this.holder;
        String key = this.key;
        // With remove false, run does nothing except return Unit.
        if (remove) {
            holder.unregisterSavedStateProvider(key);
        }

        return Unit.INSTANCE;
    }
}
