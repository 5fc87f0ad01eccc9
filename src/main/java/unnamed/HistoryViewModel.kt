package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

/** The history screen: recorded sessions, one open in detail, delete, clear and replay. */
class HistoryViewModel(@JvmField val history: SessionRepository, @JvmField val engine: SimulationEngine) : ViewModel() {
    /** MessageEvent for the snackbar, OPEN_MAP after a replay starts. */
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    private val selected = MutableStateFlow<SessionRecord?>(null)
    private val samples = MutableStateFlow<List<TrackSample>?>(null)

    @JvmField
    val state: StateFlow<HistoryState> =
        combine(history.queries.observeAll(), selected, samples) { all, open, path ->
            HistoryState(all.map(SessionRecord::of), open, path)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), HistoryState(emptyList(), null, null))

    fun select(session: SessionRecord) {
        selected.value = session
        samples.value = null
        viewModelScope.launch {
            samples.value = history.queries.getPoints(session.id).map { TrackSample(GeoPoint(it.latitude, it.longitude), it.timeMillis) }
        }
    }

    fun closeDetail() {
        selected.value = null
        samples.value = null
    }

    fun delete(session: SessionRecord) {
        viewModelScope.launch {
            history.queries.deleteById(session.id)
            if (selected.value?.id == session.id) closeDetail()
            events.emit(MessageEvent("Session deleted."))
        }
    }

    fun clearAll() {
        viewModelScope.launch {
            history.queries.deleteAll()
            closeDetail()
            events.emit(MessageEvent("History cleared."))
        }
    }

    /** Plays the recorded path again with its own timing; a path of one point is held in place. */
    fun replay(session: SessionRecord) {
        viewModelScope.launch {
            val points = history.queries.getPoints(session.id)
            val label = "Replay: " + (session.title ?: DateFormat.getDateTimeInstance(2, 3).format(Date(session.startedAt)))
            if (points.size >= 2) {
                engine.start(SimulationMode.GPX, ReplaySource(points), label)
            } else {
                engine.start(SimulationMode.MANUAL, ManualSource(LatLng2(session.startPoint.latitude, session.startPoint.longitude),
                    engine.clock), label)
            }
            events.emit(MessageEvent("Replaying session."))
            events.emit(OPEN_MAP)
        }
    }

    /** Recorded points replayed at their recorded pace, interpolated between them; ends after the last. */
    private class ReplaySource(private val points: List<SessionPointEntity>) : Animation {
        private var position = 0L

        override fun update(previous: LocationFix?, elapsedMillis: Long, time: Long): LocationFix? {
            if (previous != null) position += elapsedMillis
            val start = points.first().timeMillis
            if (position > points.last().timeMillis - start) return null
            val index = points.indexOfLast { it.timeMillis - start <= position }.coerceAtLeast(0)
            val a = points[index]
            val b = points.getOrElse(index + 1) { a }
            val span = (b.timeMillis - a.timeMillis).coerceAtLeast(1L)
            val f = ((position - (a.timeMillis - start)).toDouble() / span).coerceIn(0.0, 1.0)
            val results = FloatArray(2)
            android.location.Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, results)
            return LocationFix(
                a.latitude + (b.latitude - a.latitude) * f,
                a.longitude + (b.longitude - a.longitude) * f,
                null, 0f, results[0] * 1000f / span, if (b === a) previous?.bearing ?: 0f else (results[1] + 360f) % 360f, time,
            )
        }

        override fun duration(): Long? = null
    }

    companion object {
        /** Asks the screen to go to the map, where the replay runs. */
        @JvmField
        val OPEN_MAP = Any()
    }
}
