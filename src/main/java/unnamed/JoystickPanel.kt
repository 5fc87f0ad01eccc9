package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import kotlin.math.atan2
import kotlin.math.min
import kotlin.math.sqrt

/** The joystick panel: the stick, speed, cruise lock and the run buttons. */
object JoystickPanel {
    /** The stick's reach from the centre, in dp. */
    const val RADIUS = 64f

    /** A drag from the stick's centre as a compass bearing (north up) and how far out it is (0–1). */
    @JvmStatic
    fun direction(dx: Float, dy: Float, radius: Float): Direction {
        val bearing = (Math.toDegrees(atan2(dx.toDouble(), -dy.toDouble())) + 360.0) % 360.0
        return Direction(bearing, min(1.0, sqrt((dx * dx + dy * dy).toDouble()) / radius))
    }

    @JvmStatic
    @Composable
    fun controls(
        state: JoystickUiState, onSpeed: Function1<Any?, Any?>, onCustomSpeed: Function0<Any?>, onStick: Function1<Any?, Any?>,
        onRelease: Function0<Any?>, onCruise: Function1<Any?, Any?>, onStart: Function0<Any?>, onPause: Function0<Any?>,
        onResume: Function0<Any?>, onStop: Function0<Any?>,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Stick(onStick, onRelease, state.cruise)
            content(ActionContentRenderer(4))
            SpeedChips(state.speedKmh, onSpeed, onCustomSpeed, ActionContentRenderer(3))
            Row(Modifier.toggleable(state.cruise) { onCruise.invoke(it) }, verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { content(ActionContentRenderer(6)) }
                Switch(state.cruise, null)
            }
            RunButtons(state.phase, state.start != null || state.position.isKnown(), onStart, onPause, onResume, onStop)
        }
    }

    /**
     * The stick: the knob follows the finger from where it touches (TimerSyncContinuation, run on each gesture)
     * and reports the direction; letting go re-centres it and releases, unless cruise keeps the knob where it is.
     */
    @Composable
    fun Stick(onStick: Function1<Any?, Any?>, onRelease: Function0<Any?>, cruise: Boolean) {
        val knob = remember { mutableStateOf<Any?>(Offset.Zero) }
        val moved = remember { mutableStateOf<Any?>(onStick) }.apply { value = onStick }
        val released = remember { mutableStateOf<Any?>(onRelease) }.apply { value = onRelease }
        val cruising = remember { mutableStateOf<Any?>(cruise) }.apply { value = cruise }
        Box(
            Modifier.size((RADIUS * 2).dp).background(MaterialTheme.colorScheme.surfaceVariant, CircleShape)
                .semantics { contentDescription = "Joystick" }
                .pointerInput(Unit) {
                    val centre = Offset(size.width / 2f, size.height / 2f).packedValue
                    val gesture = TimerSyncContinuation(centre, RADIUS.dp.toPx(), knob, moved, cruising, released, null)
                    @Suppress("UNCHECKED_CAST")
                    awaitEachGesture(GestureHelpers.onEventScope(gesture) as suspend AwaitPointerEventScope.() -> Unit)
                },
            contentAlignment = Alignment.Center,
        ) {
            Box(
                Modifier.offset { (knob.value as Offset).round() }.size(40.dp)
                    .background(MaterialTheme.colorScheme.primary, CircleShape),
            )
        }
    }
}

/** The stick's knob under a pointer. */
object PointerTracking {
    /**
     * Moves the knob in [offsetState] to [position] less the stick's centre [anchor] (a packed Offset), held within
     * the stick's reach [factor] (px), and hands the direction it gives to the callback in [trackedState].
     */
    @JvmStatic
    fun update(anchor: Long, factor: Float, offsetState: AnyMutableState, trackedState: AnyMutableState, position: Offset) {
        val moved = position - Offset(anchor)
        val length = moved.getDistance()
        val knob = if (length > factor) moved * (factor / length) else moved
        offsetState.value = knob
        (trackedState.value as AnyFunction1).invoke(JoystickPanel.direction(knob.x, knob.y, factor))
    }
}
