package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** TextFieldDefaults.Container for Java callers (its Dp parameters mangle the name). */
object TextFieldContainer {
    /** Default modifier and default indicator thicknesses, as the decoration box's container uses. */
    @Composable
    @JvmStatic
    fun show(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource, colors: TextFieldColors, shape: Shape) {
        TextFieldDefaults.Container(enabled, isError, interactionSource, Modifier, colors, shape)
    }
}
