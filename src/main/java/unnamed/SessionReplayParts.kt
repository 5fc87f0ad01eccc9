package unnamed

import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.Continuation

/*
 * SessionReplayLambda's names for the history screen's written types (SessionRecord,
 * TrackSample, HistoryState, ParsedTrack) and the suspend calls it makes with its own continuation.
 */

val SessionRecord.name: String? get() = title

val SessionRecord.startTime: Long get() = startedAt

val SessionRecord.startLocation: LatLng2 get() = LatLng2(startPoint.latitude, startPoint.longitude)

val TrackSample.location: GeoPoint get() = position

val HistoryState.session: SessionRecord? get() = selected

/** A recorded track's check: its summary (timing usable for the original timing). */
val ParsedTrack.check: Lazy<TrackSummary> get() = summary

/** The session's recorded points in time order. */
fun SessionRepository.loadPoints(session: SessionRecord, continuation: Continuation<*>): Any? = callSuspending(continuation) {
    queries.getPoints(session.id).map { TrackSample(GeoPoint(it.latitude, it.longitude), it.timeMillis) }
}

object ReplayFormats {
    /** A session's start time when it has no place name. */
    @JvmStatic
    fun formatTime(millis: Long): String = DateFormat.getDateTimeInstance(2, 3).format(Date(millis))
}

object ReplayDatabase {
    /** Room's DBUtil.performSuspending in the argument order the code passes. */
    @JvmStatic
    fun perform(continuation: Continuation<*>, block: (Any?) -> Any?, database: androidx.room.RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
        SuspendSupport.performSuspending(continuation, block, database, readOnly, inTransaction)
}
