/*
 * kotlinx.serialization serializer for Float values, described as the primitive FLOAT kind named
 * "kotlin.Float". deserialize reads one float from the decoder, and serialize writes the given
 * value as a float.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed with floatValue, so a Double loses precision; a
        // value that is not a Number throws ClassCastException.
        encoder.encodeFloat(((Number) value).floatValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
