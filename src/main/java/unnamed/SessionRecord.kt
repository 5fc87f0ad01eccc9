package unnamed

/** One recorded simulation as the history screen shows it. */
class SessionRecord(
    @JvmField val id: Long,
    @JvmField val title: String?,
    @JvmField val kind: SimulationMode,
    @JvmField val status: TransferOutcome,
    @JvmField val startPoint: GeoPoint,
    @JvmField val startedAt: Long,
    @JvmField val durationMillis: Long,
    @JvmField val distanceMeters: Double,
    @JvmField val averageSpeed: Double,
) {
    companion object {
        @JvmStatic
        fun of(entity: SimulationSessionEntity) = SessionRecord(
            entity.id,
            entity.placeName,
            runCatching { SimulationMode.valueOf(entity.mode) }.getOrDefault(SimulationMode.MANUAL),
            runCatching { TransferOutcome.valueOf(entity.status) }.getOrDefault(TransferOutcome.ERROR),
            GeoPoint(entity.startLatitude, entity.startLongitude),
            entity.startTime,
            entity.durationMillis,
            entity.distanceMeters,
            entity.averageSpeedMps,
        )
    }
}

/** A recorded point of a session's path. */
class TrackSample(@JvmField val position: GeoPoint, @JvmField val time: Long)

/** The session open in detail and its path (null while it loads); the screen's state also holds every session (items). */
class HistoryState @JvmOverloads constructor(
    @JvmField val selected: SessionRecord?,
    @JvmField val samples: List<TrackSample>?,
    @JvmField val items: List<SessionRecord>? = null,
)
