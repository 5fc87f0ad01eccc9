package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Replay
import androidx.compose.material.icons.filled.Route
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.outlined.Timeline
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.TextView.lambdaAs

// The library calls ComposeContentLambda makes, under the names R8 left there (Java can't pass a Dp
// nor call a composable's synthetic default form).

object Texts {
    // material3 Text; the 18-parameter form and mask as TextView.text takes them.
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        TextView.text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

object Paddings {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun paddingInsets(modifier: Modifier, insets: PaddingValues): Modifier = modifier.padding(insets)

    // The setup screen's Continue button label.
    @JvmField val continueContent: @Composable RowScope.() -> Unit = { Text("Continue") }
}

object UiSupport {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = runComposable(composer) { rememberScrollState() }

    @JvmStatic fun checkCircleIcon(): ImageVector = Icons.Filled.CheckCircle
}

object UiKit {
    @JvmField val startArrangement = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val TOP_ARRANGEMENT = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val START_ARRANGEMENT = androidx.compose.foundation.layout.Arrangement.Start

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    // material3 Button; the default mask as Layouts.button reads it.
    @JvmStatic fun button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, padding: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) =
        Layouts.button(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, default)

    // material3 OutlinedButton; default masks modifier (2) and enabled (4).
    @JvmStatic fun outlinedButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        OutlinedButton(onClick, if ((default and 2) == 0 && modifier != null) modifier else Modifier, (default and 4) != 0 || enabled,
            content = lambdaAs<@Composable RowScope.() -> Unit>(content))
    }

    // The joystick panel (SimulationScreenLambda 0), kept in JoystickPanel.
    @JvmStatic fun joystickControls(
        state: JoystickUiState, onSpeed: Function1<Any?, Any?>, onCustomSpeed: Function0<Any?>, onStick: Function1<Any?, Any?>,
        onRelease: Function0<Any?>, onCruise: Function1<Any?, Any?>, onStart: Function0<Any?>, onPause: Function0<Any?>,
        onResume: Function0<Any?>, onStop: Function0<Any?>, composer: Composer, changed: Int,
    ) = runComposable(composer) { JoystickPanel.controls(state, onSpeed, onCustomSpeed, onStick, onRelease, onCruise, onStart, onPause, onResume, onStop) }

    // material3 Button with its constant label pruned: the favorite card's "Simulate" (SimulationScreenLambda 2).
    @JvmStatic fun primaryButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, composer: Composer, changed: Int) = runComposable(composer) {
        androidx.compose.material3.Button(onClick, content = ActionButtons.of(8))
    }

    // material3 TextButton, the form with the border argument; default masks modifier (2) and enabled (4).
    @JvmStatic fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        border: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) =
        textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, default)

    // material3 TextButton; default masks modifier (2) and enabled (4).
    @JvmStatic fun textButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        TextButton(onClick, if ((default and 2) == 0 && modifier != null) modifier else Modifier, (default and 4) != 0 || enabled,
            content = lambdaAs<@Composable RowScope.() -> Unit>(content))
    }
}

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = runComposable(composer) {
        androidx.compose.foundation.layout.Spacer(modifier)
    }
}

object IconViews {
    @JvmStatic fun icon(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        IconView.icon(image, description, modifier, tint, composer, changed, default)
}

object IconButtons {
    // material3 IconButton as SimulationScreenLambda 2 calls it: onClick, content first.
    @JvmStatic fun button(onClick: () -> Unit, content: Function2<*, *, *>, modifier: Modifier?, enabled: Boolean, colors: Any?,
        interactionSource: Any?, a: Any?, b: Any?, composer: Composer, changed: Int) =
        iconButton(onClick, modifier, true, colors, interactionSource, content, composer, changed, 6)

    // material3 IconButton; default masks modifier (2) and enabled (4).
    @JvmStatic fun iconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        IconButton(onClick, if ((default and 2) == 0 && modifier != null) modifier else Modifier, (default and 4) != 0 || enabled,
            content = lambdaAs<@Composable () -> Unit>(content))
    }
}

object FilledIcons {
    @JvmField var science: ImageVector? = null
    @JvmStatic fun routeIcon(): ImageVector = Icons.Filled.Route
}

object OutlinedIcons {
    @JvmStatic fun errorIcon(): ImageVector = Icons.Outlined.ErrorOutline
    @JvmStatic fun trackIcon(): ImageVector = Icons.Outlined.Timeline
}

object PinIcons {
    @JvmStatic fun pinIcon(): ImageVector = Icons.Filled.Place
}

object ReplayIcons {
    @JvmStatic fun replayIcon(): ImageVector = Icons.Filled.Replay
}

object ButtonContents {
    // The history row's action: delete the session (ViewNodeUpdater 27).
    @JvmField val actionIcon: @Composable () -> Unit = TextView.lambdaAs(ViewNodeUpdater(27))
}

/** The theme colours the rows read, as packed values. */
class Palette(@JvmField val primary: Long, @JvmField val secondaryText: Long, @JvmField val error: Long) {
    companion object {
        /** The primary buttons' label weight (ActionButtonRenderer's Start and Pick a location). */
        @JvmField val ACCENT: FontWeight = FontWeight.SemiBold

        @JvmStatic fun of(composer: Composer): Palette = runComposable(composer) {
            val scheme = MaterialTheme.colorScheme
            Palette(scheme.primary.value.toLong(), scheme.onSurfaceVariant.value.toLong(), scheme.error.value.toLong())
        }
    }
}

