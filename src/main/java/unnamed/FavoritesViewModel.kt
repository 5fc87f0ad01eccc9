package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The Favorites screen: the saved places, and the messages its actions end with. */
class FavoritesViewModel(override val repository: SavedLocationRepository) : ViewModel(), FavoriteEditor {
    @JvmField
    val favorites: Flow<List<SavedLocationEntity>> = repository.favorites

    /** One-off messages for the snackbar; a slow collector doesn't hold up the action. */
    @JvmField
    val messages = MutableSharedFlow<UiEvent>(extraBufferCapacity = 8)

    // The edit dialog's code (SuspendTaskContinuation 3/4) reads the same messages as events.
    override val events: Flow<Any?> get() = messages

    /** Deletes the favorite, then says so ("Deleted "x"."), a Message. */
    fun delete(entry: SavedLocationEntity) {
        Coroutines.launch(viewModelScope, null, ResumableTask(this, entry, null, 21), 3)
    }
}
