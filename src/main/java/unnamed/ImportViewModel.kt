package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Imports a GPX document the user picked (SuspendTaskContinuation kind 7 runs the import):
 * uiState marks the running import and the imported track, messages carries the snackbar text.
 */
class ImportViewModel(@JvmField val importer: GpxRepository) : ViewModel() {
    @JvmField
    val messages = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    @JvmField
    val uiState = MutableStateFlow<Any?>(ImportUiState(null, null, false))

    /** The imported track becomes the selected one. */
    fun onImported(track: GpxFileEntity) {
        do {
            val current = uiState.value as ImportUiState
        } while (!uiState.compareAndSet(current, ImportUiState.copy(current, track, null, false, 4)))
    }
}
