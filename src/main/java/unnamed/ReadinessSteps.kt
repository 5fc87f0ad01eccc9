package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The setup screen's step cards (ComposeContentLambda 0 lays them out). */
object ReadinessSteps {
    @Composable
    @JvmStatic
    fun primarySteps(state: ReadinessState, actions: ReadinessActions) {
        val permission = when (state.permission) {
            PermissionState.GRANTED -> "Precise location allowed."
            PermissionState.APPROXIMATE_ONLY -> "Only approximate location is allowed. Allow precise location so the mock location test and \"My location\" work."
            PermissionState.PERMANENTLY_DENIED -> "Location permission is blocked. To allow it: App settings → Permissions → Location."
            PermissionState.NOT_REQUESTED, PermissionState.DENIED -> "Needed for the mock location test and \"My location\"."
        }
        step(1, "Allow location access", permission, state.permissionStatus,
            if (state.permission == PermissionState.PERMANENTLY_DENIED) "Open app settings" else "Allow location", actions.onFixPermission)
        val mock = when (state.mockSelection) {
            SelectionMode.READY -> "LocaGo is the selected mock location app."
            SelectionMode.NOT_SELECTED -> "LocaGo isn't the selected mock location app. Open Developer options → Select mock location app → LocaGo."
            SelectionMode.DEVELOPER_OPTIONS_DISABLED -> "Developer options are off. In About phone, tap \"Build number\" 7 times, then select LocaGo as the mock location app."
        }
        step(2, "Select the mock location app", mock, state.mockStatus,
            if (state.mockSelection == SelectionMode.DEVELOPER_OPTIONS_DISABLED) "Open About phone" else "Open Developer options", actions.onFixMockApp)
    }

    @Composable
    @JvmStatic
    fun optionalStep(status: StepStatus, actions: ReadinessActions) {
        step(null, "Allow notifications (optional)",
            if (status == StepStatus.DONE) "Notifications are on." else "Shows the running simulation with Pause and Stop controls.",
            status, "Allow notifications", actions.onFixNotifications)
    }

    @Composable
    @JvmStatic
    fun secondaryStep(status: StepStatus, actions: ReadinessActions) {
        step(3, "Turn on location",
            if (status == StepStatus.DONE) "Location is on." else "Location is turned off, so apps won't receive any location, simulated or real.",
            status, "Turn on location", actions.onFixLocation)
    }

    @Composable
    private fun step(number: Int?, title: String, text: String, status: StepStatus, fixLabel: String, onFix: () -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(if (number != null) "$number. $title" else title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    if (status == StepStatus.DONE) {
                        Icon(UiSupport.checkCircleIcon(), "Done", tint = StatusColors.success.let { TextView.color(it) })
                    }
                }
                Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                if (status == StepStatus.NEEDED) {
                    FilledTonalButton(onFix) { Text(fixLabel) }
                }
            }
        }
    }
}
