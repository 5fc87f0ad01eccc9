package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

/** The home destination: the map with search, controls and the location card; buttons to the other screens. */
object MapScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content(destinations: List<Destination>, onNavigate: (Destination) -> Unit) {
        val viewModel: MapCallbacks = viewModel(factory = RuntimeHelpers.defaultFactory(null, currentComposer))
        val uiState = viewModel.uiState.collectAsState()
        val saveDialog = remember { mutableStateOf(false) }
        val loader = remember { MapListener() }
        val mapConfig = remember(viewModel) { viewModel.mapConfig() }
        val focusManager = LocalFocusManager.current
        val context = LocalContext.current
        val snackbar = remember { SnackbarHostState() }
        // Any location permission granted is enough to center on the position.
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.any { it }) {
                viewModel.enableMyLocation()
            } else {
                viewModel.prompts.send(ShowError("Location permission is needed to center on your position.", true))
            }
        }
        // The screen's events (center, permission, prompts, route stops, setup) through RouteEventHandler.
        LaunchedEffect(viewModel) {
            viewModel.events.collect(RouteEventHandler(loader, permission, snackbar, { onNavigate(SetupRoute) }, { destinations.firstOrNull { it.toString() == "Route" }?.let(onNavigate) }, context))
        }
        LaunchedEffect(viewModel) {
            viewModel.messages.collect { if (it is Message) snackbar.showSnackbar(it.text) }
        }
        val content = MapScreenContent(loader, mapConfig, viewModel, SearchCallbacks(focusManager), uiState, saveDialog, context)
        Scaffold(
            topBar = {
                Column {
                    TopAppBar(title = { Text("Map") })
                    // The other screens, by name, in a row under the title.
                    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp)) {
                        for (destination in destinations) {
                            TextButton({ onNavigate(destination) }) { Text(destination.toString()) }
                        }
                    }
                }
            },
            snackbarHost = { SnackbarHost(snackbar) },
            content = TextView.lambdaAs(rememberComposableLambda(1948384149, true, content)),
        )
        if (saveDialog.value) {
            MapScreenParts.saveDialog(uiState.value.selectedPlace, { name, address, category ->
                saveDialog.value = false
                viewModel.saveFavorite(name, address, category)
            }) { saveDialog.value = false }
        }
    }
}
