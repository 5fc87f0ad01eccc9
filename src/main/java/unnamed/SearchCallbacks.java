package unnamed;

import androidx.compose.ui.focus.FocusManager;

/** The map screen's search field focus: a pick on the map or in the results closes the keyboard. */
public final class SearchCallbacks {
    public final FocusManager focusManager;

    public SearchCallbacks(FocusManager focusManager) {
        this.focusManager = focusManager;
    }

    public final void dismiss() {
        this.focusManager.clearFocus(false);
    }
}
