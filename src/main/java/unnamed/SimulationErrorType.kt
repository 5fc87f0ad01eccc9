package unnamed

/** Why a simulation ended in an error. */
enum class SimulationErrorType { MOCK_LOCATION_NOT_ALLOWED, SERVICE_START_FAILED, PROVIDER_FAILED }
