/*
 * PreferenceStore implementation that keeps the DataStore passed to its constructor.
 */
package unnamed;

import androidx.datastore.core.DataStore;

public final class StoreWrapper implements PreferenceStore
{
    public final DataStore store;
    
    public StoreWrapper(final DataStore store) {
        this.store = store;
    }
}
