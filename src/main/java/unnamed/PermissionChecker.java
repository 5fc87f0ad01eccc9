package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Tells whether a permission is granted; for location, either precise or approximate counts. */
public final class PermissionChecker {
    public final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public final boolean isGranted(Permission permission) {
        for (String name : permission.names) {
            if (context.checkSelfPermission(name) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    // The location permission, the one the GPX player asks for before playing.
    public final boolean isGranted() {
        return isGranted(Permission.LOCATION);
    }
}
