/*
 * Converts GeneralMessageResponse to and from a structure with a single required string element,
 * message, at index 0. The descriptor, childSerializers and both directions of conversion share
 * that one index. Decoding records whether the element was seen as bit 0 of a mask, which is
 * passed to the constructor along with the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package util.serializers

import com.renrinor.notibyte.v2.util.dto.GeneralMessageResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GeneralMessageResponseSerializer : GeneratedSerializer<GeneralMessageResponse> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer
        )
    }

    override val descriptor: SerialDescriptor = run {
            // The count 1 matches the single addElement call, and false marks message as not
            // optional.
            val declarationInfo = PluginGeneratedSerialDescriptor("com.renrinor.notibyte.v2.util.dto.GeneralMessageResponse", this, 1)
            declarationInfo.addElement("message", false)

            declarationInfo
        }

    override fun deserialize(decoder: Decoder): GeneralMessageResponse {
        val localDescriptor = descriptor
        val composite = decoder.beginStructure(localDescriptor)
        var index: Int
        var bitMask0 = 0

        var local0: String? = null
        // Reads until index -1; if message never arrives, the mask stays 0 and local0 is still
        // null when the constructor runs.
        mainLoop@ while (true) {
            index = composite.decodeElementIndex(localDescriptor)
            // Any index other than 0 is rejected with UnknownFieldException.
            when (index) {
                -1 -> break@mainLoop
                0 -> {
                    local0 = composite.decodeStringElement(localDescriptor, 0)
                    bitMask0 = bitMask0 or 0b1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(localDescriptor)
        return GeneralMessageResponse(bitMask0, local0)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // There are no type parameters, so the array is empty.
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: GeneralMessageResponse) {
        val localDescriptor = descriptor
        val composite = encoder.beginStructure(localDescriptor)
        // message is always written, as a non-null string at index 0.
        composite.encodeStringElement(localDescriptor, 0, value.message)

        composite.endStructure(localDescriptor)
    }
}
