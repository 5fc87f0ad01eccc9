package unnamed

import androidx.compose.ui.graphics.Color

// Color helpers for Java callers, which can't reach Color's mangled members; colours cross as raw longs.
object ColorValues {
    @JvmStatic
    fun sameColor(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()

    val black: Color = Color.Black
}
