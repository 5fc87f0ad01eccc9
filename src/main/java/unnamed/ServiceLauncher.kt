package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Starts the foreground service whenever a simulation starts running (LauncherTask 13). */
class ServiceLauncher(
    @JvmField val context: Context,
    @JvmField val statusRepository: SimulationStatusRepository,
    @JvmField val state: SimulationEngine,
    @JvmField val scope: CoroutineScope,
)
