package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The history screen: recorded sessions, one open in detail with its path, delete, clear and
 * replay. Field names follow SessionReplayLambda, which reads them.
 */
class HistoryViewModel(@JvmField val sessionStore: SessionRepository, @JvmField val replayController: SimulationEngine) : ViewModel() {
    /** Message for the snackbar, OPEN_MAP after a replay starts. */
    @JvmField
    val messages = Channel<Any>(Channel.BUFFERED)

    /** The open session and its path (null while it loads). */
    @JvmField
    val uiState = MutableStateFlow(HistoryState(null, null))

    @JvmField
    val sessions: StateFlow<List<SessionRecord>> = sessionStore.queries.observeAll().map { all -> all.map(SessionRecord::of) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** What the screen shows: the open session and its path, with every session as items. */
    @JvmField
    val state: StateFlow<HistoryState> = combine(uiState, sessions) { open, all -> HistoryState(open.selected, open.samples, all) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, HistoryState(null, null))

    val replayConfig: SmootherConfig get() = replayController.config

    /** SuspendAction 5 names the repository and the channel so. */
    val history: SessionRepository get() = sessionStore

    val events: Channel<Any> get() = messages

    /** Opens the session; its path follows when loaded (SessionReplayLambda 2). */
    fun select(session: SessionRecord) {
        uiState.value = HistoryState(session, null)
        Coroutines.launch(viewModelScope, null, SessionReplayLambda(this, session, null, 2), 3)
    }

    fun closeDetail() {
        uiState.value = HistoryState(null, null)
    }

    fun delete(session: SessionRecord) {
        Coroutines.launch(viewModelScope, null, SessionReplayLambda(this, session, null, 0), 3)
        if (uiState.value.selected?.id == session.id) closeDetail()
    }

    /** Deletes every session, then says "History cleared." (SuspendAction 5). */
    fun clearAll() {
        Coroutines.launch(viewModelScope, null, SuspendAction(this, null, 5), 3)
        closeDetail()
    }

    /** Replays the session (SessionReplayLambda 1); once it runs, the screen goes to the map. */
    fun replay(session: SessionRecord) {
        val replay = Coroutines.launch(viewModelScope, null, SessionReplayLambda(this, session, null, 1), 3)
        viewModelScope.launch {
            replay.join()
            if (!replay.isCancelled) messages.send(OPEN_MAP)
        }
    }

    companion object {
        /** Asks the screen to go to the map, where the replay runs. */
        @JvmField
        val OPEN_MAP = Any()
    }
}
