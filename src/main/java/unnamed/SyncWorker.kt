/*
 * Runs one of two steps on the host while holding its dispatchTask lock: case 0 passes eventRef to
 * failLocked only when the stored status reports running, and any other index calls failLocked
 * unconditionally.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.SimulationEngine as SyncWorker
import unnamed.SimulationError as Tag

class SyncWorkerTask(
    val hostRef: SyncWorker,
    val eventRef: Tag,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted but ignored.
     */
    constructor(hostRef: SyncWorker, eventRef: Tag, completion: Continuation<*>?, caseIndex: Int) : this(hostRef, eventRef, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val task = hostRef.dispatchTask
                task.lock()
                try {
                    if (hostRef.statusRepository.store.status.value.isRunning()) {
                        hostRef.failLocked(eventRef)
                    }
                } finally {
                    // Unlocking in finally releases the lock even when failLocked throws.
                    task.unlock(null)
                }
            }
            else -> {
                val task = hostRef.dispatchTask
                task.lock()
                try {
                    hostRef.failLocked(eventRef)
                } finally {
                    task.unlock(null)
                }
            }
        }
    }
}
