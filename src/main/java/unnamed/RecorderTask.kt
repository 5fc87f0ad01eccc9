package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 11: follows the status, collects the running session's fixes and saves the session when it ends. */
class RecorderTask(
    @JvmField val recorder: SessionRecorder,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var session: SimulationStatus? = null
        recorder.statusRepository.store.status.collect { status ->
            val current = session
            if (status.isRunning()) {
                if (current == null || current.startedAt != status.startedAt) {
                    recorder.points.clear()
                    recorder.maxSpeed = 0.0
                    recorder.startElapsed = recorder.elapsedClock.now()
                }
                session = status
                val fix = status.location
                if (fix != null && recorder.points.lastOrNull() !== fix) {
                    recorder.points.add(fix)
                    recorder.maxSpeed = maxOf(recorder.maxSpeed, fix.speed.toDouble())
                }
            } else if (current != null) {
                session = null
                recorder.save(status)
            }
        }
    }
}
