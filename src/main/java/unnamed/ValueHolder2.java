package unnamed;

/**
 * Wraps a single SaveSlot and holds no other state.
 */
public final class ValueHolder2 {
    public final SaveSlot source;

    public ValueHolder2(SaveSlot source) {
        this.source = source;
    }
}
