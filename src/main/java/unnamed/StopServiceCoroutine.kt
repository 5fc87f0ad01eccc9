package unnamed

import com.dordano.locationsimulator.service.LocationSimulationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** The service's two jobs: kind 0 re-shows the notification on each status, kind 1 stops the service once nothing runs. */
class StopServiceCoroutine(
    @JvmField val service: LocationSimulationService,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = service.statusRepository.store.status
        when (kind) {
            0 -> status.collect {
                if (it.isRunning()) service.showStatusNotification(StatusNotificationMapper.toNotificationContent(it))
            }
            else -> {
                status.first { !it.isRunning() }
                service.stopSelf()
            }
        }
    }
}
