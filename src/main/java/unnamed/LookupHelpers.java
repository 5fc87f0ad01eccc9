package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.modules.SerializersModule;

/**
 * kotlinx.serialization's lookup steps that ComposeUtils.serializerByType copies; the library keeps
 * them internal to Kotlin, Java reaches them. boundsOf is a node's own bounds in its coordinates.
 */
public final class LookupHelpers {
    public static KSerializer compiledOrBuiltin(KClass type) {
        return SerializersKt.serializerOrNull(type);
    }

    public static List argumentSerializers(SerializersModule module, List types, boolean failOnMissing) {
        return SerializersKt.serializersForParameters(module, types, failOnMissing);
    }

    public static KSerializer parametrizedOrNull(KClass type, List serializers, Function0 elementClassifier) {
        return SerializersKt.parametrizedSerializerOrNull(type, serializers, elementClassifier);
    }

    public static KSerializer enumSerializer(String name, Enum[] values) {
        return new EnumSerializer(name, values);
    }

    public static Rect boundsOf(LayoutCoordinates coordinates, boolean clipBounds) {
        return coordinates.localBoundingBoxOf(coordinates, clipBounds);
    }

}
