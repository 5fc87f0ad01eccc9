package unnamed

import java.util.function.Consumer

// foundation's TextFieldSelectionManager as RouteRefreshLambda (its copy coroutine) calls it. The
// app's text fields run foundation's own manager; only what the copy calls is here. Text ranges are
// packed longs (start in the high 32 bits, end in the low 32).

interface TextSelectionManager {
    /** The field's value: its text and selection. */
    fun current(): FieldValue

    /** onValueChange. */
    val listener: Consumer<Any?>

    /** The clipboard, when there is one. */
    val target: Any?

    fun setHandle(mode: HandleMode)

    class FieldValue(@JvmField val text: String, @JvmField val range: Long)

    companion object {
        /** createTextFieldValue: the text with a new selection. */
        @JvmStatic
        fun createCommand(text: String, range: Long): FieldValue = FieldValue(text, range)
    }
}

/** The selection handles' state. */
enum class HandleMode { None, Selection, Cursor }

/** The selected text, as the clipboard takes it. */
class SelectedText(@JvmField val text: String) {
    fun toEntry(): Any = text
}

object Selections {
    @JvmStatic
    fun of(value: TextSelectionManager.FieldValue): SelectedText {
        val start = (value.range shr 32).toInt()
        val end = value.range.toInt()
        return SelectedText(value.text.substring(minOf(start, end), maxOf(start, end)))
    }
}

object RangeFactory {
    @JvmStatic
    fun create(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/** The clipboard: setting its entry. */
interface RouteSink {
    fun accept(entry: Any?)
}
