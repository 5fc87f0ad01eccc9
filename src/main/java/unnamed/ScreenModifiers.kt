package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Modifiers and layout values the screens' Java passes as raw dp.

object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier, horizontalDp: Float, verticalDp: Float): Modifier =
        modifier.padding(horizontalDp.dp, verticalDp.dp)

    @JvmStatic fun padding(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic fun paddingAll(modifier: Modifier, allDp: Float): Modifier = modifier.padding(allDp.dp)
}

object Modifiers {
    // The gap Spacer between a row's icon and its text: a width, as ButtonDefaults.IconSpacing.
    @JvmStatic fun padding(modifier: Modifier, widthDp: Float): Modifier = modifier.width(widthDp.dp)
}


object SharedValues {
    @JvmField val horizontalArrangement: Arrangement.Horizontal = Arrangement.Start

    // 500.0 as "500", 0.5 as "0.5".
    @JvmStatic fun format(value: Double): String =
        if (value == Math.rint(value)) value.toLong().toString() else value.toString()
}

object Integers {
    @JvmStatic fun format(value: Double): String = SharedValues.format(value)
}

object TextJoiner {
    @JvmStatic fun concat(vararg parts: String?): String = parts.joinToString("") { it.toString() }
}
