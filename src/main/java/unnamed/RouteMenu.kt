package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import unnamed.TextView.runComposable

/** material3 DropdownMenuItem as the route menu calls it: icon, onClick, label, enabled (default bit 32 means enabled). */
object MenuEntries {
    @JvmStatic
    fun item(
        icon: Function2<Any?, Any?, Any?>?, onClick: Function0<Any?>, modifier: Modifier?, label: Function2<Any?, Any?, Any?>, enabled: Boolean,
        colors: Any?, padding: Any?, composer: Composer, changed: Int, default: Int,
    ) = runComposable(composer) {
        DropdownMenuItem(
            { content(label) }, { onClick.invoke() }, modifier ?: Modifier,
            leadingIcon = icon?.let { { content(it) } },
            enabled = if ((default and 32) == 0) enabled else true,
        )
    }
}

/** The route menu's entries (icon and label each) and the favorite card's icon buttons. */
object MenuControls {
    @JvmField val CREATE_ICON = MenuIcon(ActionContentRenderer(26))
    @JvmField val CREATE_LABEL: Function2<Any?, Any?, Any?> = ActionContentRenderer(25)
    @JvmField val OPEN_ICON = MenuIcon(ActionContentRenderer(28))
    @JvmField val OPEN_LABEL: Function2<Any?, Any?, Any?> = ActionContentRenderer(27)
    @JvmField val IMPORT_ICON = MenuIcon(PlainContent(IconStore.getShare(), null))
    @JvmField val IMPORT_LABEL: Function2<Any?, Any?, Any?> = ActionContentRenderer(29)
    @JvmField val SAVE_ICON = MenuIcon(PlainContent(ClearIcons.getClear(), null))
    @JvmField val SAVE_LABEL: Function2<Any?, Any?, Any?> = PlainContent(null, "Clear route")

    /** material3 IconButton(onClick, modifier, enabled, content). */
    @JvmStatic
    fun actionButton(onClick: Function0<Any?>, modifier: Modifier?, enabled: Boolean, colors: Any?, interaction: Any?, content: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) {
            IconButton({ onClick.invoke() }, modifier ?: Modifier, if ((default and 4) == 0) enabled else true) { content(content) }
        }
}

/** Colours of the theme as packed values for Java callers. */
object Palettes {
    @JvmStatic
    @Composable
    fun secondaryText(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    @Composable
    fun primary(): Long = MaterialTheme.colorScheme.primary.value.toLong()
}

/** rememberComposableLambda(key, tracked = true, block) for Java callers. */
object ComposableLambdas {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        RuntimeHelpers.obtainIn(composer) { rememberComposableLambda(key, true, block) }
}

/** Composable content of one icon (no description) or one text, drawn with the caller's composer. */
class PlainContent(private val icon: ImageVector?, private val text: String?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (icon != null) {
            IconView.icon(icon, null, null, 0L, composer as Composer, 48, 12)
        } else {
            TextView.text(text!!, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer as Composer, 6, 0, 262142)
        }
        return Unit
    }
}
