package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Holds an action's title, intent and extras. Its icon stays null until it is assigned.
 */
public final class ActionBuilder {

    public IconCompat icon;
    public final CharSequence title;
    public final PendingIntent pendingIntent;
    public final Bundle extras;
    public final boolean allowFreeFormInput;
    public boolean enabled = true;

    public ActionBuilder(String str, PendingIntent pendingIntent) {
        Bundle bundle = new Bundle();
        icon = null;
        // The title goes through limitLength rather than being stored raw.
        this.title = ResultKt.limitLength(str);
        this.pendingIntent = pendingIntent;
        this.extras = bundle;
        // Free-form input is always allowed for actions built here.
        this.allowFreeFormInput = true;
        this.enabled = true;
    }
}
