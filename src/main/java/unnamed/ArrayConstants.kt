package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** The GPX screen's list and player (ContentLambda 4), and the history top bar's action contents (ContentLambda 5). */
object ArrayConstants {
    @JvmField val PRIMARY_CONTENT: @Composable () -> Unit = TextView.lambdaAs(ViewNodeUpdater(27))

    @JvmField val SECONDARY_CONTENT: @Composable () -> Unit = TextView.lambdaAs(ViewNodeUpdater(28))

    /** The imported tracks, newest first, with the import button; a tap chooses a track. */
    @Composable @JvmStatic
    fun showList(state: ExportState, padding: PaddingValues, onImport: () -> Unit, onSelect: (Any?) -> Any?) {
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onImport, content = ActionButtons.of(10))
            val tracks = state.tracks.orEmpty()
            if (tracks.isEmpty()) {
                Text("No GPX tracks yet. Import a .gpx file to play it.", style = MaterialTheme.typography.bodyMedium)
            }
            for (track in tracks) {
                Card(Modifier.fillMaxWidth().clickable { onSelect(track) }) {
                    Column(Modifier.padding(16.dp)) {
                        Text(track.name, style = MaterialTheme.typography.titleMedium)
                        Text(summary(track), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }

    /**
     * The chosen track: its timing, the player's buttons and delete. The timing labels and the delete icon and
     * title are ViewNodeUpdater's kinds 22, 23, 25, 26; the dialog's text is TaggedLambda 12.
     */
    @Composable @JvmStatic
    fun showDetails(state: ExportState, padding: PaddingValues, viewModel: GpxExportViewModel) {
        val track = state.track ?: return
        val engine = viewModel.exporter.engine
        val scope = rememberCoroutineScope()
        var confirmDelete by remember { mutableStateOf(false) }
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(track.name, style = MaterialTheme.typography.titleLarge)
            Text(summary(track), style = MaterialTheme.typography.bodyMedium)
            for (mode in TimingMode.entries) {
                Row(Modifier.fillMaxWidth().clickable { viewModel.config.settingsFlow.value = mode }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(state.timing == mode, { viewModel.config.settingsFlow.value = mode })
                    fragment(if (mode == TimingMode.ORIGINAL_TIMING) 22 else 23)()
                }
            }
            if (state.timing == TimingMode.FIXED_SPEED) {
                Text("Speed: ${state.speedKmh.toInt()} km/h", style = MaterialTheme.typography.bodyMedium)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (!state.playing()) {
                    Button({ viewModel.export() }, enabled = state.task != null, content = ActionButtons.of(11))
                } else {
                    if (state.status.phase == SimulationStatus.Phase.PAUSED) {
                        Button({ engine.resume() }, content = ActionButtons.of(12))
                    } else {
                        Button({ engine.pause() }, content = ActionButtons.of(13))
                    }
                    OutlinedButton({ engine.stop(); viewModel.export() }, content = ActionButtons.of(14))
                    OutlinedButton({ engine.stop() }, content = ActionButtons.of(15))
                }
            }
            IconButton({ confirmDelete = true }, content = fragment(25))
        }
        if (confirmDelete) {
            AlertDialog(
                onDismissRequest = { confirmDelete = false },
                title = fragment(26),
                text = TextView.lambdaAs<@Composable () -> Unit>(TaggedLambda(12, FileRemoval(track.name))),
                confirmButton = {
                    TextButton({
                        confirmDelete = false
                        scope.launch {
                            viewModel.scope.delete(track)
                            viewModel.clearError()
                        }
                    }, content = ActionButtons.of(16))
                },
                dismissButton = { TextButton({ confirmDelete = false }, content = ActionButtons.of(17)) },
            )
        }
    }

    private fun summary(track: ImportedTrack): String =
        "${track.pointCount} points · " + (Formatters.formatDistance(track.distanceMeters) ?: "0 m")
}
