package unnamed;

import android.app.Notification;

/** API 31 calls of the notification code. */
public final class Api31Compat {
    public static void setAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }
}
