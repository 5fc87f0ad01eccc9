package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

// SurfaceContent copies foundation's CoreTextField inner layout lambda (CoreTextField$lambda$22$0$2). It
// reads LegacyTextFieldState and TextFieldSelectionManager (internal), builds the private measure policy
// and calls the private SelectionToolbarAndHandles, so it compiles against these shapes (Java imports each).
object SurfaceContentParts {
    /** TextFieldSelectionManager: the selection toolbar, handles and cursor handle it draws. */
    interface TextFieldSession {
        fun selectionToolbarAndHandles(show: Boolean, composer: Composer, changed: Int)
        fun cursorHandle(composer: Composer, changed: Int)
    }

    /** LegacyTextFieldState: handle state, the field's coordinates, and its text layout. */
    interface TextLayoutHolder {
        fun getCursorMode(): CursorMode
        fun getEvent(): LayoutCoordinates?

        /** Lays the value out in the constraints (TextFieldDelegate.layout) and keeps the result. */
        fun layoutText(constraints: Constraints, layoutDirection: LayoutDirection, value: TextFieldValue, maxLines: Int): TextLayoutResult
    }

    /** HandleState. */
    enum class CursorMode { None, Selection, Cursor }

    /** The text field's measure policy: the laid-out text's size and baselines. */
    class SurfaceNode(
        @JvmField val state: TextLayoutHolder, @JvmField val manager: TextFieldSession, @JvmField val windowInfo: WindowInfo,
        @JvmField val coroutineScope: CoroutineScope, @JvmField val onTextLayout: (TextLayoutResult) -> Unit,
        @JvmField val value: TextFieldValue, @JvmField val offsetMapping: OffsetMapping, @JvmField val density: Density,
        @JvmField val bringIntoViewRequester: BringIntoViewRequester, @JvmField val maxLines: Int,
    ) : MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
            val result = state.layoutText(constraints, layoutDirection, value, maxLines)
            onTextLayout(result)
            return layout(result.size.width, result.size.height,
                mapOf(FirstBaseline to result.firstBaseline.roundToInt(), LastBaseline to result.lastBaseline.roundToInt())) {}
        }
    }

    /** The layout node's setters, under the names the inlined Layout reads. */
    object Adapters {
        @JvmField val SCOPE_LOCAL = unnamed.Adapters.setMeasurePolicy
        @JvmField val SHAPE_LOCAL = unnamed.Adapters.setLocals
        @JvmField val KEY_LOCAL = unnamed.Adapters.setKeyHash
        @JvmField val MODIFIER_LOCAL = unnamed.Adapters.setModifier
    }

    object TextUnitSpec {
        @JvmField val CONSTRUCTOR = SharedKeys.nodeFactory
    }

    /** Updater.set and the key hash's reconcile, as the inlined Layout calls them. */
    object CompositionLocals {
        @JvmStatic fun provide(setter: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(setter, composer, value)
        @JvmStatic fun endProvide(composer: Composer) = NodeUpdater.finishKeyHash(composer)
    }

    /** CoreTextField's SelectionToolbarAndHandles and TextFieldCursorHandle, drawn by the manager. */
    object ArraySetSearch {
        @JvmStatic fun drawSelection(manager: TextFieldSession, show: Boolean, composer: Composer, changed: Int) =
            manager.selectionToolbarAndHandles(show, composer, changed)
        @JvmStatic fun drawHandles(manager: TextFieldSession, composer: Composer, changed: Int) = manager.cursorHandle(composer, changed)
    }
}
