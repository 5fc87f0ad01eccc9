package unnamed;

public abstract class DispatcherDefaults {
    public static final Scope2 defaultDispatcher;
    static {
        // Reading the holder forces its class to initialize first.
        DispatcherBase main = DispatcherBaseHolder.instance;
        defaultDispatcher = DispatcherLoader.dispatcher;
    }
}