object ComposeSupport {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        runComposable(composer) { rememberComposableLambda(key, true, block) }

    @JvmStatic fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    @JvmStatic fun rememberScope(composer: Composer): CoroutineScope = runComposable(composer) { rememberCoroutineScope() }

    @JvmStatic fun disposableEffect(key: Any?, effect: Transform, composer: Composer) = runComposable(composer) {
        DisposableEffect(key) { effect.transform(this) as DisposableEffectResult }
    }

    // The history row's status label (Types.statusLabel).
    @JvmStatic fun sourceBadge(source: Any?, composer: Composer, changed: Int) = Types.statusLabel(source as TransferOutcome, composer, changed)

    // The search error's Retry label.
    @JvmField val retryLabel: @Composable RowScope.() -> Unit = { Text("Retry") }
}

object LazyLists {
    // LazyColumn(modifier, content) with the other arguments at their defaults, as R8 ordered them.
    @JvmStatic fun lazyColumn(changed: Int, default: Int, state: Any?, contentPadding: Any?, arrangement: Any?, alignment: Any?,
        content: Transform, composer: Composer, flingBehavior: Any?, modifier: Modifier?, overscroll: Any?, reverseLayout: Boolean) =
        runComposable(composer) { LazyColumn(modifier ?: Modifier) { content.transform(this) } }
}

object States {
    @JvmStatic fun derivedState(calculation: () -> Any?): State<Any?> = derivedStateOf(calculation)
    @JvmStatic fun mutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)
    @JvmStatic fun rememberUpdated(value: Any?, composer: Composer): State<Any?> = runComposable(composer) { rememberUpdatedState(value) }
}

/** Offsets packed as x and y float bits, animated as a 2D vector; settles within 0.01 px. */
object OffsetAnimation {
    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmField val converter: TwoWayConverter<PackedOffset, AnimationVector2D> = TwoWayConverter(
        { AnimationVector2D(Float.fromBits((it.packed ushr 32).toInt()), Float.fromBits(it.packed.toInt())) },
        { PackedOffset(pack(it.v1, it.v2)) })
    @JvmField val threshold: Long = pack(0.01f, 0.01f)
}

/** Follows the derived target: each new value animates the offset there. */
class AnimateEffect(@JvmField val target: State<*>, @JvmField val animatable: AnimatableValue, @JvmField val unused: Any?, @JvmField val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { snapshotFlow { target.value }.collect { animatable.animatable.animateTo(it) } })
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** The animated offset as the modifier reads it. */
class OffsetModifierLambda(@JvmField val state: State<*>, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

object ModeLabels {
    @JvmStatic fun label(mode: SimulationMode): String = when (mode) {
        SimulationMode.MANUAL -> "Fixed location"
        SimulationMode.ROUTE -> "Route"
        SimulationMode.GPX -> "GPX track"
        SimulationMode.JOYSTICK -> "Joystick"
    }
}

object Formats {
    // "1 h 5 min", "12 min 3 s", "45 s"
    @JvmStatic fun duration(seconds: Double): String {
        val total = seconds.toLong()
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return when {
            h > 0 -> "$h h $m min"
            m > 0 -> "$m min $s s"
            else -> "$s s"
        }
    }

    @JvmStatic fun distance(meters: Double): String =
        if (meters >= 1000) String.format(java.util.Locale.US, "%.2f km", meters / 1000) else "${meters.toInt()} m"
}

object TextJoin {
    @JvmStatic fun surround(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
    @JvmStatic fun concat(first: String, second: Any?, third: String): String = first + second + third
}

object ListOps {
    // joinToString(separator) with the other arguments at their defaults.
    @JvmStatic fun joinToString(items: List<*>, separator: String, prefix: Any?, postfix: Any?, transform: Any?, default: Int): String =
        items.joinToString(separator)
    @JvmStatic fun single(items: List<*>): Any? = items.single()
}

object ArrayItems {
    @JvmStatic fun nonNull(items: Array<*>): List<*> = items.filterNotNull()
}

/** Clears the pressed offset when the key changes or the modifier leaves. */
class InteractionDisposer(@JvmField val kind: Int, @JvmField val pressed: MutableState<Any?>, @JvmField val key: Any?) : Transform {
    override fun transform(p1: Any?): Any? = with(p1 as DisposableEffectScope) { onDispose { pressed.value = null } }
}

/** What the press modifier reports to: the press start and end. */
class GestureCallbacks(@JvmField val onPress: (() -> Unit)?, @JvmField val onRelease: (() -> Unit)?)

/** The key the press state belongs to; a new key starts a new press state. */
class InteractionKey

/** Tracks a press: the pressed offset while a pointer is down, the callbacks at its start and end. */
class PressPointerHandler(@JvmField val scope: CoroutineScope, @JvmField val pressed: MutableState<Any?>, @JvmField val key: Any?,
    @JvmField val callbacks: State<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = { offset ->
            pressed.value = offset
            (callbacks.value as GestureCallbacks?)?.onPress?.invoke()
            tryAwaitRelease()
            pressed.value = null
            (callbacks.value as GestureCallbacks?)?.onRelease?.invoke()
        })
    }
}

object PointerInputs {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}
