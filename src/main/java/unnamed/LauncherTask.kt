package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

/** Kind 13: each time the status turns running, ActionLambda 6 starts the service. */
class LauncherTask(
    @JvmField val launcher: ServiceLauncher,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = ActionLambda(6, launcher)
        launcher.statusRepository.store.status
            .map { it.isRunning() }
            .distinctUntilChanged()
            .filter { it }
            .collect { collector.invoke(it, null) }
    }
}
