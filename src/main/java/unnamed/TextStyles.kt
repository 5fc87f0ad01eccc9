package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object TextStyles {
    // A history stat value: the default style in medium weight.
    @JvmField val standard: TextStyle = TextStyle(fontWeight = FontWeight.Medium)
}
