package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/** Kind 0 applies the update interval, kind 1 the fix settings (motion, altitude, accuracy, bearing). */
class SettingsTask(
    @JvmField val applier: SettingsApplier,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val engine = applier.engine
        val config = applier.settings.config
        when (kind) {
            0 -> config.map { it.updateIntervalMillis }.distinctUntilChanged()
                .collect { engine.updateIntervalMillis = it }
            else -> config.collect {
                engine.config = SmootherConfig(it.realisticMotion, it.altitudeMeters, it.accuracyMeters)
                engine.bearingMode = it.bearingMode
            }
        }
    }
}
