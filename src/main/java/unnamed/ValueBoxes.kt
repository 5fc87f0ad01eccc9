package unnamed

import androidx.compose.ui.geometry.Offset

// Boxes Compose value classes for Java callers, which can't reach their box-impl.
object ValueBoxes {
    @JvmStatic
    fun offset(packed: Long): Any = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
