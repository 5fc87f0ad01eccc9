package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The Favorites screen: the saved places, and the messages its actions end with. ExecuteAction reads it
 * as ActionsViewModel (simulate, add to route), SuspendTaskContinuation 4 as EditorViewModel (edit),
 * ResumableTask 21 as ItemListModel (delete).
 */
class FavoritesViewModel(
    @JvmField val repository: SavedLocationRepository,
    @JvmField val navigator: SimulationEngine,
    @JvmField val routes: RoutePlanner,
    @JvmField val simulation: SimulationStore,
) : ViewModel() {
    @JvmField
    val favorites: Flow<List<SavedLocationEntity>> = repository.favorites

    @JvmField
    val places: StateFlow<List<SavedPlace>> = favorites.map { all -> all.map(::SavedPlace) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    /** One-off messages for the snackbar; a slow collector doesn't hold up the action. */
    @JvmField
    val messages = MutableSharedFlow<UiEvent>(extraBufferCapacity = 8)

    /** The same messages as the screen collects them; emit never waits. */
    @JvmField
    val events = Events(messages)

    class Events(private val flow: MutableSharedFlow<UiEvent>) : Flow<Any?> by flow {
        fun emit(event: UiEvent) {
            flow.tryEmit(event)
        }
    }

    /** Starts a manual simulation at the place, or asks for setup first. */
    fun simulate(place: SavedPlace) {
        ExecuteAction(this, place, 0).invoke()
    }

    fun addToRoute(place: SavedPlace) {
        ExecuteAction(this, place, 1).invoke()
    }

    /** Saves the edited name and category (trimmed; a blank category becomes "Testing"). */
    fun update(place: SavedPlace, name: String, category: String) {
        Coroutines.launch(viewModelScope, null, SuspendTaskContinuation(this, place, name, category, null, 4), 3)
    }
}
