package unnamed

/** MANUAL mode: one fixed point, re-sent on every tick. */
class ManualSource(@JvmField val location: LatLng2, @JvmField val clock: Clock) : Animation {
    override fun update(previous: LocationFix?, elapsedMillis: Long, time: Long): LocationFix =
        LocationFix(location.lat, location.lng, null, 0f, 0f, previous?.bearing ?: 0f, time)

    override fun duration(): Long? = null
}
