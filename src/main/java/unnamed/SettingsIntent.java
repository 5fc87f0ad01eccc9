/*
 * Kinds of settings or permission screens the app can request to open.
 */
package unnamed;

public enum SettingsIntent {
    OPEN_LOCATION_SETTINGS,
    REQUEST_LOCATION_PERMISSION,
    OPEN_APP_SETTINGS,
    OPEN_ABOUT_PHONE,
    OPEN_DEVELOPER_OPTIONS,
    OPEN_NOTIFICATION_SETTINGS,
    OPEN_BATTERY_OPTIMIZATION_SETTINGS,
    OPEN_NETWORK_SETTINGS
}
