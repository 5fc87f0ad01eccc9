package unnamed

import kotlinx.coroutines.CoroutineScope

/** Records each simulation into the history (RecorderTask 11). */
class SessionRecorder(
    @JvmField val statusRepository: SimulationStatusRepository,
    @JvmField val clock: Clock,
    @JvmField val scope: CoroutineScope,
) {
    /** Fixes of the session being recorded. */
    @JvmField
    val points = ArrayList<LocationFix>()
}
