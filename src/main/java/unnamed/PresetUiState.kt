package unnamed

/** The route screen: the simulated position, the waypoints, speed (km/h), repeat and the mock location selection. */
class PresetUiState(
    @JvmField val position: SimulatedPosition,
    @JvmField val waypoints: List<GeoPoint>,
    @JvmField val speedKmh: Double,
    @JvmField val repeat: Boolean,
    @JvmField val phase: SimulationStatus.Phase,
    @JvmField val mockStatus: SelectionMode,
) {
    fun isRunning(): Boolean = phase == SimulationStatus.Phase.RUNNING || phase == SimulationStatus.Phase.PAUSED
}
