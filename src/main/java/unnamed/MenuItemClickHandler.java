/*
 * Click listener for text context menu items, with two behaviours chosen by kind. Kind 0 runs a
 * context menu item's click action with an event payload; any other kind launches a text
 * classification's intent through a PendingIntent. Both branches return true, which reports the
 * click as handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public MenuItemClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0 -> {
                // first and second hold different types for each kind, so the constructor
                // arguments must match the kind they are used with.
                TextContextMenuItem state = (TextContextMenuItem) first;
                SessionEvent event = (SessionEvent) second;
                state.getOnClick().invoke(event.payload);
                return true;
            }
            default -> {
                Context context = (Context) first;
                TextClassification classification = (TextClassification) second;
                String text = classification.getText();
                // The request code is the hash of the classified text, or 0 when there is no text,
                // so different texts usually get distinct PendingIntents.
                PendingIntent activity = PendingIntent.getActivity(
                        context,
                        text != null ? text.hashCode() : 0,
                        classification.getIntent(),
                        201326592);

                TextClassificationHelperApi28.INSTANCE.sendPendingIntent(activity);
                return true;
            }
        }
    }
}
