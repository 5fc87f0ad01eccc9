package unnamed

/** The joystick screen: the simulated position, the chosen speed (km/h), the cruise lock, the start point. */
class JoystickUiState(
    @JvmField val position: SimulatedPosition,
    @JvmField val phase: SimulationStatus.Phase,
    @JvmField val speedKmh: Double,
    @JvmField val cruise: Boolean,
    @JvmField val start: LatLng2?,
) {
    fun isRunning(): Boolean = phase == SimulationStatus.Phase.RUNNING || phase == SimulationStatus.Phase.PAUSED
}
