package unnamed

/** The single source of the simulation status; the engine writes it, everyone else reads it. */
class SimulationStatusRepository {
    @JvmField
    val store = StatusStore()
}
