package unnamed

import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LifecycleResumeEffect
import unnamed.TextView.lambdaAs

/** The setup screen ("Get ready to simulate"): the readiness steps, read again whenever the screen resumes. */
object SetupScreen {
    @Composable
    @JvmStatic
    fun Content(onContinue: () -> Unit) {
        val context = LocalContext.current
        val requests = remember(context) { PermissionRequestStore(context.applicationContext) }
        var state by remember { mutableStateOf(ReadinessState.read(context, requests)) }
        val refresh = { state = ReadinessState.read(context, requests) }
        val permissionRequest = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { refresh() }
        // Back from a settings screen: the user may have changed what the steps read.
        LifecycleResumeEffect(Unit) {
            refresh()
            onPauseOrDispose { }
        }
        val actions = remember(context, onContinue) {
            ReadinessActions(
                onContinue = onContinue,
                onFixPermission = {
                    if (state.permission == PermissionState.PERMANENTLY_DENIED) {
                        SettingsOpener(context, 1).invoke()
                    } else {
                        // Remembered so a later refusal reads as "denied for good", not "not asked yet".
                        requests.markRequested(Permission.LOCATION)
                        permissionRequest.launch(Permission.LOCATION.names)
                    }
                },
                onFixMockApp = {
                    SettingsOpener(context, if (state.mockSelection == SelectionMode.DEVELOPER_OPTIONS_DISABLED) 4 else 3).invoke()
                },
                onFixNotifications = { SettingsOpener(context, 2).invoke() },
                onFixLocation = { context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) },
            )
        }
        Scaffold(content = lambdaAs<@Composable (PaddingValues) -> Unit>(
            rememberComposableLambda(-1474105744, true, ComposeContentLambda(0, state, actions))))
    }
}
