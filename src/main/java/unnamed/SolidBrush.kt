package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType

// SolidColor from a packed colour (Java can't reach its constructor).
class SolidBrush(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}

object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()
}

object FillTypes {
    @JvmField val defaultType: Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0
}
