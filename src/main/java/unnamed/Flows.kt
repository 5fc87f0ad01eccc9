@file:JvmName("Flows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

// The settings screen's rows (SettingsScreen calls them with its composer and change flags).

@Composable
fun sectionHeader(title: String) {
    Text(title, Modifier.padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
}

@Composable
fun sectionSpacer() {
    Spacer(Modifier.height(8.dp))
}

/** A row that opens a dialog or runs an action: title, current value and summary below it. */
@Composable
fun settingRow(title: String, value: String?, summary: String?, enabled: Boolean = true, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        val alpha = if (enabled) 1f else 0.5f
        Text(title, color = MaterialTheme.colorScheme.onSurface.copy(alpha = alpha), style = MaterialTheme.typography.bodyLarge)
        if (value != null) Text(value, color = MaterialTheme.colorScheme.primary.copy(alpha = alpha), style = MaterialTheme.typography.bodyMedium)
        if (summary != null) Text(summary, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

/** A row with a switch; the whole row toggles. */
@Composable
fun switchRow(title: String, summary: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().toggleable(checked, role = Role.Switch, onValueChange = onChange).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(summary, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
        Switch(checked, onCheckedChange = null, Modifier.padding(start = 16.dp))
    }
}

/** A read-only label and value (the diagnostics summary). */
@Composable
fun infoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    }
}

/** 250 -> "250 ms", 1000 -> "1 s". */
fun formatInterval(millis: Long): String =
    if (millis < 1000L) "$millis ms" else "${SharedValues.format(millis / 1000.0)} s"

/** Sends a settings change to the view model, which stores it. */
fun dispatch(viewModel: SettingsViewModel, transform: Function1<AppSettings, AppSettings>) {
    viewModel.update(transform)
}

object Numbers {
    // 30.0 as "30", 0.5 as "0.5".
    @JvmStatic fun format(value: Double): String = SharedValues.format(value)

    @JvmStatic fun roundToInt(value: Double): Int = Math.round(value).toInt()
}

object NumberText {
    @JvmStatic fun format(value: Double): String = SharedValues.format(value)
}
