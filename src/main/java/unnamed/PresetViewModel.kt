package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The route: long-presses add waypoints, the engine runs RouteSource along them at the set speed. */
class PresetViewModel(
    @JvmField val engine: SimulationEngine,
    @JvmField val planner: RoutePlanner,
    @JvmField val readiness: SimulationStore,
    @JvmField val settings: SettingsRepository,
) : ViewModel() {
    private val speed = MutableStateFlow(settings.config.value.defaultSpeedKmh)
    private val repeat = MutableStateFlow(false)

    /** What the route screen's SimulationSetupHandler shows: a refused start, the whole route to fit. */
    @JvmField
    val events = MutableSharedFlow<SimulationSetupEvent>(extraBufferCapacity = 8)

    @JvmField
    val state: StateFlow<PresetUiState> =
        combine(engine.statusRepository.store.status, planner.route.points, speed, repeat) { status, points, kmh, again ->
            PresetUiState(SimulatedPosition.of(status), points.map { GeoPoint(it.lat, it.lng) }, kmh, again, status.phase, readiness.stateFor { false }.status)
        }.stateIn(
            viewModelScope, SharingStarted.Eagerly,
            PresetUiState(SimulatedPosition(null, null), emptyList(), speed.value, false, SimulationStatus.Phase.IDLE, SelectionMode.NOT_SELECTED),
        )

    fun onMapLongPress(point: GeoPoint) {
        planner.addWaypoint(LatLng2(point.latitude, point.longitude))
    }

    fun removeLast() = planner.removeLast()

    fun clear() = planner.clear()

    fun setSpeed(kmh: Double) {
        speed.value = kmh
    }

    fun setRepeat(enabled: Boolean) {
        repeat.value = enabled
    }

    /** The map fits the camera to the waypoints. */
    fun showWholeRoute() {
        events.tryEmit(UpdateRoutePoints)
    }

    fun start() {
        val points = planner.route.points.value
        if (points.isEmpty()) return
        // As ExecuteAction: before setup is done nothing starts, and the screen offers "Fix".
        if (!readiness.isEnabled()) {
            events.tryEmit(SetupIncomplete)
            return
        }
        engine.start(SimulationMode.ROUTE, RouteSource(points, null, speed.value, repeat.value, engine.config), "Route")
    }

    fun pause() = engine.pause()

    fun resume() = engine.resume()

    fun stop() = engine.stop()
}
