package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dordano.locationsimulator.service.LocationSimulationService

/** The status notification's manager and the intents its buttons send to the service. */
class SimulationNotifications(@JvmField val context: Context) {
    @JvmField
    val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!

    fun actionIntent(action: String): PendingIntent = PendingIntent.getService(
        context,
        action.hashCode(),
        Intent(context, LocationSimulationService::class.java).setAction(action),
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )
}
