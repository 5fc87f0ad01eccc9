package unnamed;

@Serialized
public final class HistoryObject implements Destination {
    public static final HistoryObject INSTANCE = new HistoryObject();
    /**
     * The serializer is built on first use, not at class load.
     */
    public static final LazyValue lazySerializer = OffsetEquals.lazy(LazyMode.PUBLICATION, new SerializerProvider(20));

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HistoryObject);
    }

    @Override
    public final int hashCode() {
        return 596904751;
    }

    public final ValueSerializer serializer() {
        return (ValueSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "History";
    }
}
