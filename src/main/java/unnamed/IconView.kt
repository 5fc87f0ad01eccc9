package unnamed

import unnamed.TextView.color
import unnamed.TextView.runComposable
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconView {
    // material3 Icon(ImageVector, contentDescription, modifier, tint); default masks modifier (4) and tint (8).
    @JvmStatic fun icon(image: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) {
            Icon(image, description, if ((default and 4) == 0 && modifier != null) modifier else Modifier,
                if ((default and 8) == 0) color(tint) else LocalContentColor.current)
        }
}
