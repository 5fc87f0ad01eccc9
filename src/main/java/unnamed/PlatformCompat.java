package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Notification and foreground-service calls of API 29 and later. */
public final class PlatformCompat {
    /** The id of the status notification. */
    public static final int NOTIFICATION_ID = 1001;

    public static void setContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }

    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    // ServiceCompat's split: API 29 to 33 know only the types up to 255, which location is.
    public static void startForegroundApi29(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION & 255);
    }

    // The manifest declares the service's type as location.
    public static void startForegroundApi34(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
    }
}
