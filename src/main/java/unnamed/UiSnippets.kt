package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import unnamed.TextView.runComposable

// Fixed texts of the history screen's dialog and replay button.
object UiSnippets {
    @Suppress("UNCHECKED_CAST")
    @JvmField val titleContent: Function2<Composer, Int, Unit> = ViewNodeUpdater(29) as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    @JvmField val textContent: Function2<Composer, Int, Unit> = ActionContentRenderer(0) as Function2<Composer, Int, Unit>

    @JvmField val buttonContent: Function3<RowScope, Composer, Int, Unit> = TextView.lambdaAs(ActionButtons.of(20))
}
