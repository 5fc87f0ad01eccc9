package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SizeModifiers {
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth()
    @JvmField val FILL_SIZE: Modifier = fillMaxSize
    @JvmField val FILL_WIDTH: Modifier = fillMaxWidth

    @JvmStatic fun width(modifier: Modifier, widthDp: Float): Modifier = modifier.width(widthDp.dp)

    @JvmStatic fun height(modifier: Modifier, heightDp: Float): Modifier = modifier.height(heightDp.dp)
}
