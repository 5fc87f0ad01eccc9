package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes and corner sizes from a size in dp (Dp is a value class, so Java calls these). */
object ShapeSpecs {
    @JvmStatic
    fun of(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun size(size: Float): CornerSize = CornerSize(size.dp)
}
