/*
 * Exposes app settings kept in a preferences DataStore as a StateFlow and writes changes back to
 * the same store. The store's data is mapped through buildConfig into a DisplayConfig and shared
 * eagerly in the given scope, starting from a default DisplayConfig until the first read arrives.
 * Updates go through fetchConfig, which reads the current preferences, applies the caller's
 * function and writes every field back with writeConfig inside one edit.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences as StoredPreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import unnamed.AppSettings as DisplayConfig
import unnamed.BearingMode as MetricsMode
import unnamed.MapStyle as MetricsVisibility
import unnamed.ThemeMode as PeakMode

class SettingsRepository(context: Context, scope: CoroutineScope) {

    /**
     * Obtained through the first delegate in SettingsHolder for this context, and the cast
     * requires that delegate to yield a preferences DataStore.
     */
    val settings = SettingsHolder.settingsStore.getValue(context, SettingsHolder.delegates[0]) as DataStore<StoredPreferences>
    /**
     * Collection begins as soon as the repository is built, so value holds default DisplayConfig
     * fields only until the store's first emission; errors other than IOException are rethrown.
     */
    @JvmField
    val config: StateFlow<DisplayConfig> = settings.data
        // An unreadable file reads as empty, so every setting falls back to its default.
        .catch { if (it is IOException) emit(emptyPreferences()) else throw it }
        .map { buildConfig(this, it) }
        .stateIn(
        scope,
        SharingStarted.Eagerly,
        DisplayConfig()
    )

    companion object {

        // Reads every stored value, falling back to the defaults when a value is missing or unknown.
        @JvmStatic
        fun buildConfig(repository: SettingsRepository, preferences: StoredPreferences): DisplayConfig {
            // These defaults give the fallback for the last seven fields, while the first five use
            // literal values written here.
            val defaults = DisplayConfig()
            return DisplayConfig(
                preferences.get(SettingsKeys.defaultSpeedKmh) as Double? ?: 30.0,
                preferences.get(SettingsKeys.updateIntervalMillis) as Long? ?: 1000L,
                preferences.get(SettingsKeys.accuracyMeters) as Float? ?: 5f,
                preferences.get(SettingsKeys.altitudeMeters) as Double? ?: 0.0,
                (preferences.get(SettingsKeys.bearingMode) as String?)?.let {
                    // Any stored text that is not a BearingMode constant name makes valueOf throw;
                    // runCatching turns that into null, so FOLLOW_MOVEMENT is used.
                    runCatching { MetricsMode.valueOf(it) }.getOrNull()
                } ?: MetricsMode.FOLLOW_MOVEMENT,
                preferences.get(SettingsKeys.realisticMotion) as Boolean? ?: defaults.realisticMotion,
                (preferences.get(SettingsKeys.mapStyle) as String?)?.let {
                    runCatching { MetricsVisibility.valueOf(it) }.getOrNull()
                } ?: defaults.mapStyle,
                preferences.get(SettingsKeys.defaultZoom) as Double? ?: defaults.defaultZoom,
                (preferences.get(SettingsKeys.themeMode) as String?)?.let {
                    runCatching { PeakMode.valueOf(it) }.getOrNull()
                } ?: defaults.themeMode,
                preferences.get(SettingsKeys.dynamicColor) as Boolean? ?: defaults.dynamicColor,
                preferences.get(SettingsKeys.saveHistory) as Boolean? ?: defaults.saveHistory,
                preferences.get(SettingsKeys.onlineLookup) as Boolean? ?: defaults.onlineLookup
            )
        }

        // Writes every field, so the stored settings equal the given ones.
        @JvmStatic
        fun writeConfig(preferences: MutablePreferences, settings: DisplayConfig) {
            preferences[SettingsKeys.defaultSpeedKmh] = settings.defaultSpeedKmh
            preferences[SettingsKeys.updateIntervalMillis] = settings.updateIntervalMillis
            preferences[SettingsKeys.accuracyMeters] = settings.accuracyMeters
            preferences[SettingsKeys.altitudeMeters] = settings.altitudeMeters
            // Enums are stored by name, which is the form buildConfig parses back with valueOf.
            preferences[SettingsKeys.bearingMode] = settings.bearingMode.name
            preferences[SettingsKeys.realisticMotion] = settings.realisticMotion
            preferences[SettingsKeys.mapStyle] = settings.mapStyle.name
            preferences[SettingsKeys.defaultZoom] = settings.defaultZoom
            preferences[SettingsKeys.themeMode] = settings.themeMode.name
            preferences[SettingsKeys.dynamicColor] = settings.dynamicColor
            preferences[SettingsKeys.saveHistory] = settings.saveHistory
            preferences[SettingsKeys.onlineLookup] = settings.onlineLookup
        }
    }

    // Applies an AppSettings -> AppSettings change to the stored settings in one edit.
    suspend fun fetchConfig(block: Function1<*, *>) {
        // Reading and writing share one edit, so the function sees the latest stored values and
        // its whole result is committed together; the unchecked cast requires block to take and
        // return a DisplayConfig.
        settings.edit { writeConfig(it, (block as (DisplayConfig) -> DisplayConfig)(buildConfig(this, it))) }
    }
}
