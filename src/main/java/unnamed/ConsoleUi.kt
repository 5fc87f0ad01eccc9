package unnamed

// The console's top-level values (ConsoleUiKt); the GPX art (GpxArtRenderer) names this file as
// its owner.

/** The speed presets the console offers, the route panel's. */
@JvmField val defaultSpeeds: List<Double> = SPEED_PRESETS
