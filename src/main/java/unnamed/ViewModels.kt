package unnamed

import unnamed.RuntimeHelpers.obtainIn
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object ViewModels {
    // viewModel(modelClass, owner, key = null, factory, extras) from lifecycle-viewmodel-compose.
    @JvmStatic fun <T : ViewModel> obtain(modelClass: KClass<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?,
        extras: CreationExtras, composer: Composer): T = obtainIn(composer) { viewModel(modelClass, owner, null, factory, extras) }
}
