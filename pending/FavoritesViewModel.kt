package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The Favorites screen: the saved places, and the messages its actions end with. */
class FavoritesViewModel(@JvmField val repository: SavedLocationRepository) : ViewModel() {
    @JvmField
    val favorites: Flow<List<SavedLocationEntity>> = repository.favorites

    /** One-off messages for the snackbar; a slow collector doesn't hold up the action. */
    @JvmField
    val messages = MutableSharedFlow<StatusMessage>(extraBufferCapacity = 8)

    /** Deletes the favorite, then says so ("Deleted "x"."). */
    fun delete(entry: SavedLocationEntity) {
        Coroutines.launch(viewModelScope, null, ResumableTask(this, entry, null, 21), 3)
    }
}
