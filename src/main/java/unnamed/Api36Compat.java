package unnamed;

import android.app.Notification;

/** API 36 calls of the notification code, reached by name since the compile SDK is 35. */
public final class Api36Compat {
    public static void setRequestPromotedOngoing(Notification.Builder builder) {
        try {
            Notification.Builder.class.getMethod("setRequestPromotedOngoing", boolean.class).invoke(builder, false);
        } catch (ReflectiveOperationException e) {
            // Without the method the notification is simply not promoted.
        }
    }
}
