package unnamed

import kotlinx.coroutines.CoroutineScope

/** Pushes the simulation settings into the engine as they change (SettingsTask 0 and 1). */
class SettingsApplier(
    @JvmField val settings: SettingsRepository,
    @JvmField val engine: SimulationEngine,
    @JvmField val scope: CoroutineScope,
)
