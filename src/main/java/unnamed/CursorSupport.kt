package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import kotlin.math.floor

/** The value-class reads and the drawing of the text field cursor modifier (ContentLambda's default case), which Java can't spell. */
object CursorSupport {
    @JvmStatic fun selection(value: TextFieldValue): Long = packed(value.selection)

    @JvmStatic fun colorOf(brush: SolidColor): Long = brush.value.value.toLong()

    @JvmStatic fun isCollapsed(selection: Long): Boolean = TextRange((selection shr 32).toInt(), selection.toInt()).collapsed

    @JvmStatic fun range(selection: Long): Any = TextRange((selection shr 32).toInt(), selection.toInt())

    @JvmStatic fun start(selection: Long): Int = TextRange((selection shr 32).toInt(), selection.toInt()).start

    private fun packed(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)

    /** Draws the cursor line at [rect]'s left edge, [thickness] wide, kept inside the field. */
    @JvmStatic
    fun drawCursor(scope: ContentDrawScope, brush: Brush, alpha: Float, rect: Rect, thickness: Float) = with(scope) {
        val width = floor(Dp(thickness).toPx()).coerceAtLeast(1f)
        val left = floor(rect.left + width / 2).coerceAtMost(size.width - width / 2).coerceAtLeast(width / 2)
        val x = if (width.toInt() % 2 == 1) floor(left) + 0.5f else Math.rint(left.toDouble()).toFloat()
        drawLine(brush, Offset(x, rect.top), Offset(x, rect.bottom), alpha = alpha, strokeWidth = width)
    }
}
