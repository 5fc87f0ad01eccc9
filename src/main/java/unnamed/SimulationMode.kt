package unnamed

/** What drives the simulated position; stored by name in the session history. */
enum class SimulationMode { MANUAL, ROUTE, GPX, JOYSTICK }
