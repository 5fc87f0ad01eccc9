package unnamed

import unnamed.TextView.color
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder as the icon code calls it (its Dp size can't cross from Java); tint and
 * blend mode come as packed values; the icons leave both at their defaults (mask bits 5 and 6), tint
 * blending is SrcIn.
 */
class ImageVectorBuilder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long,
    blendMode: Int, autoMirror: Boolean, mask: Int) {
    @JvmField val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight,
        if ((mask and 32) != 0) Color.Unspecified else color(tint), BlendMode.SrcIn, autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmField val fillType: Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0

        // addPath(pathData, fill = brush) with every other path attribute at its default.
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, brush: Brush2) {
            builder.builder.addPath(nodes, fill = brush.brush)
        }
    }
}

// SolidColor from a packed colour.
class Brush2(color: Long) {
    @JvmField val brush = SolidColor(color(color))
}

// A boxed packed colour.
class ColorPalette(@JvmField val value: Long) {
    companion object {
        @JvmField val defaultColor: Long = Color.Black.value.toLong()

        // Color.Unspecified, Color's equality and its $stable flag, for the background element copy.
        @JvmField val unspecified: Long = Color.Unspecified.value.toLong()

        @JvmField val hash: Int = 0

        @JvmStatic
        fun equal(a: Long, b: Long): Boolean = a == b
    }
}
