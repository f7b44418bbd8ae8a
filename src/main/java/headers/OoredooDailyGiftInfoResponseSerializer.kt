/*
 * Converts OoredooDailyGiftInfoResponse to and from a three-element structure in which every
 * element is optional and nullable: a string lastPlayedTime and two booleans, played and
 * gameUIEnable. Decoding accepts elements in any order, records each in a bit mask, and passes the
 * mask and the values to the model constructor. Encoding skips any null element unless the encoder
 * asks for default values. As a result, an object with all three fields null can encode as an
 * empty structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package headers

import com.renrinor.notibyte.main.model.http.OoredooDailyGiftInfoResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OoredooDailyGiftInfoResponseSerializer : GeneratedSerializer<OoredooDailyGiftInfoResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.renrinor.notibyte.main.model.http.OoredooDailyGiftInfoResponse", this, 3).apply {
            // All three elements are marked optional, so an empty input object decodes with seen 0
            // and every local still null.
            addElement("lastPlayedTime", true)
            addElement("played", true)
            addElement("gameUIEnable", true)
        }

    // Child serializers for each property type
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer.nullable
        val booleanSerializer = BooleanSerializer.nullable
        // One nullable boolean serializer serves both index 1 and index 2.
        return arrayOf(stringSerializer, booleanSerializer, booleanSerializer)
    }

    override fun deserialize(decoder: Decoder): OoredooDailyGiftInfoResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var lastPlayedTime: String? = null
        var played: Boolean? = null
        var gameUIEnable: Boolean? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        var isDecodingDone = false

        while (!isDecodingDone) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDecodingDone = true
                0 -> {
                    // An explicit null and a missing key both leave lastPlayedTime null; only the
                    // mask bit tells the two cases apart.
                    lastPlayedTime = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, lastPlayedTime)
                    seen = seen or 1
                }
                1 -> {
                    played = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, played)
                    seen = seen or 2
                }
                2 -> {
                    gameUIEnable = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, gameUIEnable)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The arguments follow the constructor's order, not the element order. Bit 1 still means
        // lastPlayedTime, bit 2 played and bit 4 gameUIEnable. For example, an input with only
        // played and gameUIEnable gives seen 6.
        return OoredooDailyGiftInfoResponse(seen, played, gameUIEnable, lastPlayedTime)
    }

    override fun serialize(encoder: Encoder, value: OoredooDailyGiftInfoResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)

        // Checks if the serializer should encode default values or if the value is not null
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.lastPlayedTime != null)
            // Each element's check is independent. With default encoding off and only played
            // non-null, only index 1 is written.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.lastPlayedTime)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.played != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer, value.played)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.gameUIEnable != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer, value.gameUIEnable)

        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
