package unnamed

/** An error the engine publishes in its status; the message is shown to the user as is. */
class SimulationError(
    @JvmField val type: SimulationErrorType,
    @JvmField val message: String,
    @JvmField val cause: Throwable?,
)
