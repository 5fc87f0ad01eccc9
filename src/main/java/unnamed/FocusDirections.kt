package unnamed

import androidx.compose.ui.focus.FocusDirection

/**
 * FocusDirection values by their raw number, boxed for Java (the value class can't be built there).
 */
object FocusDirections {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): FocusDirection? = when (value) {
        1 -> FocusDirection.Next
        2 -> FocusDirection.Previous
        3 -> FocusDirection.Left
        4 -> FocusDirection.Right
        5 -> FocusDirection.Up
        6 -> FocusDirection.Down
        7 -> FocusDirection.Enter
        8 -> FocusDirection.Exit
        else -> null
    }
}
