package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * material3 pieces ComposeLambda (Button's and Snackbar's lambdas) calls that Java can't reach: the
 * internal ProvideContentColorTextStyle, textButtonColors (a Color parameter) and Button's content
 * row (Dp sizes). Colors cross as their raw packed Long.
 */
object ButtonParts {
    @Composable
    @JvmStatic
    fun provideStyle(contentColor: Long, textStyle: TextStyle, content: @Composable () -> Unit) {
        val mergedStyle = LocalTextStyle.current.merge(textStyle)
        CompositionLocalProvider(
            LocalContentColor provides Color(contentColor.toULong()),
            LocalTextStyle provides mergedStyle,
            content = content,
        )
    }

    @Composable
    @JvmStatic
    fun textButtonColors(contentColor: Long): ButtonColors =
        ButtonDefaults.textButtonColors(contentColor = Color(contentColor.toULong()))

    @Composable
    @JvmStatic
    fun buttonRow(contentPadding: PaddingValues, content: @Composable RowScope.() -> Unit) {
        Row(
            Modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight).padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
