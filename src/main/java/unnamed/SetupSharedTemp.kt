package unnamed

// TEMPORARY (sim): UiKit, NodeUpdates, Texts, IconViews, Spacers, IconButtons are claimed by "setup"; these bodies stand
// until setup's files land (requests filed), then this file goes.
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import unnamed.TextView.runComposable

object UiKit {
    @JvmField val TOP_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val START_ARRANGEMENT: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic fun joystickControls(
        state: JoystickUiState, onSpeed: Function1<Any?, Any?>, onCustomSpeed: Function0<Any?>, onStick: Function1<Any?, Any?>,
        onRelease: Function0<Any?>, onCruise: Function1<Any?, Any?>, onStart: Function0<Any?>, onPause: Function0<Any?>,
        onResume: Function0<Any?>, onStop: Function0<Any?>, composer: Composer, changed: Int,
    ) = runComposable(composer) { JoystickPanel.controls(state, onSpeed, onCustomSpeed, onStick, onRelease, onCruise, onStart, onPause, onResume, onStop) }

    @JvmStatic fun primaryButton(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { Button({ onClick.invoke() }) {} }

    @JvmStatic fun textButton(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) { TextButton({ onClick.invoke() }) { content(content) } }
}

object NodeUpdates {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, setter: Function2<Any?, Any?, Any?>, same: Composer) {
        NodeUpdater.set(setter, composer, hash)
        NodeUpdater.finishKeyHash(composer)
    }
}

object Texts {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = TextView.text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

object IconViews {
    @JvmStatic fun icon(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        IconView.icon(image, description, modifier, tint, composer, changed, default)
}

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = runComposable(composer) { Spacer(modifier) }
}

object IconButtons {
    @JvmStatic fun button(onClick: Function0<Any?>, content: Function2<Any?, Any?, Any?>, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?, composer: Composer, changed: Int) =
        runComposable(composer) { IconButton({ onClick.invoke() }) { content(content) } }
}
