package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SizeModifiers {
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
    // The diagnostics screen's column and its device card.
    @JvmField val CONTENT_FILL: Modifier = fillMaxSize
    @JvmField val FOOTER_FILL: Modifier = fillMaxWidth
    // The simulation screens' map and its box.
    @JvmField val FILL_SIZE: Modifier = fillMaxSize
    @JvmField val FILL_WIDTH: Modifier = fillMaxWidth

    @JvmStatic fun height(modifier: Modifier, heightDp: Float): Modifier = modifier.height(heightDp.dp)
    @JvmStatic fun width(modifier: Modifier, widthDp: Float): Modifier = modifier.width(widthDp.dp)

    // heightIn(min, max); default bit 0 leaves min unspecified.
    @JvmStatic fun heightIn(modifier: Modifier, minDp: Float, maxDp: Float, default: Int): Modifier =
        modifier.heightIn(if ((default and 1) != 0) androidx.compose.ui.unit.Dp.Unspecified else minDp.dp, maxDp.dp)
}
