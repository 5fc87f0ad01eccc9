package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Dp

/** Drawing calls Java can't make (value-class parameters and results); sizes and offsets cross packed in a Long. */
object DrawBridge {
    private fun pack(x: Float, y: Float): Long =
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)

    private fun offset(packed: Long) =
        Offset(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), java.lang.Float.intBitsToFloat(packed.toInt()))

    @JvmStatic fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

    @JvmStatic fun size(scope: DrawScope): Long = scope.size.let { pack(it.width, it.height) }

    @JvmStatic fun cacheSize(scope: CacheDrawScope): Long = scope.size.let { pack(it.width, it.height) }

    @JvmStatic fun center(scope: DrawScope): Long = scope.center.let { pack(it.x, it.y) }

    @JvmStatic fun contextSize(context: DrawContext): Long = context.size.let { pack(it.width, it.height) }

    /** The end of withTransform: restores the canvas and the size saved before it. */
    @JvmStatic fun restore(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(java.lang.Float.intBitsToFloat((size shr 32).toInt()), java.lang.Float.intBitsToFloat(size.toInt()))
    }

    @JvmStatic fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) =
        transform.scale(scaleX, scaleY, offset(pivot))

    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long) =
        scope.drawCircle(Color(color.toULong()), radius, offset(center))
}
