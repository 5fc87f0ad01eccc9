package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The settings screen: the stored settings and their changes, backup export/import
 * (BackupTransferLambda), clearing one kind of stored data, and a diagnostics summary.
 */
class SettingsViewModel(
    @JvmField val repository: SettingsRepository,
    @JvmField val backupManager: SimulationController,
    @JvmField val favorites: SavedLocationRepository,
    @JvmField val routes: RouteProcessor,
    @JvmField val tracks: GpxRepository,
    @JvmField val history: SessionRepository,
    @JvmField val diagnostics: Accessibility,
) : ViewModel() {
    @JvmField
    val settings: StateFlow<AppSettings> = repository.config

    /** One-off messages for the snackbar. */
    @JvmField
    val messages = Channel<String>(Channel.BUFFERED)

    /** The diagnostics summary rows; built when the screen opens (ActionHandler 2). */
    @JvmField
    val state = MutableStateFlow<DiagnosticsSummary?>(null)

    @JvmField
    val messageFlow: Flow<String> = messages.receiveAsFlow()

    /** Stores the settings the transform makes of the current ones. */
    fun update(transform: Function1<AppSettings, AppSettings>) {
        viewModelScope.launch { repository.fetchConfig(transform) }
    }

    /** Deletes every stored item of the category (for GPX tracks, their copied files too). */
    fun clear(category: DataCategory) {
        viewModelScope.launch {
            when (category) {
                DataCategory.FAVORITES -> favorites.clear()
                DataCategory.ROUTES -> routes.clear()
                DataCategory.GPX -> tracks.clear()
                DataCategory.HISTORY -> history.queries.deleteAll()
            }
        }
    }
}
