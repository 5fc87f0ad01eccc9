package unnamed

/** An imported GPX track as the app lists it; the gpx_files row holds the same values. */
class ImportedTrack(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val fileName: String,
    @JvmField val importedAt: Long,
    @JvmField val pointCount: Int,
    @JvmField val distanceMeters: Double,
    @JvmField val durationMillis: Long?,
    @JvmField val skippedPoints: Int,
)
