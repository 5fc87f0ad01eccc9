package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ModifierPadding {
    @JvmStatic fun padAll(modifier: Modifier, allDp: Float): Modifier = modifier.padding(allDp.dp)

    @JvmStatic fun padWith(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}
