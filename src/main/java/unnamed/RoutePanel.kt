package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The speeds the route and joystick panels offer as chips (km/h); "Custom" opens the 0.5–500 km/h dialog. */
@JvmField val SPEED_PRESETS = listOf(5.0, 15.0, 30.0, 50.0, 100.0)

/** Runs one of the code's own composable contents (ActionContentRenderer ...) in place. */
@Composable
fun content(block: Function2<Any?, Any?, Any?>) {
    block.invoke(currentComposer, 0)
}

/** Speed chips: the presets and "Custom", the custom one selected when the speed is none of them. */
@Composable
fun SpeedChips(speedKmh: Double, onSpeed: Function1<Any?, Any?>, onCustom: Function0<Any?>, custom: Function2<Any?, Any?, Any?>) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (preset in SPEED_PRESETS) {
            FilterChip(speedKmh == preset, { onSpeed.invoke(preset) }, { Text(SharedValues.format(preset)) })
        }
        FilterChip(speedKmh !in SPEED_PRESETS, { onCustom.invoke() }, { content(custom) })
    }
}

/** Start, or Pause/Resume with Stop while a simulation runs. */
@Composable
fun RunButtons(phase: SimulationStatus.Phase, canStart: Boolean, onStart: Function0<Any?>, onPause: Function0<Any?>, onResume: Function0<Any?>, onStop: Function0<Any?>) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        when (phase) {
            SimulationStatus.Phase.RUNNING -> {
                OutlinedButton({ onPause.invoke() }, content = ActionButtons.of(27))
                Button({ onStop.invoke() }, content = ActionButtons.of(28))
            }
            SimulationStatus.Phase.PAUSED -> {
                OutlinedButton({ onResume.invoke() }, content = ActionButtons.of(26))
                Button({ onStop.invoke() }, content = ActionButtons.of(28))
            }
            else -> Button({ onStart.invoke() }, enabled = canStart, content = ActionButtons.of(25))
        }
    }
}

/** The route panel under the map: speed, repeat, and the run buttons. */
object RoutePanel {
    @JvmStatic
    @Composable
    fun controls(
        state: PresetUiState, onSpeed: Function1<Any?, Any?>, onCustomSpeed: Function0<Any?>, onRepeat: Function1<Any?, Any?>,
        onStart: Function0<Any?>, onPause: Function0<Any?>, onResume: Function0<Any?>, onStop: Function0<Any?>,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            content(ActionContentRenderer(22))
            SpeedChips(state.speedKmh, onSpeed, onCustomSpeed, ActionContentRenderer(3))
            Row(Modifier.toggleable(state.repeat) { onRepeat.invoke(it) }, verticalAlignment = Alignment.CenterVertically) {
                Text("Repeat", Modifier.weight(1f))
                Switch(state.repeat, null)
            }
            RunButtons(state.phase, state.waypoints.isNotEmpty(), onStart, onPause, onResume, onStop)
        }
    }
}
