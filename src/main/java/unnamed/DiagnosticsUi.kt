package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The diagnostics screen's pieces that ContentLambda 0 lays out in its column, and the view models' scope. */
object Lifecycle {
    @JvmStatic fun spacedBy(space: Float): Arrangement.Vertical = Arrangement.spacedBy(space.dp)

    @JvmStatic fun inScope(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic fun withPadding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The overall result; [warnings] counts the checks that only warn. */
    @Composable @JvmStatic
    fun showTitle(overall: Readiness, warnings: Int) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(if (overall == Readiness.NOT_READY) "Not ready to simulate" else "Ready to simulate",
                    style = MaterialTheme.typography.titleMedium)
                Text(when (overall) {
                    Readiness.READY -> "All checks passed."
                    Readiness.READY_WITH_WARNINGS -> if (warnings == 1) "1 warning." else "$warnings warnings."
                    Readiness.NOT_READY -> "Fix the failed checks below."
                }, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** One check: its title, result and message, and its fix button when it has one. */
    @Composable @JvmStatic
    fun showEntry(check: StatusCheck, onFix: () -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(check.category.title, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                    Text(when (check.status) {
                        CheckStatus.PASS -> "OK"
                        CheckStatus.WARNING -> "Warning"
                        CheckStatus.FAIL -> "Failed"
                    }, style = MaterialTheme.typography.labelMedium)
                }
                Text(check.message, style = MaterialTheme.typography.bodyMedium)
                if (check.action != null && check.actionLabel != null) {
                    TextButton(onFix) { Text(check.actionLabel) }
                }
            }
        }
    }

    /** The mock location self-test: the same card as Setup's (ComposeContentLambda 2), from the diagnostics state. */
    @Composable @JvmStatic
    fun showSelfTest(state: StatusState, onRun: () -> Unit) {
        MockTestCard.show(MockTestState.of(state.lastTestResult, state.canRunTest, state.testRunning), onRun)
    }
}

object Cards {
    /** material3's Card with its border pruned; null arguments take Card's defaults. */
    @Composable @JvmStatic
    fun show(modifier: Modifier, shape: Shape?, colors: CardColors?, elevation: CardElevation?, content: Any) {
        Card(modifier, shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(),
            elevation ?: CardDefaults.cardElevation(), content = composableOf(content))
    }
}

object DiagnosticsUi {
    /** The device card under the checks: what the copied report ends with. */
    @Composable @JvmStatic
    fun deviceInfo(device: DeviceInfo) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("Device", style = MaterialTheme.typography.titleSmall)
            Text("Android: ${device.androidVersion}", style = MaterialTheme.typography.bodyMedium)
            Text("Device: ${device.device}", style = MaterialTheme.typography.bodyMedium)
            Text("App: 0.1.4 (5, release)", style = MaterialTheme.typography.bodyMedium)
        }
    }
}
