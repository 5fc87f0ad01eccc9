package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewModelScope
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A composable lambda under the function type its slot takes (a checked cast would test the lambda's first arity only). */
@Suppress("UNCHECKED_CAST")
internal fun <T> composableOf(lambda: Any): T = lambda as T

/** The view model of the current destination, built by the activity's injecting factory. */
@Composable
internal inline fun <reified T : ViewModel> injectedViewModel(): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current)
    val factory = (LocalActivity.current as ComponentActivity).defaultViewModelProviderFactory
    return viewModel(T::class, owner, null, factory, (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras)
}

/** The Diagnostics destination: the checks (ContentLambda 0) under a top bar with Copy report (ContentLambda 3). */
object DiagnosticsScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable @JvmStatic
    fun Content(onBack: () -> Unit) {
        val viewModel = injectedViewModel<LocationStatusViewModel>()
        val state = viewModel.stateView.collectAsState()
        val context = LocalContext.current
        val activity = LocalActivity.current as ComponentActivity
        // Whether Android would still show the permission dialog: tells "denied" from "blocked".
        val rationale: (Any?) -> Any? = remember(activity) { { name -> ActivityCompat.shouldShowRequestPermissionRationale(activity, name as String) } }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { viewModel.updateState(rationale) }
        // The checks are read again whenever the screen comes back, e.g. from a settings screen.
        LifecycleResumeEffect(viewModel) {
            viewModel.updateState(rationale)
            onPauseOrDispose { }
        }
        val snackbarHost = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        val actions: @Composable RowScope.() -> Unit = composableOf(rememberComposableLambda(-1346590551, true, ContentLambda(context, state, scope, snackbarHost)))
        val content: @Composable (PaddingValues) -> Unit = composableOf(rememberComposableLambda(1480011312, true, ContentLambda(viewModel, state, context, launcher, 0)))
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Diagnostics") },
                    navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
                    actions = actions,
                )
            },
            snackbarHost = { SnackbarHost(snackbarHost) },
            content = content,
        )
    }
}

/** The GPX destination: the imported tracks, or the chosen one's player (ContentLambda 4). */
object GpxScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable @JvmStatic
    fun Content(onBack: () -> Unit) {
        val viewModel = injectedViewModel<GpxExportViewModel>()
        val importer = injectedViewModel<ImportViewModel>()
        val state = viewModel.resultFlow.collectAsState()
        val snackbarHost = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
        // The chosen document is imported by ResumableSuspendLambda 5; its result shows in the snackbar.
        val chooser = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) GpxImport.start(importer, uri)
        }
        LaunchedEffect(viewModel) {
            viewModel.effectFlow.collect { if (it === PermissionRequest) permission.launch(Permission.LOCATION.names) }
        }
        LaunchedEffect(importer) {
            importer.messages.collect { if (it is Message) snackbarHost.showSnackbar(it.text) }
        }
        val track = (state.value as ExportState).track
        BackHandler(track != null) { viewModel.clearError() }
        val content: @Composable (PaddingValues) -> Unit = composableOf(rememberComposableLambda(-1208315770, true, ContentLambda(track, chooser, viewModel, state)))
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(track?.name ?: "GPX tracks") },
                    navigationIcon = {
                        IconButton({ if (track != null) viewModel.clearError() else onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHost) },
            content = content,
        )
    }
}

/** Imports a picked document through the import view model (SuspendTaskContinuation 7): the track, then its message. */
object GpxImport {
    @Suppress("UNCHECKED_CAST")
    fun start(importer: ImportViewModel, uri: Uri) {
        importer.viewModelScope.launch(block = SuspendTaskContinuation(importer, uri, null, 7) as suspend CoroutineScope.() -> Unit)
    }
}
