package unnamed;

/** The seven diagnostics checks, in the order the screen lists them. */
public enum CheckCategory {
    LOCATION_SERVICES, MOCK_LOCATION, FOREGROUND_SERVICE, BATTERY_OPTIMIZATION, GPS_PROVIDER, NETWORK, APP_PERMISSIONS
}
