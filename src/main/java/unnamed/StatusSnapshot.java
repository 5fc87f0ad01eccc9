package unnamed;

import java.util.List;

/** The raw device read-outs the diagnostics checks are made from. */
public final class StatusSnapshot {
    public final boolean locationEnabled;
    public final SelectionMode mockSelection;
    public final PermissionState permission;
    public final boolean precise;
    public final boolean notificationsEnabled;
    public final boolean batteryRestricted;
    public final boolean ignoringBatteryOptimizations;
    public final boolean hasGps;
    public final boolean hasNetwork;
    public final boolean networkValidated;
    public final List activeProviders;
    public final Result2 lastTestResult;

    public StatusSnapshot(boolean locationEnabled, SelectionMode mockSelection, PermissionState permission, boolean precise,
            boolean notificationsEnabled, boolean batteryRestricted, boolean ignoringBatteryOptimizations, boolean hasGps,
            boolean hasNetwork, boolean networkValidated, List activeProviders, Result2 lastTestResult) {
        this.locationEnabled = locationEnabled;
        this.mockSelection = mockSelection;
        this.permission = permission;
        this.precise = precise;
        this.notificationsEnabled = notificationsEnabled;
        this.batteryRestricted = batteryRestricted;
        this.ignoringBatteryOptimizations = ignoringBatteryOptimizations;
        this.hasGps = hasGps;
        this.hasNetwork = hasNetwork;
        this.networkValidated = networkValidated;
        this.activeProviders = activeProviders;
        this.lastTestResult = lastTestResult;
    }
}
