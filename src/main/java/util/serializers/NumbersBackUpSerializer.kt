/*
 * Converts NumbersBackUp to and from a structure holding an Int version at index 0 and a string
 * data at index 1, both not optional in the descriptor. childSerializers, the descriptor,
 * deserialize and serialize all use the same index numbering. Decoding gathers each value, sets
 * one bit per index read, and passes the mask with the values to NumbersBackUp's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package util.serializers

import com.renrinor.notibyte.v2.util.dto.NumbersBackUp
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NumbersBackUpSerializer : GeneratedSerializer<NumbersBackUp> {
    override fun childSerializers(): Array<KSerializer<*>> {
        // IntSerializer then StringSerializer, matching the decodeIntElement and
        // decodeStringElement calls at indices 0 and 1.
        return arrayOf(
            IntSerializer,
            StringSerializer
        )
    }

    override val descriptor: SerialDescriptor = run {
            // The count 2 equals the addElement calls; call order gives version index 0 and data
            // index 1.
            val declarationInfo = PluginGeneratedSerialDescriptor("com.renrinor.notibyte.v2.util.dto.NumbersBackUp", this, 2)
            declarationInfo.addElement("version", false)
            declarationInfo.addElement("data", false)

            declarationInfo
        }

    override fun deserialize(decoder: Decoder): NumbersBackUp {
        val localDescriptor = descriptor
        val composite = decoder.beginStructure(localDescriptor)
        var index: Int
        var bitMask0 = 0

        // version defaults to 0 because an Int local cannot be null; the mask, not this value,
        // shows whether it was read.
        var local0 = 0
        var local1: String? = null
        // Loops until index -1; any index other than 0 or 1 throws UnknownFieldException.
        mainLoop@ while (true) {
            index = composite.decodeElementIndex(localDescriptor)
            when (index) {
                -1 -> break@mainLoop
                0 -> {
                    local0 = composite.decodeIntElement(localDescriptor, 0)
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    local1 = composite.decodeStringElement(localDescriptor, 1)
                    // For input holding only data, the mask ends as 0b10 (2) and version is still
                    // 0.
                    bitMask0 = bitMask0 or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the object is built.
        composite.endStructure(localDescriptor)
        // The mask comes first, then version and data in index order.
        return NumbersBackUp(bitMask0, local0,local1)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: NumbersBackUp) {
        val localDescriptor = descriptor
        val composite = encoder.beginStructure(localDescriptor)
        // Both elements are always written, in the index order the descriptor defines.
        composite.encodeIntElement(localDescriptor, 0, value.version)
        composite.encodeStringElement(localDescriptor, 1, value.data)

        composite.endStructure(localDescriptor)
    }
}
