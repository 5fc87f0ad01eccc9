package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Serializers built on first use by the route classes; the kind picks the class.
 */
public final class SerializerProvider implements Function0 {
    public final int kind;

    public SerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 20:
                return new ObjectSerializer("unnamed.HistoryObject", HistoryObject.INSTANCE, new Annotation[0]);
            default:
                throw new AssertionError(kind);
        }
    }
}
