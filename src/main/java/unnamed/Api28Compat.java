package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

/** API 28 calls of the notification code. */
public final class Api28Compat {
    public static String getResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static void setSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }
}
