package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main-thread dispatcher and its immediate form. */
public final class MainDispatcherHolder {
    public static final MainDispatcherHolder dispatcher = new MainDispatcherHolder(Dispatchers.getMain());

    public final MainCoroutineDispatcher immediate;

    public MainDispatcherHolder(MainCoroutineDispatcher main) {
        this.immediate = main.getImmediate();
    }
}
