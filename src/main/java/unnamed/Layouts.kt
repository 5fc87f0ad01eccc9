package unnamed

import unnamed.TextView.lambdaAs
import unnamed.TextView.runComposable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Layouts {
    @JvmField val centerArrangement: Arrangement.Vertical = Arrangement.Center
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val spaceBetween: Arrangement.Horizontal = Arrangement.SpaceBetween

    // material3's clickable Card; R8 dropped its defaults, so the flag and the null shape, colours and
    // elevation stand for the defaults.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun clickableCard(onClick: () -> Unit, modifier: Modifier, pruned: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int) = runComposable(composer) {
        Card(onClick = onClick, modifier = modifier, content = lambdaAs<@Composable ColumnScope.() -> Unit>(content))
    }

    // material3 Button; default masks enabled (4) and the styling arguments.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        padding: Any?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        Button(onClick = onClick, modifier = modifier ?: Modifier, enabled = (default and 4) != 0 || enabled,
            content = lambdaAs<@Composable RowScope.() -> Unit>(content))
    }
}
