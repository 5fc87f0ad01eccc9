package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The settings screen: the stored settings, their changes, and backup export/import (BackupTransferLambda). */
class SettingsViewModel(
    @JvmField val repository: SettingsRepository,
    @JvmField val backupManager: SimulationController,
) : ViewModel() {
    @JvmField
    val settings: StateFlow<AppSettings> = repository.config

    /** One-off messages for the snackbar. */
    @JvmField
    val messages = Channel<String>(Channel.BUFFERED)

    @JvmField
    val messageFlow: Flow<String> = messages.receiveAsFlow()

    /** Stores the settings the transform makes of the current ones. */
    fun update(transform: Function1<AppSettings, AppSettings>) {
        viewModelScope.launch { repository.fetchConfig(transform) }
    }
}
