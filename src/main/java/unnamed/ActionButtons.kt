package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** RowScope as ActionButtonRenderer's button kinds take it (they only null-check it): the button's row, handed on. */
class SizeSpec(scope: RowScope) : RowScope by scope

/** One of ActionButtonRenderer's button kinds, given the button's row scope as a SizeSpec. */
class ActionButton(@JvmField val renderer: ActionButtonRenderer) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        renderer.invoke(SizeSpec(scope), composer, changed)
    }
}

/**
 * ActionButtonRenderer's kinds as the buttons' content, each a composable lambda made once as the
 * first commit's singletons are: 4 Save, 5 and 7 Cancel, 6 Delete, 8 Simulate (Favorites); 10 Import
 * GPX file, 11 Play, 12 Resume, 13 Pause, 14 Restart, 15 Stop, 16 Delete, 17 Cancel (GPX); 18 Clear
 * all, 19 Cancel, 20 Replay (History); 25 Start, 26 Resume, 27 Pause, 28 Stop (run buttons); 29 Set.
 */
object ActionButtons {
    private val contents = HashMap<Int, @Composable RowScope.() -> Unit>()

    @JvmStatic
    fun of(kind: Int): @Composable RowScope.() -> Unit = contents.getOrPut(kind) {
        TextView.lambdaAs(composableLambdaInstance(-1409510000 - kind, false, ActionButton(ActionButtonRenderer(kind))))
    }
}
