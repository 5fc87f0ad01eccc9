package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** material3 Text for Java callers; they pass the all-defaults mask, so only the text is taken. */
object TextSupport {
    @Composable
    @JvmStatic
    fun text(text: String) {
        Text(text)
    }

    /** A button's label as ActionButtonRenderer draws it: material3 Text in TextView.text's layout (its fontWeight: Palette.ACCENT). */
    @JvmStatic
    fun labeledButton(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = TextView.text(text, modifier, color, fontSize, fontWeight, fontStyle, letterSpacing, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}
