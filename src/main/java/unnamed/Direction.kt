package unnamed

/** The joystick's direction: bearing in degrees and how far the stick is pushed (0..1). */
data class Direction(@JvmField val bearing: Double, @JvmField val confidence: Double)
