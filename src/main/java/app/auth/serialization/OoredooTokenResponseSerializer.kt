/*
 * Converts an eight-field token response to and from its encoded structure for
 * kotlinx.serialization, in plugin-generated style. Descriptor indices, childSerializers and both
 * methods must agree element for element. Unlike the required fields, not-before-policy at index 5
 * is optional and nullable: decoding leaves it null when it is absent, and encoding may drop it
 * when it is null. Decoded values and a bitmask of the indices that arrived go together to the
 * response constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.auth.serialization

import com.renrinor.notibyte.v2.auth.domain.OtpResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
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

object OoredooTokenResponseSerializer :
    GeneratedSerializer<OtpResponse.OoredooTokenResponse> {
    /**
     * Indices 0 to 7 follow this order, and only not-before-policy is flagged optional. Its
     * hyphenated name is the exact wire key.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.renrinor.notibyte.v2.auth.domain.OtpResponse.OoredooTokenResponse",
            this,
            8,
        ).apply {
            addElement("access_token", isOptional = false)
            addElement("expires_in", isOptional = false)
            addElement("refresh_expires_in", isOptional = false)
            addElement("refresh_token", isOptional = false)
            addElement("token_type", isOptional = false)
            addElement("not-before-policy", isOptional = true)
            addElement("session_state", isOptional = false)
            addElement("scope", isOptional = false)
        }

    /**
     * Index 5 uses the nullable form of the Int serializer, matching the nullable read and write
     * of not-before-policy.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            IntSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer.nullable,
            StringSerializer,
            StringSerializer,
        )

    /**
     * The opt-in covers decodeNullableSerializableElement, which kotlinx.serialization marks
     * experimental.
     */
    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): OtpResponse.OoredooTokenResponse = decoder.decodeStructure(descriptor) {
        var accessToken: String? = null
        // Both Int fields start at 0, and only seen bits 1 and 2 show whether they were present in
        // the input.
        var expiresIn: Int = 0
        var refreshExpiresIn: Int = 0
        var refreshToken: String? = null
        var tokenType: String? = null
        var notBrforePolicy: Int? = null
        var sessionState: String? = null
        var scope: String? = null
        // Bit n marks element n as read. All eight keys give 0b11111111 (255), while input without
        // not-before-policy gives 255 minus 32 (223).
        var seen =
            0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    accessToken = decodeStringElement(descriptor, 0)
                    seen = seen or 0b1
                }

                1 -> {
                    expiresIn = decodeIntElement(descriptor, 1)
                    seen = seen or 0b10
                }

                2 -> {
                    refreshExpiresIn = decodeIntElement(descriptor, 2)
                    seen = seen or 0b100
                }

                3 -> {
                    refreshToken = decodeStringElement(descriptor, 3)
                    seen = seen or 0b1000
                }

                4 -> {
                    tokenType = decodeStringElement(descriptor, 4)
                    seen = seen or 0b10000
                }

                5 -> {
                    // The current value is passed as the previous value. An explicit null in the
                    // input leaves the local null but still sets bit 5.
                    notBrforePolicy = decodeNullableSerializableElement(
                        descriptor,
                        5,
                        IntSerializer,
                        notBrforePolicy,
                    )
                    seen = seen or 0b100000
                }

                6 -> {
                    sessionState = decodeStringElement(descriptor, 6)
                    seen = seen or 0b1000000
                }

                7 -> {
                    scope = decodeStringElement(descriptor, 7)
                    seen = seen or 0b10000000
                }

                // An index that is neither 0 to 7 nor DECODE_DONE stops decoding with
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // The seen mask lets the constructor report fields missing from the input
        OtpResponse.OoredooTokenResponse(
            seen,
            accessToken,
            expiresIn,
            refreshExpiresIn,
            refreshToken,
            tokenType,
            notBrforePolicy,
            sessionState,
            scope,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: OtpResponse.OoredooTokenResponse,
    ) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.accessToken)
            encodeIntElement(descriptor, 1, value.expiresIn)
            encodeIntElement(descriptor, 2, value.refreshExpiresIn)
            encodeStringElement(descriptor, 3, value.refreshToken)
            encodeStringElement(descriptor, 4, value.tokenType)
            // Element 5 is written when it is non-null or when the format asks for default-valued
            // elements to be encoded. A null value under a format that skips defaults leaves the
            // key out entirely.
            if (shouldEncodeElementDefault(
                    descriptor,
                    5,
                ) || value.notBforePolicy != null
            ) {
                encodeNullableSerializableElement(
                    descriptor,
                    5,
                    IntSerializer,
                    value.notBforePolicy,
                )
            }
            encodeStringElement(descriptor, 6, value.sessionState)
            encodeStringElement(descriptor, 7, value.scope)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
