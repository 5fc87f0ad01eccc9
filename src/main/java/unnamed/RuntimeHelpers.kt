package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

object RuntimeHelpers {
    @JvmStatic fun stateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)

    // The injecting factory a screen's view model comes from: the activity's (MainActivity hands out
    // the injecting one); without an activity, the owner's own.
    @JvmStatic fun defaultFactory(delegate: ViewModelProvider.Factory?, composer: Composer): ViewModelProvider.Factory? {
        var context: Context? = obtainIn(composer) { LocalContext.current }
        while (context is ContextWrapper && context !is HasDefaultViewModelProviderFactory) context = context.baseContext
        return (context as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: delegate
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> obtainIn(composer: Composer, block: @androidx.compose.runtime.Composable () -> T): T =
        (block as (Composer, Int) -> T).invoke(composer, 1)
}
