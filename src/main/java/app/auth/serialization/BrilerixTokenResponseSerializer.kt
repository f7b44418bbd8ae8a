/*
 * Converts a six-field token response to and from its encoded structure for kotlinx.serialization,
 * in the style the serialization plugin generates. The descriptor fixes the element names and
 * indices, and childSerializers gives each index its serializer. Deserialize and serialize address
 * elements by those same indices. Decoding accepts keys in any order, records in a bitmask which
 * indices arrived, and passes both the values and the bitmask to the response constructor;
 * encoding writes all six elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.auth.serialization

import com.renrinor.notibyte.v2.auth.domain.OtpResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object BrilerixTokenResponseSerializer :
    GeneratedSerializer<OtpResponse.BrilerixTokenResponse> {
    /**
     * The order of elements here defines indices 0 to 5 used by deserialize and serialize. The
     * names are the keys on the wire, so renaming or reordering one means changing all three
     * places together.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.renrinor.notibyte.v2.auth.domain.OtpResponse.BrilerixTokenResponse",
            this,
            6,
        ).apply {
            addElement("access_token", isOptional = false)
            addElement("refresh_token", isOptional = false)
            addElement("scope", isOptional = false)
            addElement("id_token", isOptional = false)
            addElement("token_type", isOptional = false)
            addElement("expires_in", isOptional = false)
        }

    /**
     * Entry n is the serializer for descriptor element n: five strings, then the Int for
     * expires_in.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
        )

    override fun deserialize(decoder: Decoder): OtpResponse.BrilerixTokenResponse = decoder.decodeStructure(descriptor) {
        var accessToken: String? = null
        var refreshToken: String? = null
        var scope: String? = null
        var idToken: String? = null
        var tokenType: String? = null
        // This starts at 0 because an Int cannot be null, so only bit 5 of seen tells whether
        // expires_in actually arrived.
        var expiresIn: Int = 0
        // Bit n is set when element n is read, so input with all six keys gives 0b111111 (63), and
        // input lacking id_token gives 63 minus 8 (55).
        var seen =
            0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    accessToken = decodeStringElement(descriptor, 0)
                    seen = seen or 0b1
                }

                1 -> {
                    refreshToken = decodeStringElement(descriptor, 1)
                    seen = seen or 0b10
                }

                2 -> {
                    scope = decodeStringElement(descriptor, 2)
                    seen = seen or 0b100
                }

                3 -> {
                    idToken = decodeStringElement(descriptor, 3)
                    seen = seen or 0b1000
                }

                4 -> {
                    tokenType = decodeStringElement(descriptor, 4)
                    seen = seen or 0b10000
                }

                5 -> {
                    expiresIn = decodeIntElement(descriptor, 5)
                    seen = seen or 0b100000
                }

                // Any index that is neither 0 to 5 nor DECODE_DONE ends decoding with
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // The seen mask lets the constructor report fields missing from the input
        OtpResponse.BrilerixTokenResponse(
            seen,
            expiresIn,
            accessToken,
            refreshToken,
            scope,
            idToken,
            tokenType,
        )
    }

    /**
     * Writes every element unconditionally in index order, matching a descriptor in which no
     * element is optional.
     */
    override fun serialize(
        encoder: Encoder,
        value: OtpResponse.BrilerixTokenResponse,
    ) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.accessToken)
            encodeStringElement(descriptor, 1, value.refreshToken)
            encodeStringElement(descriptor, 2, value.scope)
            encodeStringElement(descriptor, 3, value.idToken)
            encodeStringElement(descriptor, 4, value.tokenType)
            encodeIntElement(descriptor, 5, value.expiresIn)
        }
    }

    /**
     * The response type has no type parameters, so there are no parameter serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
