package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The serializer the plugin would generate for FavoriteDto (a Java class here). */
object FavoriteDtoSerializer : KSerializer<FavoriteDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.FavoriteDto") {
        element("name", String.serializer().descriptor)
        element("latitude", Double.serializer().descriptor)
        element("longitude", Double.serializer().descriptor)
        element("address", String.serializer().nullable.descriptor, isOptional = true)
        element("category", String.serializer().descriptor, isOptional = true)
    }

    /** The descriptor under the name FavoriteDto's constructor calls. */
    fun d(): SerialDescriptor = descriptor

    override fun serialize(encoder: Encoder, value: FavoriteDto) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        encodeDoubleElement(descriptor, 1, value.latitude)
        encodeDoubleElement(descriptor, 2, value.longitude)
        if (shouldEncodeElementDefault(descriptor, 3) || value.address != null) {
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.address)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.category != "Testing") {
            encodeStringElement(descriptor, 4, value.category)
        }
    }

    override fun deserialize(decoder: Decoder): FavoriteDto = decoder.decodeStructure(descriptor) {
        var seen = 0
        var name: String? = null
        var latitude = 0.0
        var longitude = 0.0
        var address: String? = null
        var category: String? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> name = decodeStringElement(descriptor, 0)
                1 -> latitude = decodeDoubleElement(descriptor, 1)
                2 -> longitude = decodeDoubleElement(descriptor, 2)
                3 -> address = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, address)
                4 -> category = decodeStringElement(descriptor, 4)
                else -> throw SerializationException("An unknown field for index $index")
            }
            seen = seen or (1 shl index)
        }
        FavoriteDto(seen, name, latitude, longitude, address, category)
    }
}
