package unnamed;

import java.util.List;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersCacheKt;

/**
 * kotlinx.serialization's serializer caches, for plain and nullable types, with and without type
 * arguments. A parametrized lookup that failed gives a ResultFailure.
 */
public final class SerializerCaches {
    public static final SerializerCaches classCache = new SerializerCaches(false);
    public static final SerializerCaches nullableClassCache = new SerializerCaches(true);
    public static final SerializerCaches parametrizedCache = classCache;
    public static final SerializerCaches nullableParametrizedCache = nullableClassCache;

    public final boolean nullable;

    SerializerCaches(boolean nullable) {
        this.nullable = nullable;
    }

    public KSerializer get(KClass type) {
        return SerializersCacheKt.findCachedSerializer(type, nullable);
    }

    public Object getParametrized(KClass type, List types) {
        Object result = SerializersCacheKt.findParametrizedCachedSerializer(type, types, nullable);
        if (result instanceof kotlin.Result.Failure) {
            return new ResultFailure(((kotlin.Result.Failure) result).exception);
        }
        return result;
    }
}
