package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import java.util.Locale

// The pieces LocationCard (the map screen's card) and RouteActionLambda's labels call, under the
// names R8 left there.

/** Compose's Updater for a layout node, as the inlined layouts call it. */
object Updater {
    @JvmStatic fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = qw2.f(setter, composer, value)

    @JvmStatic fun commit(composer: Composer) = qw2.e(composer)
}

/** Updater.reconcile of a layout node's composite key hash. */
object Reconciler {
    @JvmStatic fun reconcile(hash: Int, composer: Composer, setter: Function2<*, *, *>, same: Composer) = j12.t(hash, composer, setter, same)
}

/** material3 Text; the 18-parameter form and mask as TextView.text takes them. */
object TextRow {
    @JvmStatic fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        TextView.text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight, overflow,
            softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

/** One coordinate of the picked point, as "Latitude 52.516275". */
object Coordinates {
    @JvmStatic fun coordinateRow(label: String, value: Double, composer: Composer, changed: Int) = TextView.runComposable(composer) {
        Text(label + " " + String.format(Locale.US, "%.6f", value))
    }
}

/** The card's constant contents: save, share and clear icons; the Stop and Add to route labels. */
object ComposableBlocks {
    @JvmField val firstActionContent: @Composable () -> Unit = { ActionContentRenderer(11).invoke(currentComposer, 0) }
    @JvmField val secondActionContent: @Composable () -> Unit = { ActionContentRenderer(10).invoke(currentComposer, 0) }
    @JvmField val thirdActionContent: @Composable () -> Unit = { ActionContentRenderer(12).invoke(currentComposer, 0) }
    @JvmField val primaryActionContent: @Composable RowScope.() -> Unit = { Text("Stop simulation") }
    @JvmField val secondaryActionContent: @Composable RowScope.() -> Unit = { Text("Add to route") }
}

/** The card's main button label (kind 1): Start, or while a simulation runs, move it to this point. */
class ToggleContent(@JvmField val kind: Int, @JvmField val on: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = TextView.runComposable(composer) {
        Text(if (on) "Simulate here" else "Start simulation")
    }
}
