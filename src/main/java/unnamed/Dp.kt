package unnamed

import androidx.compose.ui.unit.Dp as RealDp

/**
 * Dp's equality and text, which Java can't call (value-class members): the raw float goes in.
 */
object Dp {
    @JvmStatic
    fun equal(a: Float, b: Float): Boolean = RealDp(a) == RealDp(b)

    @JvmStatic
    fun format(value: Float): String = RealDp(value).toString()
}
