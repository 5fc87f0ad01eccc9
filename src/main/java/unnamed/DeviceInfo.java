package unnamed;

/** The Android version and device name the diagnostics report names. */
public final class DeviceInfo {
    public final String androidVersion;
    public final String device;

    public DeviceInfo(String androidVersion, String device) {
        this.androidVersion = androidVersion;
        this.device = device;
    }
}
