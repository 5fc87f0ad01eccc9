package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

/**
 * The history screen: recorded sessions, one open in detail with its path, delete, clear and
 * replay. Field names follow SessionReplayLambda, which reads them.
 */
class HistoryViewModel(@JvmField val sessionStore: SessionRepository, @JvmField val replayController: SimulationEngine) : ViewModel() {
    /** StatusMessage for the snackbar, OPEN_MAP after a replay starts. */
    @JvmField
    val messages = Channel<Any>(Channel.BUFFERED)

    /** The open session and its path (null while it loads). */
    @JvmField
    val uiState = MutableStateFlow(HistoryState(null, null))

    @JvmField
    val state: StateFlow<HistoryState> = uiState

    @JvmField
    val sessions: StateFlow<List<SessionRecord>> = sessionStore.queries.observeAll().map { all -> all.map(SessionRecord::of) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val replayConfig: SmootherConfig get() = replayController.config

    fun select(session: SessionRecord) {
        uiState.value = HistoryState(session, null)
        viewModelScope.launch {
            val points = loadPoints(session)
            // The path is attached only while the same session is still open.
            val current = uiState.value
            if (current.selected?.id == session.id) uiState.compareAndSet(current, HistoryState(current.selected, points))
        }
    }

    fun closeDetail() {
        uiState.value = HistoryState(null, null)
    }

    fun delete(session: SessionRecord) {
        viewModelScope.launch {
            sessionStore.queries.deleteById(session.id)
            if (uiState.value.selected?.id == session.id) closeDetail()
        }
    }

    fun clearAll() {
        viewModelScope.launch {
            sessionStore.queries.deleteAll()
            closeDetail()
            messages.send(Message("History cleared."))
        }
    }

    /** Plays the recorded path again with its timing (a GPX track), or holds the start point when it can't. */
    fun replay(session: SessionRecord) {
        viewModelScope.launch {
            val points = loadPoints(session)
            val track = ParsedTrack(session.title, points.map { TrackPoint(it.position.latitude, it.position.longitude, null, it.time) }, 0)
            val label = "Replay: " + (session.title ?: DateFormat.getDateTimeInstance(2, 3).format(Date(session.startedAt)))
            if (track.summary.value.passes() && track.isUsable()) {
                replayController.start(SimulationMode.GPX, TrackSource(track, replayConfig, replayController.clock), label)
            } else {
                val start = LatLng2(session.startPoint.latitude, session.startPoint.longitude)
                replayController.start(SimulationMode.MANUAL, ManualSource(start, replayController.clock), label)
            }
            messages.send(Message("Replaying session."))
            messages.send(OPEN_MAP)
        }
    }

    private suspend fun loadPoints(session: SessionRecord): List<TrackSample> =
        sessionStore.queries.getPoints(session.id).map { TrackSample(GeoPoint(it.latitude, it.longitude), it.timeMillis) }

    companion object {
        /** Asks the screen to go to the map, where the replay runs. */
        @JvmField
        val OPEN_MAP = Any()
    }
}
