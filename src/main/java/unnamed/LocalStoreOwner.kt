package unnamed

import unnamed.RuntimeHelpers.obtainIn
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object LocalStoreOwner {
    @JvmStatic fun current(composer: Composer): ViewModelStoreOwner? = obtainIn(composer) { LocalViewModelStoreOwner.current }
}
