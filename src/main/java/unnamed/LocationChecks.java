package unnamed;

import android.location.LocationManager;
import android.os.Build;

/** Whether location is turned on for the device. */
public final class LocationChecks {
    public static boolean isLocationEnabled(LocationManager manager) {
        if (Build.VERSION.SDK_INT >= 28) {
            return manager.isLocationEnabled();
        }
        // Before API 28 location counts as on while either main provider is.
        return manager.isProviderEnabled("network") || manager.isProviderEnabled("gps");
    }
}
