/*
 * Converts GameTimeBetweenAdsResponse to and from any kotlinx.serialization format as a structure
 * holding a single required Int element, minute, at index 0. The descriptor fixes the serial name
 * and element order that serialize and deserialize both index into. Any added field must therefore
 * go into the descriptor, childSerializers and both methods with matching indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dorbelix

import com.renrinor.notibyte.v2.game.data.dto.GameTimeBetweenAdsResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object GameTimeBetweenAdsResponseSerializer : GeneratedSerializer<GameTimeBetweenAdsResponse> {
    /**
     * The serial name is the DTO's fully qualified class name, which also appears in
     * MissingFieldException messages.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.renrinor.notibyte.v2.game.data.dto.GameTimeBetweenAdsResponse") {
        element<Int>("minute", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: GameTimeBetweenAdsResponse) {
        val compositeOutput = encoder.beginStructure(descriptor)
        // A value of 5 is written as {"minute":5} in JSON.
        compositeOutput.encodeIntElement(descriptor, 0, value.minute)
        compositeOutput.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Holds one entry per descriptor element, in index order.
        return arrayOf(Int.serializer())
    }

    override fun deserialize(decoder: Decoder): GameTimeBetweenAdsResponse {
        var bitMask0 = 0
        var local0: Int = 0
        run {
            val compositeInput = decoder.beginStructure(descriptor)
            var isDone = false
            while (!isDone) {
                // Reads elements in whatever order the input has them; if minute is repeated, the
                // last value read is kept.
                when (val index = compositeInput.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> isDone = true
                    0 -> {
                        local0 = compositeInput.decodeIntElement(descriptor, 0)
                        // Bit 0 records that element 0 was seen, separately from local0, whose
                        // default of 0 could also be a real value.
                        bitMask0 = bitMask0 or (1 shl 0)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            compositeInput.endStructure(descriptor)
        }
        // "minute" is a required element
        if ((bitMask0 and 1) == 0) {
            throw MissingFieldException("minute", descriptor.serialName)
        }
        return GameTimeBetweenAdsResponse(
            minute = local0
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // Empty because the response type takes no type parameters.
        return emptyArray()
    }
}
