package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

// viewModelScope for Java callers.
public final class ViewModelScopes {
    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
