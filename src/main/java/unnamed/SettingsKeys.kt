package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The settings store's file name and one key per AppSettings field; enums are stored by name. */
object SettingsKeys {
    const val storeName = "settings"

    @JvmField val defaultSpeedKmh = doublePreferencesKey("default_speed_kmh")
    @JvmField val updateIntervalMillis = longPreferencesKey("update_interval_millis")
    @JvmField val accuracyMeters = floatPreferencesKey("accuracy_meters")
    @JvmField val altitudeMeters = doublePreferencesKey("altitude_meters")
    @JvmField val bearingMode = stringPreferencesKey("bearing_mode")
    @JvmField val realisticMotion = booleanPreferencesKey("realistic_motion")
    @JvmField val mapStyle = stringPreferencesKey("map_style")
    @JvmField val defaultZoom = doublePreferencesKey("default_zoom")
    @JvmField val themeMode = stringPreferencesKey("theme_mode")
    @JvmField val dynamicColor = booleanPreferencesKey("dynamic_color")
    @JvmField val saveHistory = booleanPreferencesKey("save_history")
    @JvmField val onlineLookup = booleanPreferencesKey("online_lookup")
}
