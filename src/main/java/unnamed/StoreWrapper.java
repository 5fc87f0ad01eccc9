package unnamed;

/**
 * Holds the given source by reference and declares no methods of its own.
 */
public final class StoreWrapper implements FlowCollector
{
    public final ValueSource store;
    
    public StoreWrapper(final ValueSource store) {
        this.store = store;
    }
}
