package unnamed

import java.util.Locale

object StatusNotificationMapper {
    @JvmStatic
    fun toNotificationContent(status: SimulationStatus): StatusNotificationContent {
        val paused = status.phase == SimulationStatus.Phase.PAUSED
        val mode = when (status.mode) {
            SimulationMode.MANUAL -> "Fixed location"
            SimulationMode.ROUTE -> "Route"
            SimulationMode.GPX -> "GPX track"
            SimulationMode.JOYSTICK -> "Joystick"
            null -> "Simulation"
        }
        val fix = status.location
        val text = fix?.let { String.format(Locale.US, "%.5f, %.5f", it.lat, it.lng) } ?: "Waiting for the first location…"
        return StatusNotificationContent(
            if (paused) "Simulation paused" else "Simulating location",
            status.label?.let { "$it · $text" } ?: text,
            String.format(Locale.US, "%s · %.2f km", mode, status.distanceMeters / 1000.0),
            status.phase == SimulationStatus.Phase.RUNNING,
            paused,
        )
    }
}
