/*
 * Defines a stateless serializable singleton destination: any HistoryObject equals any other,
 * hashes to one constant and prints as "History". Its kotlinx serializer is built lazily once,
 * from a SerializerProvider, and shared by all callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HistoryObject implements Destination {
    public static final HistoryObject INSTANCE = new HistoryObject();
    public static final LazyValue lazySerializer = OffsetEquals.lazy(LazyMode.PUBLICATION, new SerializerProvider(20));

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HistoryObject);
    }

    @Override
    public final int hashCode() {
        return 596904751;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "History";
    }
}
