package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.map

/** The joystick and route screens: a top bar over SimulationScreenLambda's map and panel, with their dialogs. */
object SimulationScreens {
    @Composable
    inline fun <reified T : ViewModel> injected(): T = viewModel(factory = RuntimeHelpers.defaultFactory(null, currentComposer))

    /** The screen's body: a SimulationScreenLambda run as the Scaffold's content. */
    @Composable
    fun body(key: Int, lambda: SimulationScreenLambda): @Composable (PaddingValues) -> Unit =
        TextView.lambdaAs(rememberComposableLambda(key, true, lambda))

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun JoystickScreen() {
        val viewModel: AppViewModel = injected()
        val ui = viewModel.state.collectAsState()
        val showCustomSpeed = remember { mutableStateOf(false) }
        val map = remember { MapListener() }
        val position = ui.value.position.point
        val center = ui.value.start ?: position ?: LatLng2(0.0, 0.0)
        Scaffold(topBar = { TopAppBar({ Text("Joystick") }) }, content = body(918752648, SimulationScreenLambda(viewModel, showCustomSpeed, position, map, center, ui, 0)))
        if (showCustomSpeed.value) {
            CustomSpeedDialog(ActionContentRenderer(7), ActionContentRenderer(4), ActionContentRenderer(5), { viewModel.setSpeed(it) }) { showCustomSpeed.value = false }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RouteScreen(onFix: () -> Unit) {
        val presets: PresetViewModel = injected()
        val routes: RouteViewModel = injected()
        val home: HomeViewModel = injected()
        val ui = presets.state.collectAsState()
        val saved = remember(routes) { routes.stateHolder.flow.map { it.routes } }.collectAsState(emptyList())
        val showCustomSpeed = remember { mutableStateOf(false) }
        val showSave = remember { mutableStateOf(false) }
        val showSaved = remember { mutableStateOf(false) }
        val menuExpanded = remember { mutableStateOf(false) }
        val map = remember { MapListener() }
        val snackbar = remember { SnackbarHostState() }
        val exporter = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/gpx+xml")) { uri -> if (uri != null) home.export(uri) }
        LaunchedEffect(home) { home.exportRequests.collect { exporter.launch(it) } }
        val position = ui.value.position.point
        val center = position ?: ui.value.waypoints.firstOrNull()?.let { LatLng2(it.latitude, it.longitude) } ?: LatLng2(0.0, 0.0)
        val padding = with(LocalDensity.current) { 48.dp.roundToPx() }
        // The screen's events (messages, a refused start with "Fix", the whole route to fit) through SimulationSetupHandler.
        val setup = remember(presets, padding) { SimulationSetupHandler(snackbar, onFix, map, SetupStateOwner(SetupStateOwner.Holder(presets.state)), padding) }
        LaunchedEffect(setup) { presets.events.collect(setup) }
        LaunchedEffect(setup, routes) { routes.messages.events.collect { setup.emit(it as SimulationSetupEvent) } }
        val menu: @Composable ColumnScope.() -> Unit =
            TextView.lambdaAs(rememberComposableLambda(-1475224383, true, SimulationScreenLambda(showSave, showSaved, home, presets, ui, menuExpanded)))
        Scaffold(
            topBar = {
                TopAppBar({ Text("Route") }, actions = {
                    IconButton({ presets.showWholeRoute() }) { content(ActionContentRenderer(17)) }
                    IconButton({ presets.removeLast() }, enabled = ui.value.waypoints.isNotEmpty() && !ui.value.isRunning()) { content(ActionContentRenderer(19)) }
                    Box {
                        IconButton({ menuExpanded.value = true }) { content(ActionContentRenderer(24)) }
                        DropdownMenu(menuExpanded.value, { menuExpanded.value = false }, content = menu)
                    }
                })
            },
            snackbarHost = { SnackbarHost(snackbar) },
            content = body(920128904, SimulationScreenLambda(presets, showCustomSpeed, position, map, center, ui, 1)),
        )
        if (showCustomSpeed.value) {
            CustomSpeedDialog(ActionContentRenderer(20), ActionContentRenderer(22), ActionContentRenderer(23), { presets.setSpeed(it) }) { showCustomSpeed.value = false }
        }
        if (showSave.value) SaveRouteDialog(saved, { routes.save(it) }) { showSave.value = false }
        if (showSaved.value) SavedRoutesDialog(routes, saved, showSaved)
    }

    /** A speed typed in km/h, accepted between 0.5 and 500. */
    @Composable
    fun CustomSpeedDialog(
        title: Function2<Any?, Any?, Any?>, label: Function2<Any?, Any?, Any?>, range: Function2<Any?, Any?, Any?>,
        onSpeed: (Double) -> Unit, onDismiss: () -> Unit,
    ) {
        val text = remember { mutableStateOf("") }
        val speed = text.value.replace(',', '.').toDoubleOrNull()?.takeIf { it in 0.5..500.0 }
        AlertDialog(
            onDismiss,
            { TextButton({ onSpeed(speed!!); onDismiss() }, enabled = speed != null, content = ActionButtons.of(29)) },
            dismissButton = { TextButton(onDismiss, content = ActionButtons.of(5)) },
            title = { content(title) },
            text = {
                OutlinedTextField(text.value, { text.value = it }, label = { content(label) }, supportingText = { content(range) }, singleLine = true)
            },
        )
    }

    /** The name to save the waypoints under, "Route N" to begin with. */
    @Composable
    fun SaveRouteDialog(saved: State<List<RouteRequest>>, onSave: (String) -> Unit, onDismiss: () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val name = remember { NavStateMapper(saved, 4).invoke() as MutableState<String> }
        AlertDialog(
            onDismiss,
            { TextButton({ onSave(name.value); onDismiss() }, enabled = name.value.isNotBlank(), content = ActionButtons.of(4)) },
            dismissButton = { TextButton(onDismiss, content = ActionButtons.of(5)) },
            title = { content(ActionContentRenderer(25)) },
            text = { OutlinedTextField(name.value, { name.value = it }, label = { Text("Name") }, singleLine = true) },
        )
    }

    /** The saved routes: a tap opens one into the route (refused while a simulation runs), the bin deletes it. */
    @Composable
    fun SavedRoutesDialog(routes: RouteViewModel, saved: State<List<RouteRequest>>, shown: MutableState<Boolean>) {
        AlertDialog(
            { shown.value = false },
            { TextButton({ shown.value = false }, content = ActionButtons.of(5)) },
            title = { content(ActionContentRenderer(27)) },
            text = {
                Column {
                    for (request in saved.value) {
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                request.route.name,
                                Modifier.weight(1f).clickable { RouteStartAction(routes, request, shown).invoke() }.padding(vertical = 12.dp),
                            )
                            IconButton({ routes.delete(request) }) { Icon(Types.getDeleteIcon(), "Delete") }
                        }
                    }
                }
            },
        )
    }
}
