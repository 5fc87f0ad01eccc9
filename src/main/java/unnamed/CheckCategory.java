package unnamed;

/** The seven diagnostics checks, in the order the screen lists them, with the title each row and the report show. */
public enum CheckCategory {
    LOCATION_SERVICES("Location services"),
    MOCK_LOCATION("Mock location app"),
    FOREGROUND_SERVICE("Background simulation"),
    BATTERY_OPTIMIZATION("Battery optimization"),
    GPS_PROVIDER("GPS provider"),
    NETWORK("Network"),
    APP_PERMISSIONS("Location permission");

    public final String title;

    CheckCategory(String title) {
        this.title = title;
    }
}
