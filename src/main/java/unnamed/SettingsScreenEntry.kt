package unnamed

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/** A choice dialog's content (SettingsOptionsProvider): the values with their labels, the current one, and where a pick goes. */
class ChoiceOption(
    @JvmField val title: String,
    @JvmField val choices: List<Pair<Any?, String>>,
    @JvmField val selected: Any?,
    @JvmField val onSelect: Function1<Any?, Any?>,
)

/** The settings destination: the view model, the dialogs' states, the backup file choosers and the rows (SettingsScreen). */
object SettingsScreenEntry {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(onBack: () -> Unit, onOpenDiagnostics: () -> Unit) {
        val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val viewModel: SettingsViewModel = viewModel(owner, factory = RuntimeHelpers.defaultFactory(null, currentComposer))
        val settings = viewModel.settings.collectAsState()
        val diagnostics = viewModel.state.collectAsState()
        val speedDialog = remember { mutableStateOf(false) }
        val altitudeDialog = remember { mutableStateOf(false) }
        val choice = remember { mutableStateOf<ChoiceOption?>(null) }
        val clearCategory = remember { mutableStateOf<DataCategory?>(null) }
        val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json"),
            remember(viewModel) { ActionHandler(viewModel, 0) } as (Uri?) -> Unit)
        val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(),
            remember(viewModel) { ActionHandler(viewModel, 1) } as (Uri?) -> Unit)
        // The diagnostics summary is read once each time the screen opens.
        DisposableEffect(viewModel, effect = remember(viewModel) { ActionHandler(viewModel, 2) } as DisposableEffectScope.() -> DisposableEffectResult)
        val hostState = remember { SnackbarHostState() }
        LaunchedEffect(viewModel) { viewModel.messageFlow.collect { hostState.showSnackbar(it) } }
        val content = rememberComposableLambda(1461338913, true,
            SettingsScreen(viewModel, speedDialog, settings as MutableState<*>, altitudeDialog, exportLauncher, importLauncher, onOpenDiagnostics,
                choice, clearCategory, diagnostics as MutableState<*>))
        ScreenScaffold.show("Settings", onBack, { _: Any?, _: Any?, _: Any? -> }, hostState, content, currentComposer, 0, 0)

        choice.value?.let { option -> ChoiceDialog(option) { choice.value = null } }
        if (speedDialog.value) {
            NumberDialog("Default speed", "km/h", viewModel.settings.value.defaultSpeedKmh, 0.5..500.0, DoubleCallback(viewModel, speedDialog, 0)) { speedDialog.value = false }
        }
        if (altitudeDialog.value) {
            NumberDialog("Altitude", "m", viewModel.settings.value.altitudeMeters, null, DoubleCallback(viewModel, altitudeDialog, 1)) { altitudeDialog.value = false }
        }
        clearCategory.value?.let { category ->
            AlertDialog(
                onDismissRequest = { clearCategory.value = null },
                title = { Text("Clear ${category.label}?") },
                text = { Text("This can't be undone.") },
                confirmButton = {
                    TextButton(onClick = { viewModel.clear(category); clearCategory.value = null }) { Text("Clear") }
                },
                dismissButton = { TextButton(onClick = { clearCategory.value = null }, content = ActionButtons.of(5)) },
            )
        }
    }

    /** One radio row per choice; a pick is stored and closes the dialog. */
    @Composable
    fun ChoiceDialog(option: ChoiceOption, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(option.title) },
            text = {
                Column {
                    for ((value, label) in option.choices) {
                        Row(Modifier.fillMaxWidth().clickable { option.onSelect(value); onDismiss() }.padding(vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = value == option.selected, onClick = null)
                            Text(label, Modifier.padding(start = 12.dp))
                        }
                    }
                }
            },
            confirmButton = { TextButton(onClick = onDismiss, content = ActionButtons.of(5)) },
        )
    }

    /** A number typed in the unit; OK is enabled while it parses (and lies in range, if one is given: TaggedLambda 28 says it). */
    @Composable
    fun NumberDialog(title: String, unit: String, current: Double, range: ClosedFloatingPointRange<Double>?, onConfirm: Function1<Any?, Any?>,
        onDismiss: () -> Unit) {
        val text = remember { mutableStateOf(SharedValues.format(current)) }
        val value = text.value.trim().replace(',', '.').toDoubleOrNull()?.takeIf { it.isFinite() && (range == null || it in range) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = {
                OutlinedTextField(text.value, { text.value = it }, label = { Text(unit) }, singleLine = true, isError = value == null,
                    supportingText = range?.let { TextView.lambdaAs<@Composable () -> Unit>(TaggedLambda(28, Range(it.start, it.endInclusive))) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
            },
            confirmButton = { TextButton(onClick = { if (value != null) onConfirm(value) }, enabled = value != null) { Text("OK") } },
            dismissButton = { TextButton(onClick = onDismiss, content = ActionButtons.of(5)) },
        )
    }
}
