/*
 * Maps BrilerixUserData to and from a structure with one optional, nullable element, data, whose
 * value goes through BrilerixUserDataElementSerializer. Decoding yields seen mask 1 when data
 * appeared in input, even as null, and 0 otherwise. Encoding writes data unless it is null and the
 * format skips defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package brilerix.serializers

import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixUserData
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixUserDataElement
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BrilerixUserDataSerializer : GeneratedSerializer<BrilerixUserData> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixUserData",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
            addElement("data", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BrilerixUserDataElementSerializer.nullable,
    )

    /**
     * Any index other than DECODE_DONE (-1) or 0 throws, so each pass either reads data or
     * finishes.
     */
    override fun deserialize(decoder: Decoder): BrilerixUserData {
        val descriptor = descriptor
        val decoderStructure = decoder.beginStructure(descriptor)
        var element: BrilerixUserDataElement? = null
        var flag: Boolean = true
        // i is the seen mask passed to the constructor. seenProperties only holds the new value
        // between the or and the copy back into i.
        var i: Int = 0
        var seenProperties: Int

        while (flag) {
            val decodeElementIndex = decoderStructure.decodeElementIndex(descriptor)

            if (decodeElementIndex == -1) {
                flag = false
                continue
            }

            if (decodeElementIndex != 0) {
                throw UnknownFieldException(decodeElementIndex)
            }

            // A repeated data key decodes again with the earlier element as previousValue, and the
            // bit stays 1.
            element =
                decoderStructure.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = BrilerixUserDataElementSerializer as DeserializationStrategy<*>,
                    previousValue = element
                ) as BrilerixUserDataElement?

            seenProperties = i or 1
            i = seenProperties
        }

        decoderStructure.endStructure(descriptor)
        // Arguments are positional: the mask first, then the element.
        return BrilerixUserData(i, element)
    }

    /**
     * Writes the single data element whenever shouldEncodeElementDefault is true, even as null.
     * Otherwise it is written only when value.data is non-null, so with defaults skipped a null
     * data gives an empty structure.
     */
    override fun serialize(encoder: Encoder, value: BrilerixUserData) {
        val descriptor = descriptor
        val encoderStructure: CompositeEncoder = encoder.beginStructure(descriptor)

        if (encoderStructure.shouldEncodeElementDefault(descriptor, 0)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = BrilerixUserDataElementSerializer,
                value = value.data
            )
        } else {
            val elementValue = value.data
            if (elementValue == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = BrilerixUserDataElementSerializer,
                    value = elementValue
                )
            }
        }

        // Closes the structure whether or not data was written.
        encoderStructure.endStructure(descriptor)
    }
}
