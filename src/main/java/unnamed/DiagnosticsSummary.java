package unnamed;

/** The settings screen's diagnostics rows: each check's short state and the device. */
public final class DiagnosticsSummary {
    public final String mockLocation;
    public final String locationProvider;
    public final String developerOptions;
    public final String batteryOptimization;
    public final DeviceInfo device;

    public DiagnosticsSummary(String mockLocation, String locationProvider, String developerOptions, String batteryOptimization, DeviceInfo device) {
        this.mockLocation = mockLocation;
        this.locationProvider = locationProvider;
        this.developerOptions = developerOptions;
        this.batteryOptimization = batteryOptimization;
        this.device = device;
    }
}
