package app.navigation.registry

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializer of a route declared as an object (kotlinx's ObjectSerializer, whose constructor is not
 * public API): [serialName] is the object's qualified name, no fields are written and decoding yields
 * [objectInstance]. ScreenProvider kinds 0 to 11 build one per screen.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class ScreenEntry<T : Any>(serialName: String, private val objectInstance: T, classAnnotations: Array<Annotation>) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, StructureKind.OBJECT) {
        annotations = classAnnotations.toList()
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val composite = decoder.beginStructure(descriptor)
        val index = composite.decodeElementIndex(descriptor)
        if (index != CompositeDecoder.DECODE_DONE) throw SerializationException("Unexpected index $index")
        composite.endStructure(descriptor)
        return objectInstance
    }
}
