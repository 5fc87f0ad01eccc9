package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Fills the cached circle of radius r with the block's color. */
class CircleDrawBlock(@JvmField val r: Float, @JvmField val shape: Path, @JvmField val color: ColorBlock) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawPath(shape, Color(color.color.toULong()))
    }
}
