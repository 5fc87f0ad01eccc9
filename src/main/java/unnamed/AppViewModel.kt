package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The joystick: the stick steers, the speed and cruise lock shape it, the engine runs SpeedSmoother. */
class AppViewModel(
    @JvmField val engine: SimulationEngine,
    @JvmField val settings: SettingsRepository,
) : ViewModel() {
    private val direction = MutableStateFlow(Direction(0.0, 0.0))
    private val speed = MutableStateFlow(settings.config.value.defaultSpeedKmh)
    private val cruise = MutableStateFlow(false)
    private val start = MutableStateFlow<LatLng2?>(null)

    @JvmField
    val state: StateFlow<JoystickUiState> = combine(engine.statusRepository.store.status, speed, cruise, start) { status, kmh, locked, from ->
        JoystickUiState(SimulatedPosition.of(status), status.phase, kmh, locked, from)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, JoystickUiState(SimulatedPosition(null, null), SimulationStatus.Phase.IDLE, speed.value, false, null))

    fun setSpeed(kmh: Double) {
        speed.value = kmh
    }

    fun onStickMoved(input: Direction) {
        direction.value = input
    }

    /** Letting go stops the movement, unless cruise keeps the last direction. */
    fun onStickReleased() {
        if (!cruise.value) direction.value = Direction(direction.value.bearing, 0.0)
    }

    fun setCruise(enabled: Boolean) {
        cruise.value = enabled
        if (!enabled) onStickReleased()
    }

    /** The map's centre when it comes to rest: where the joystick starts. */
    fun onMapCenter(center: LatLng2) {
        start.value = center
    }

    /** Starts at the map's centre, else where the last simulation left off. */
    fun start() {
        val from = start.value ?: engine.statusRepository.store.status.value.location?.let { LatLng2(it.lat, it.lng) } ?: return
        engine.start(SimulationMode.JOYSTICK, SpeedSmoother(from, SpeedSource(SpeedSource.Input(direction), SpeedSource.Input(speed)), engine.config), "Joystick")
    }

    fun pause() = engine.pause()

    fun resume() = engine.resume()

    fun stop() = engine.stop()
}
