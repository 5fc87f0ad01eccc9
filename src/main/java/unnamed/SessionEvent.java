package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

/**
 * Stands in for the text toolbar's action-mode callback (package-private in Compose foundation),
 * of which a menu item's click needs only the session it hands to the item's onClick.
 */
public final class SessionEvent {
    public final TextContextMenuSession payload;

    public SessionEvent(TextContextMenuSession payload) {
        this.payload = payload;
    }
}
