package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Kind 11: follows the status and collects the running session's fixes. */
class RecorderTask(
    @JvmField val recorder: SessionRecorder,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var session: SimulationStatus? = null
        recorder.statusRepository.store.status.collect { status ->
            if (status.isRunning()) {
                if (session == null || session!!.startedAt != status.startedAt) recorder.points.clear()
                session = status
                val fix = status.location
                if (fix != null && recorder.points.lastOrNull() !== fix) recorder.points.add(fix)
            } else {
                session = null
            }
        }
    }
}
