package unnamed

import kotlinx.coroutines.CoroutineScope

/** Records each simulation into the history when saveHistory is on (RecorderTask 11). */
class SessionRecorder(
    @JvmField val statusRepository: SimulationStatusRepository,
    @JvmField val sessions: SessionRepository,
    @JvmField val clock: Clock,
    @JvmField val elapsedClock: Clock,
    @JvmField val settings: SettingsRepository,
    @JvmField val scope: CoroutineScope,
) {
    /** Fixes of the session being recorded, with the largest speed seen. */
    @JvmField
    val points = ArrayList<LocationFix>()

    @JvmField
    var maxSpeed = 0.0

    @JvmField
    var startElapsed = 0L

    /** Writes the session that ended with [status]. */
    suspend fun save(status: SimulationStatus) {
        if (points.isEmpty() || !settings.config.value.saveHistory) return
        val first = points.first()
        val last = points.last()
        val end = clock.now()
        val duration = (elapsedClock.now() - startElapsed) / 1_000_000L
        val outcome = when (status.phase) {
            SimulationStatus.Phase.COMPLETED -> TransferOutcome.COMPLETED
            SimulationStatus.Phase.FAILED -> TransferOutcome.ERROR
            else -> TransferOutcome.STOPPED
        }
        val session = SimulationSessionEntity(
            0L, status.mode!!.name, status.label,
            first.lat, first.lng, last.lat, last.lng,
            status.startedAt, end, duration, status.distanceMeters,
            if (duration > 0) status.distanceMeters / (duration / 1000.0) else 0.0,
            maxSpeed, outcome.name,
        )
        sessions.record(session, points.map { SessionPointEntity(0L, 0L, it.lat, it.lng, it.time) })
    }
}
