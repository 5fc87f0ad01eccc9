package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextView {
    // Runs a composable body from Java with the caller's composer (a composable lambda is a Function2).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun runComposable(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * A composable lambda as the function type a composable takes. A Kotlin `as` to a function type
     * checks the arity by the first FunctionN the object implements, which for Compose's lambdas
     * (Function2 to Function21 at once) is 2; this erased cast leaves a plain checkcast.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> lambdaAs(lambda: Any?): T = lambda as T

    // TextUnit from its packed form: type in bits 32-39 (1 = sp, 2 = em), value as float bits below.
    @JvmStatic fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xff00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    @JvmStatic fun color(packed: Long): Color = Color(packed.toULong())

    /**
     * material3 Text (the String overload with autoSize) as R8 left its calls: autoSize, fontFamily,
     * textDecoration and onTextLayout pruned; default holds the original 18-parameter mask.
     */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = runComposable(composer) {
        fun given(slot: Int) = (default and (1 shl slot)) == 0
        Text(
            text,
            if (given(1) && modifier != null) modifier else Modifier,
            if (given(2)) color(color) else Color.Unspecified,
            fontSize = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (given(5)) fontStyle as FontStyle? else null,
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(10)) textAlign as TextAlign? else null,
            lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = textOverflow(if (given(12)) overflow else 1),
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }

    @JvmStatic fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    // A boxed TextAlign from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
    @JvmStatic fun textAlign(value: Int): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        else -> TextAlign.End
    }
}
