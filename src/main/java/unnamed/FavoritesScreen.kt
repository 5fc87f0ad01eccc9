package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The Favorites screen: the saved places, filtered by name or category ("All" shows every one); on each,
 * Simulate, Add to route, Edit and Delete. The chips, dialog titles and icons are ViewNodeUpdater's fragments.
 */
object FavoritesScreen {
    @Suppress("UNCHECKED_CAST")
    private fun fragment(kind: Int) = ViewNodeUpdater(kind) as @Composable () -> Unit

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Screen(onBack: () -> Unit, onFix: () -> Unit, onOpenRoute: () -> Unit) {
        val model: FavoritesViewModel = viewModel(factory = RuntimeHelpers.defaultFactory(null, currentComposer))
        val places by model.places.collectAsState()
        val hostState = remember { SnackbarHostState() }
        // 12 filters by name, 13 by category, 14 ("All") shows every place.
        var filter by remember { mutableStateOf(14) }
        var query by remember { mutableStateOf("") }
        var editing by remember { mutableStateOf<SavedPlace?>(null) }
        val deletingState = remember { mutableStateOf<SavedPlace?>(null) }
        var deleting by deletingState
        // SuspendTaskContinuation 3 collects the events with SimulationGate mode 1: a Message may offer "Open route",
        // a refused start "Fix".
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(model, block = SuspendTaskContinuation(model, hostState, onOpenRoute, onFix, null, 3) as suspend CoroutineScope.() -> Unit)
        Scaffold(
            topBar = { TopAppBar({ Text("Favorites") }, navigationIcon = { IconButton(onBack, content = fragment(20)) }) },
            snackbarHost = { SnackbarHost(hostState) },
        ) { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                Row(Modifier.padding(horizontal = 16.dp)) {
                    for (kind in listOf(12, 13, 14)) {
                        FilterChip(filter == kind, { filter = kind }, fragment(kind), Modifier.padding(end = 8.dp))
                    }
                }
                if (filter != 14) {
                    OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = fragment(filter))
                }
                val needle = query.trim()
                val shown = places.filter {
                    when (filter) {
                        12 -> it.label.contains(needle, ignoreCase = true)
                        13 -> it.entity.category.contains(needle, ignoreCase = true)
                        else -> true
                    }
                }
                LazyColumn(Modifier.fillMaxSize()) {
                    items(shown, key = { it.id }) { place ->
                        ListItem(
                            headlineContent = { Text(place.label) },
                            // The buttons under the text, which keeps the whole width on a narrow screen.
                            supportingContent = {
                                Column {
                                    Text(listOfNotNull(place.entity.category, place.description).joinToString(" · "))
                                    Row {
                                        TextButton({ model.simulate(place) }, content = ActionButtons.of(8))
                                        IconButton({ model.addToRoute(place) }, content = fragment(17))
                                        IconButton({ editing = place }, content = fragment(18))
                                        IconButton({ deleting = place }, content = fragment(19))
                                    }
                                }
                            },
                        )
                    }
                }
            }
        }
        editing?.let { place ->
            var name by remember(place) { mutableStateOf(place.label) }
            var category by remember(place) { mutableStateOf(place.entity.category) }
            AlertDialog(
                onDismissRequest = { editing = null },
                confirmButton = { TextButton({ model.update(place, name, category); editing = null }, enabled = name.isNotBlank(), content = ActionButtons.of(4)) },
                dismissButton = { TextButton({ editing = null }, content = ActionButtons.of(5)) },
                title = fragment(18),
                text = {
                    Column {
                        OutlinedTextField(name, { name = it }, label = fragment(12), singleLine = true)
                        OutlinedTextField(category, { category = it }, label = fragment(13), singleLine = true)
                    }
                },
            )
        }
        deleting?.let { place ->
            AlertDialog(
                onDismissRequest = { deleting = null },
                confirmButton = { TextButton({ ActionRunner(model, place.entity, deletingState, 4).invoke() }, content = ActionButtons.of(6)) },
                dismissButton = { TextButton({ deleting = null }, content = ActionButtons.of(7)) },
                title = fragment(15),
                text = { Text(place.label) },
            )
        }
    }
}
