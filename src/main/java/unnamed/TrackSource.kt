package unnamed

/** Plays a timed track with its original timing: the position between the two points around the playback time. */
class TrackSource(
    @JvmField val track: ParsedTrack,
    @JvmField val config: SmootherConfig,
    @JvmField val clock: Clock,
) : Animation {
    private var played = 0L
    private var index = 0

    override fun update(previous: LocationFix?, elapsedMillis: Long, time: Long): LocationFix? {
        val points = track.points
        if (points.isEmpty()) return null
        if (previous != null) played += elapsedMillis
        val start = points.first().timeMillis ?: 0L
        val at = start + played
        while (index < points.size - 1 && (points[index + 1].timeMillis ?: at) <= at) index++
        if (index >= points.size - 1) {
            if (previous != null && previous.speed == 0f && played > 0) return null
            val last = points.last()
            return LocationFix(last.latitude, last.longitude, last.elevation, config.accuracy, 0f, previous?.bearing ?: 0f, time)
        }
        val a = points[index]
        val b = points[index + 1]
        val from = LatLng2(a.latitude, a.longitude)
        val to = LatLng2(b.latitude, b.longitude)
        val span = ((b.timeMillis ?: at) - (a.timeMillis ?: at)).coerceAtLeast(1L)
        val fraction = ((at - (a.timeMillis ?: at)).toDouble() / span).coerceIn(0.0, 1.0)
        val length = Geometry.distance(from, to)
        val bearing = Geometry.bearing(from, to)
        val position = Geometry.destination(from, bearing, length * fraction)
        val altitude = if (a.elevation != null && b.elevation != null) a.elevation + (b.elevation - a.elevation) * fraction else a.elevation
        return LocationFix(position.lat, position.lng, altitude, config.accuracy, (length / (span / 1000.0)).toFloat(), bearing.toFloat(), time)
    }

    override fun duration(): Long? = null
}
