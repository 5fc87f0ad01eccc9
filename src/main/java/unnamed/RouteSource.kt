package unnamed

/**
 * Moves along a polyline at a constant speed: the waypoints of a route (looping when [repeat] is
 * on) or a GPX track played at a fixed speed (its elevations kept).
 */
class RouteSource(
    @JvmField val points: List<LatLng2>,
    @JvmField val elevations: List<Double?>?,
    @JvmField val speedKmh: Double,
    @JvmField val repeat: Boolean,
    @JvmField val config: SmootherConfig,
) : Animation {
    private var segment = 0
    private var along = 0.0

    override fun update(previous: LocationFix?, elapsedMillis: Long, time: Long): LocationFix? {
        if (points.isEmpty()) return null
        val speed = speedKmh / 3.6
        if (previous != null) along += speed * elapsedMillis / 1000.0
        // Walks whole segments off the distance travelled, wrapping to the start when repeating.
        while (segment < points.size - 1) {
            val length = Geometry.distance(points[segment], points[segment + 1])
            if (along < length) break
            along -= length
            segment++
            if (segment == points.size - 1 && repeat && points.size > 1) segment = 0
        }
        if (segment >= points.size - 1) {
            if (previous != null && previous.speed == 0f) return null
            val last = points.last()
            // The end point is sent once, standing, before the source runs out.
            return LocationFix(last.lat, last.lng, elevations?.lastOrNull(), config.accuracy, 0f, previous?.bearing ?: 0f, time)
        }
        val from = points[segment]
        val to = points[segment + 1]
        val bearing = Geometry.bearing(from, to)
        val position = Geometry.destination(from, bearing, along)
        val length = Geometry.distance(from, to)
        val altitude = elevations?.let { e ->
            val a = e.getOrNull(segment)
            val b = e.getOrNull(segment + 1)
            if (a != null && b != null && length > 0) a + (b - a) * along / length else a
        }
        return LocationFix(position.lat, position.lng, altitude, config.accuracy, speed.toFloat(), bearing.toFloat(), time)
    }

    override fun duration(): Long? = null
}
