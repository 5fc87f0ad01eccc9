/*
 * Tells whether a serial descriptor is the inline descriptor of one of Kotlin's four unsigned
 * integer types.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortSerializer;

public abstract class SupportedTypeChecker {
    public static final Set supportedTypes;

    static {
        // Holds the descriptors of UInt, ULong, UByte and UShort for membership tests.
        supportedTypes = SetsKt.setOf(new SerialDescriptor[]{UIntSerializer.INSTANCE.getDescriptor(), ULongSerializer.INSTANCE.getDescriptor(), UByteSerializer.INSTANCE.getDescriptor(), UShortSerializer.INSTANCE.getDescriptor()});
    }

    public static final boolean isSupported(SerialDescriptor type) {
        // A null type throws NullPointerException here. A non-inline type, or an inline type
        // outside the set, returns false.
        type.getClass();
        return type.isInline() && supportedTypes.contains(type);
    }
}
