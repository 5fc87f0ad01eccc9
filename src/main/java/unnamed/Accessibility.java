/*
 * Gathers device, location, notification, power and network read-outs, the per-app simulation
 * state and a copy of the event log into one StatusSnapshot. buildStatus is the entry point: it
 * calls the private power checks and activeNetworkCapabilities, and it creates the status
 * notification channel as a side effect when notifications are allowed. describeDevice is static
 * and does not use any instance state.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Builds a {@link StatusSnapshot} from live system read-outs, the simulation
 * state and the event history.
 */
public final class Accessibility {
    public final Context context;
    public final SimulationStore simulationStore;
    public final SimulationNotifications notificationHelper;
    public final MockProviders eventLog;
    public final LocationManager locationManager;

    public Accessibility(Context context, SimulationStore simulationStore, SimulationNotifications notificationHelper, MockProviders eventLog) {
        // The getClass calls throw NullPointerException when an argument is null. Context is not
        // checked this way, but it is dereferenced right away when the location service is looked
        // up below.
        simulationStore.getClass();
        notificationHelper.getClass();
        eventLog.getClass();
        this.context = context;
        this.simulationStore = simulationStore;
        this.notificationHelper = notificationHelper;
        this.eventLog = eventLog;
        this.locationManager = (LocationManager) context.getSystemService(LocationManager.class);
    }

    /**
     * Formats the Android release and API level. It capitalises only the first letter of the
     * manufacturer, using Locale.ROOT, and then appends the model: manufacturer "acme" with model
     * "X1" gives "Acme X1". An empty manufacturer is kept as it is, so the name then starts with a
     * space.
     */
    public static DeviceInfo describeDevice() {
        String androidVersion = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        String str = Build.MANUFACTURER;
        str.getClass();
        if (str.length() > 0) {
            String substring = String.valueOf(str.charAt(0));
            substring.getClass();
            String substring2 = substring.toUpperCase(Locale.ROOT);
            substring2.getClass();
            str = substring2 + str.substring(1);
        }
        return new DeviceInfo(androidVersion, str + " " + Build.MODEL);
    }

    /**
     * appId selects the simulation state, and managerState is passed into the snapshot unchanged.
     */
    public final StatusSnapshot buildStatus(Function1 appId, Result2 managerState) {
        appId.getClass();
        SimulationState state = this.simulationStore.stateFor(appId);
        boolean gps = LocationChecks.isLocationEnabled(this.locationManager);
        boolean notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        // The status channel is created here and counts as enabled unless it was switched off
        boolean channelEnabled;
        if (notificationsEnabled) {
            SimulationNotifications helper = this.notificationHelper;
            NotificationChannel channel = new NotificationChannel("simulation_status", "Simulation status", 2);
            channel.setDescription("Shown while a location simulation is running, with Pause and Stop controls.");
            channel.setShowBadge(false);
            helper.notificationManager.createNotificationChannel(channel);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            NotificationChannel existing = notificationManager != null
                    ? notificationManager.getNotificationChannel("simulation_status") : null;
            // A channel that cannot be read back counts as enabled. Importance 0 (IMPORTANCE_NONE)
            // means the channel was blocked.
            channelEnabled = existing == null || existing.getImportance() != 0;
        } else {
            channelEnabled = false;
        }
        boolean backgroundRestricted = isBackgroundRestricted();
        boolean ignoringBatteryOptimizations = isIgnoringBatteryOptimizations();
        boolean hasGpsFeature = this.context.getPackageManager().hasSystemFeature("android.hardware.location.gps");
        boolean hasInternet = false;
        // activeNetworkCapabilities returns null unless the internet capability is present, so
        // hasInternet is true exactly when a network with internet is active.
        NetworkCapabilities internetCaps = activeNetworkCapabilities();
        if (internetCaps != null && internetCaps.hasCapability(12)) {
            hasInternet = true;
        }
        boolean isValidated = false;
        // The capabilities are fetched a second time. Capability 16 is NET_CAPABILITY_VALIDATED,
        // which the system sets once it has confirmed that the network reaches the internet.
        NetworkCapabilities validatedCaps = activeNetworkCapabilities();
        if (validatedCaps != null && validatedCaps.hasCapability(16)) {
            isValidated = true;
        }
        MockProviders log = this.eventLog;
        List events;
        synchronized (log) {
            // The entries are copied while holding the log's monitor, so the snapshot keeps a
            // fixed list even if the log changes later.
            events = new ArrayList(log.entries);
        }
        return new StatusSnapshot(
                gps,
                state.status,
                state.running,
                state.details,
                channelEnabled,
                backgroundRestricted,
                ignoringBatteryOptimizations,
                hasGpsFeature,
                hasInternet,
                isValidated,
                events,
                managerState
        );
    }

    private boolean isBackgroundRestricted() {
        // isBackgroundRestricted exists only from API 28 (P). Older devices and a missing
        // ActivityManager both report no restriction.
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            return false;
        }
        ActivityManager am = (ActivityManager) this.context.getSystemService(ActivityManager.class);
        if (am == null) {
            return false;
        }
        return am.isBackgroundRestricted();
    }

    private boolean isIgnoringBatteryOptimizations() {
        // Without a PowerManager the app is reported as ignoring battery optimizations, so the
        // method returns true.
        PowerManager pm = (PowerManager) this.context.getSystemService(PowerManager.class);
        if (pm != null) {
            return pm.isIgnoringBatteryOptimizations(this.context.getPackageName());
        }
        return true;
    }

    /**
     * Returns the capabilities of the active network, or null if there is none
     * or it has no internet capability.
     */
    public final NetworkCapabilities activeNetworkCapabilities() {
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(ConnectivityManager.class);
        if (cm == null) return null;
        android.net.Network active = cm.getActiveNetwork();
        NetworkCapabilities caps = cm.getNetworkCapabilities(active);
        if (caps == null || !caps.hasCapability(12)) {
            // NET_CAPABILITY_INTERNET
            return null;
        }
        return caps;
    }
}
