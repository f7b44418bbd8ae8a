/*
 * Converts OoredooDailGiftActivated to and from a three-element structure: two required strings,
 * giftName and playedTime, and an optional nullable int, validityHour. Decoding collects elements
 * in any order into locals and a bit mask, which are then passed to the model constructor.
 * Encoding always writes the two strings. It writes validityHour only when that value is non-null
 * or the encoder asks for default values to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package headers

import com.renrinor.notibyte.main.model.http.OoredooDailGiftActivated
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OoredooDailGiftActivatedSerializer : GeneratedSerializer<OoredooDailGiftActivated> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.renrinor.notibyte.main.model.http.OoredooDailGiftActivated", this, 3).apply {
            addElement("giftName", false)
            addElement("playedTime", false)
            // This element is marked optional, so inputs without validityHour are accepted, and
            // its bit in the mask then stays clear.
            addElement("validityHour", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The int serializer is wrapped as nullable because validityHour, unlike the two string
        // elements, accepts an explicit null.
        val intSerializer = IntSerializer.nullable
        return arrayOf(StringSerializer, StringSerializer, intSerializer)
    }

    override fun deserialize(decoder: Decoder): OoredooDailGiftActivated {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var giftName: String? = null
        var playedTime: String? = null
        var validityHour: Int? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        var isDecodingDone = false

        while (!isDecodingDone) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDecodingDone = true
                0 -> {
                    giftName = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    playedTime = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // A non-null IntSerializer is passed, but the nullable element call handles a
                    // null token itself. An explicit null therefore yields null with bit 4 set,
                    // whereas an absent key leaves null with bit 4 clear.
                    validityHour = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer, validityHour)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // For example, an input with only giftName and playedTime gives seen 3; adding
        // validityHour gives 7.
        return OoredooDailGiftActivated(seen, giftName, playedTime, validityHour)
    }

    override fun serialize(encoder: Encoder, value: OoredooDailGiftActivated) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.giftName)
        compositeEncoder.encodeStringElement(descriptor, 1, value.playedTime)

        // Checks if the serializer should encode default values or if the value is not null
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.validityHour != null) {
            // A null value reaches this call only when shouldEncodeElementDefault is true, and in
            // that case an explicit null is written.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.validityHour)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
