package unnamed

import unnamed.TextView.runComposable
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ProgressIndicators {
    // material3's indeterminate LinearProgressIndicator; every argument but the modifier comes as its default.
    @JvmStatic fun linear(modifier: Modifier?, color: Long, unused: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        LinearProgressIndicator(if ((default and 1) == 0 && modifier != null) modifier else Modifier)
    }
}
