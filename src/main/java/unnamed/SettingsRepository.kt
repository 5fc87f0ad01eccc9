package unnamed

import android.content.Context

class SettingsRepository(context: Context, scope: CoroutineScope) {

    val settings: DataStoreLoader = context.settings
    val config: ServiceTestClient = FlowSharing.stateIn(
        MappedFlow(16, CatchingFlow(20, (settings.source as DataSource).data(), ErrorHandler(3, null, 1)), this, false),
        scope,
        SharingModes.DEFAULT,
        DisplayConfig()
    )

    companion object {

        // Reads every stored value, falling back to the defaults when a value is missing or unknown.
        @JvmStatic
        fun buildConfig(repository: SettingsRepository, preferences: StoredPreferences): DisplayConfig {
            val defaults = DisplayConfig()
            return DisplayConfig(
                scanTime = preferences.get(SettingsKeys.scanTime) as Double? ?: 30.0,
                giroBoostTime = preferences.get(SettingsKeys.giroBoostTime) as Long? ?: 1000L,
                noiseGate = preferences.get(SettingsKeys.noiseGate) as Float? ?: 5f,
                noiseGateDb = preferences.get(SettingsKeys.noiseGateDb) as Double? ?: 0.0,
                metricsMode = (preferences.get(SettingsKeys.metricsMode) as String?)?.let {
                    runCatching { MetricsMode.valueOf(it) }.getOrNull()
                } ?: MetricsMode.FOLLOW_MOVEMENT,
                metricsVisible = preferences.get(SettingsKeys.metricsVisible) as Boolean? ?: defaults.metricsVisible,
                metricsVisibility = (preferences.get(SettingsKeys.metricsVisibility) as String?)?.let {
                    runCatching { MetricsVisibility.valueOf(it) }.getOrNull()
                } ?: defaults.metricsVisibility,
                metricsSize = preferences.get(SettingsKeys.metricsSize) as Double? ?: defaults.metricsSize,
                peakMode = (preferences.get(SettingsKeys.peakMode) as String?)?.let {
                    runCatching { PeakMode.valueOf(it) }.getOrNull()
                } ?: defaults.peakMode,
                showTriggers = preferences.get(SettingsKeys.showTriggers) as Boolean? ?: defaults.showTriggers,
                showPeaks = preferences.get(SettingsKeys.showPeaks) as Boolean? ?: defaults.showPeaks,
                showTrails = preferences.get(SettingsKeys.showTrails) as Boolean? ?: defaults.showTrails
            )
        }
    }

    suspend fun fetchConfig(block: Function1<*, *>) {
        settings.updateData(EditTransform(EditAction(block, this, null, 4), null, 6))
    }
}
