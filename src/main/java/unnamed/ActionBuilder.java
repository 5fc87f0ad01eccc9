/*
 * Holds the data for one notification action: a title, the intent to fire, an empty extras bundle
 * and two flags that start as true.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public final class ActionBuilder {

    public IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final boolean allowGeneratedReplies;
    public boolean showsUserInterface = true;

    public ActionBuilder(String str, PendingIntent pendingIntent) {
        Bundle bundle = new Bundle();
        icon = null;
        // The title is first run through NotificationText.limitLength, so the stored text may be
        // shorter than the given string.
        this.title = NotificationText.limitLength(str);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        // Generated replies are always allowed for actions built here.
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
    }
}
