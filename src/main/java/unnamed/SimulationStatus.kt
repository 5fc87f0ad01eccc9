package unnamed

/** The engine's published state, read by the service, the notification, the screens and the recorder. */
class SimulationStatus(
    @JvmField val phase: Phase,
    @JvmField val mode: SimulationMode?,
    @JvmField val label: String?,
    @JvmField val location: LocationFix?,
    @JvmField val startedAt: Long,
    @JvmField val distanceMeters: Double,
    @JvmField val error: SimulationError?,
) {
    enum class Phase { IDLE, RUNNING, PAUSED, COMPLETED, STOPPED, FAILED }

    fun isRunning(): Boolean = phase == Phase.RUNNING || phase == Phase.PAUSED

    fun copy(
        phase: Phase = this.phase,
        location: LocationFix? = this.location,
        distanceMeters: Double = this.distanceMeters,
        error: SimulationError? = this.error,
    ) = SimulationStatus(phase, mode, label, location, startedAt, distanceMeters, error)

    companion object {
        @JvmField
        val IDLE = SimulationStatus(Phase.IDLE, null, null, null, 0L, 0.0, null)
    }
}
