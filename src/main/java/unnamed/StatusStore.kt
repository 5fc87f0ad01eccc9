package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the current simulation status. */
class StatusStore {
    @JvmField
    val status = MutableStateFlow(SimulationStatus.IDLE)
}
