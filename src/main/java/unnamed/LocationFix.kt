package unnamed

/**
 * One simulated position as a source hands it to the engine. Altitude null keeps the configured
 * altitude (a GPX track brings its own elevation).
 */
class LocationFix(
    @JvmField val lat: Double,
    @JvmField val lng: Double,
    @JvmField val altitude: Double?,
    @JvmField val accuracy: Float,
    @JvmField val speed: Float,
    @JvmField val bearing: Float,
    @JvmField val time: Long,
)
