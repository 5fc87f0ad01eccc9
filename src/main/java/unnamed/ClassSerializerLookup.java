package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * kotlinx.serialization SerializersCache.kt's two cache factories, which DefaultStyles builds its
 * caches from: kind 10 is { it.serializerOrNull() }, kind 11 the same made nullable.
 */
public final class ClassSerializerLookup implements Function1<Object, Object> {
    public final int kind;

    public ClassSerializerLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object type) {
        KSerializer serializer = SerializersKt.serializerOrNull((KClass) type);
        if (kind == 10 || serializer == null) {
            return serializer;
        }
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
