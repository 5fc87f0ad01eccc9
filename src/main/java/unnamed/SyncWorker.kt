package unnamed

class SyncWorkerTask(
    val hostRef: SyncWorker,
    val eventRef: Tag,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val task = hostRef.dispatchTask
                task.lock()
                try {
                    if ((hostRef.owner.model.status.value as SyncStatus).isEnabled()) {
                        SyncWorker.applyTag(hostRef, eventRef, eventRef.payload)
                    }
                } finally {
                    task.unlock(null)
                }
            }
            else -> {
                val task = hostRef.dispatchTask
                task.lock()
                try {
                    SyncWorker.applyTag(hostRef, eventRef, eventRef.payload)
                } finally {
                    task.unlock(null)
                }
            }
        }
    }
}
