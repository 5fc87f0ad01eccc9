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

/** The serializer the plugin would generate for BackupFile (a Java class here); list elements use $childSerializers. */
object BackupFileSerializer : KSerializer<BackupFile> {
    @Suppress("UNCHECKED_CAST")
    private fun child(index: Int) = BackupFile.`$childSerializers`[index].value as KSerializer<List<*>>

    override val descriptor: SerialDescriptor by lazy {
        buildClassSerialDescriptor("unnamed.BackupFile") {
            element("format", String.serializer().descriptor, isOptional = true)
            element("version", Int.serializer().descriptor, isOptional = true)
            element("exportedAtMillis", Long.serializer().descriptor)
            element("favorites", child(3).descriptor, isOptional = true)
            element("routes", child(4).descriptor, isOptional = true)
        }
    }

    override fun serialize(encoder: Encoder, value: BackupFile) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.format != "location-simulator-backup") {
            encodeStringElement(descriptor, 0, value.format)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.version != 1) {
            encodeIntElement(descriptor, 1, value.version)
        }
        encodeLongElement(descriptor, 2, value.exportedAtMillis)
        if (shouldEncodeElementDefault(descriptor, 3) || value.favorites != emptyList<Any>()) {
            encodeSerializableElement(descriptor, 3, child(3), value.favorites)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.routes != emptyList<Any>()) {
            encodeSerializableElement(descriptor, 4, child(4), value.routes)
        }
    }

    override fun deserialize(decoder: Decoder): BackupFile = decoder.decodeStructure(descriptor) {
        var seen = 0
        var format: String? = null
        var version = 0
        var exportedAtMillis = 0L
        var favorites: List<*>? = null
        var routes: List<*>? = null
        while (true) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> format = decodeStringElement(descriptor, 0)
                1 -> version = decodeIntElement(descriptor, 1)
                2 -> exportedAtMillis = decodeLongElement(descriptor, 2)
                3 -> favorites = decodeSerializableElement(descriptor, 3, child(3), favorites)
                4 -> routes = decodeSerializableElement(descriptor, 4, child(4), routes)
                else -> throw SerializationException("An unknown field for index $index")
            }
            seen = seen or (1 shl index)
        }
        BackupFile(seen, format, version, exportedAtMillis, favorites, routes)
    }
}
