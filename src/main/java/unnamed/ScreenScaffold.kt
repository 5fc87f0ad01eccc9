package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import unnamed.TextView.lambdaAs
import unnamed.TextView.runComposable

/** A screen with a top bar (title, back, actions), a snackbar host and its content. */
object ScreenScaffold {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(title: String, onBack: (() -> Unit)?, actions: Function3<*, *, *, *>, hostState: SnackbarHostState,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int) = runComposable(composer) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = {
                        if (onBack != null) IconButton(onClick = onBack) { Icon(BackIcon.icon, "Back") }
                    },
                    actions = lambdaAs<@Composable RowScope.() -> Unit>(actions),
                )
            },
            snackbarHost = { SnackbarHost(hostState) },
            content = lambdaAs<@Composable (PaddingValues) -> Unit>(content),
        )
    }
}
