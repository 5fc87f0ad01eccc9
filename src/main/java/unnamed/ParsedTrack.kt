package unnamed

/** One GPX point; elevation (m) and time (epoch ms) are null when the file has none. */
class TrackPoint(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val elevation: Double?,
    @JvmField val timeMillis: Long?,
)

/** A track's length and, when every point is timed in order, its duration. */
class TrackSummary(@JvmField val distanceMeters: Double, @JvmField val durationMillis: Long?) {
    fun distance(): Double = distanceMeters

    /** True when the timestamps allow playback with the original timing. */
    fun passes(): Boolean = durationMillis != null && durationMillis > 0L
}

/** A parsed GPX track: its name (null when the file names none), its points in order and the points skipped as invalid. */
class ParsedTrack(@JvmField val name: String?, @JvmField val points: List<TrackPoint>, @JvmField val skippedPoints: Int) {
    @JvmField
    val summary: Lazy<TrackSummary> = lazy {
        var distance = 0.0
        for (i in 1 until points.size) {
            distance += Geometry.distance(
                LatLng2(points[i - 1].latitude, points[i - 1].longitude),
                LatLng2(points[i].latitude, points[i].longitude),
            )
        }
        val times = points.map { it.timeMillis }
        val timed = points.isNotEmpty() && times.all { it != null } && times.zipWithNext().all { (a, b) -> a!! <= b!! }
        TrackSummary(distance, if (timed) times.last()!! - times.first()!! else null)
    }

    fun duration(): Long? = summary.value.durationMillis

    /** A track needs two points to be played. */
    fun isUsable(): Boolean = points.size >= 2
}
