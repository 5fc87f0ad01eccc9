package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps the creation extras of the activity that made the retained component; onDestroy clears
 * them and the next instance sets its own.
 */
public final class SavedStateHolder {
    public CreationExtras extras;
    // Only a ComponentActivity hands in extras; only such a holder may have them set again.
    public final boolean componentActivity;

    public SavedStateHolder(CreationExtras extras) {
        this.extras = extras;
        this.componentActivity = extras != null;
    }
}
