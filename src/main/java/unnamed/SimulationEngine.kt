package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.coroutineContext

/**
 * Runs one simulation at a time on the app scope: every tick asks the source for the next fix and
 * sends it to the test providers. The status repository carries the result to everyone else.
 */
class SimulationEngine(
    @JvmField val providers: MockProviders,
    @JvmField val statusRepository: SimulationStatusRepository,
    @JvmField val scope: CoroutineScope,
    @JvmField val clock: Clock,
    @JvmField val elapsedClock: Clock,
) {
    /** Serialises status changes between the tick loop and the controls. */
    @JvmField
    val dispatchTask = Mutex()

    // Pushed by SettingsApplier.
    @Volatile
    @JvmField
    var updateIntervalMillis = 1000L

    @Volatile
    @JvmField
    var config = SmootherConfig(false, 0.0, 5f)

    @Volatile
    @JvmField
    var bearingMode = BearingMode.FOLLOW_MOVEMENT

    private var job: Job? = null

    private val status get() = statusRepository.store.status

    fun start(mode: SimulationMode, source: Animation, label: String?) {
        synchronized(this) {
            job?.cancel()
            job = scope.launch {
                dispatchTask.withLock {
                    try {
                        providers.start()
                    } catch (e: SecurityException) {
                        failLocked(mockRefused(e))
                        return@launch
                    }
                    status.value = SimulationStatus(
                        SimulationStatus.Phase.RUNNING, mode, label, null, clock.now(), 0.0, null,
                    )
                }
                run(source)
            }
        }
    }

    fun pause() = change(SimulationStatus.Phase.RUNNING, SimulationStatus.Phase.PAUSED)

    fun resume() = change(SimulationStatus.Phase.PAUSED, SimulationStatus.Phase.RUNNING)

    fun stop() {
        synchronized(this) { job?.cancel() }
        scope.launch { dispatchTask.withLock { finishLocked(SimulationStatus.Phase.STOPPED, null) } }
    }

    private fun change(from: SimulationStatus.Phase, to: SimulationStatus.Phase) {
        scope.launch {
            dispatchTask.withLock {
                val current = status.value
                if (current.phase == from) status.value = current.copy(phase = to)
            }
        }
    }

    private suspend fun run(source: Animation) {
        var last: LocationFix? = null
        var lastTick = elapsedClock.now()
        while (coroutineContext.isActive) {
            val now = elapsedClock.now()
            val elapsedMillis = (now - lastTick) / 1_000_000L
            lastTick = now
            val done = dispatchTask.withLock {
                val current = status.value
                if (!current.isRunning()) return@withLock true
                // While paused the last fix is held in place and re-sent, so apps keep a fresh one.
                val fix = if (current.phase == SimulationStatus.Phase.PAUSED) {
                    last?.let { LocationFix(it.lat, it.lng, it.altitude, it.accuracy, 0f, it.bearing, clock.now()) }
                } else {
                    source.update(last, elapsedMillis, clock.now())
                }
                if (fix == null) {
                    if (current.phase == SimulationStatus.Phase.RUNNING) {
                        finishLocked(SimulationStatus.Phase.COMPLETED, null)
                        return@withLock true
                    }
                    return@withLock false
                }
                try {
                    val settings = config
                    providers.push(fix, settings.altitude, settings.accuracy, bearingMode, now)
                } catch (e: SecurityException) {
                    failLocked(mockRefused(e))
                    return@withLock true
                } catch (e: IllegalArgumentException) {
                    failLocked(SimulationError(SimulationErrorType.PROVIDER_FAILED, "The test location provider went away. Start the simulation again.", e))
                    return@withLock true
                }
                val moved = last?.let { Geometry.distance(LatLng2(it.lat, it.lng), LatLng2(fix.lat, fix.lng)) } ?: 0.0
                status.value = current.copy(location = fix, distanceMeters = current.distanceMeters + moved)
                last = fix
                false
            }
            if (done) return
            delay(minOf(source.duration() ?: updateIntervalMillis, updateIntervalMillis))
        }
    }

    private fun mockRefused(e: SecurityException) = SimulationError(
        SimulationErrorType.MOCK_LOCATION_NOT_ALLOWED,
        "This app isn't the selected mock location app. Open Developer options → Select mock location app.",
        e,
    )

    /** Ends the simulation with [error]; called with [dispatchTask] held. */
    fun failLocked(error: SimulationError) {
        synchronized(this) { job?.cancel() }
        finishLocked(SimulationStatus.Phase.FAILED, error)
    }

    private fun finishLocked(phase: SimulationStatus.Phase, error: SimulationError?) {
        val current = status.value
        providers.stop()
        if (current.isRunning() || error != null) status.value = current.copy(phase = phase, error = error)
    }
}
