package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class DispatcherDefaults {
    public static final MainCoroutineDispatcher defaultDispatcher;
    static {
        // Reading the holder forces its class to initialize first.
        CoroutineDispatcher main = Dispatchers.getDefault();
        defaultDispatcher = Dispatchers.getMain();
    }
}
