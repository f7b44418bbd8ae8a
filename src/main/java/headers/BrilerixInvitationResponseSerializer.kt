/*
 * Converts brilerixInvitationResponse to and from a four-element structure: nested headers and
 * body objects, a string statusCode and an int statusCodeValue. When decoding and when encoding,
 * the two nested objects are handed to HeadersSerializer and
 * BrilerixInvitationResponseBodySerializer, while the status fields use the primitive element
 * calls. Decoding gathers elements in whatever order they arrive, tracks them in a four-bit mask,
 * and passes the mask and the values to the model constructor. Encoding writes all four elements
 * in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class)

package headers

import com.renrinor.notibyte.main.model.http.brilerixInvitationResponse
import com.renrinor.notibyte.main.model.http.brilerixInvitationResponseBody
import com.renrinor.notibyte.main.model.http.brilerixInvitationResponseHeaders
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * All four elements are required. headers and body are nested objects decoded by HeadersSerializer
 * and BrilerixInvitationResponseBodySerializer.
 */
object BrilerixInvitationResponseSerializer : GeneratedSerializer<brilerixInvitationResponse> {
    /**
     * The index order here (headers 0, body 1, statusCode 2, statusCodeValue 3) is the contract
     * shared by childSerializers, the decode branches and the encode calls. Reordering one without
     * the others assigns values to the wrong fields.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("com.renrinor.notibyte.main.model.http.brilerixInvitationResponse", this, 4).apply {
        addElement("headers", false)
        addElement("body", false)
        addElement("statusCode", false)
        addElement("statusCodeValue", false)
    }

    /**
     * The entries are returned in element index order, so entry i describes descriptor element i.
     * The two nested entries supply the descriptors of the headers and body objects.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val headersSerializer = HeadersSerializer
        val bodySerializer = BrilerixInvitationResponseBodySerializer
        val statusCodeSerializer = StringSerializer
        val statusCodeValueSerializer = IntSerializer
        return arrayOf(
            headersSerializer,
            bodySerializer,
            statusCodeSerializer,
            statusCodeValueSerializer
        )
    }

    override fun deserialize(decoder: Decoder): brilerixInvitationResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var headers: brilerixInvitationResponseHeaders? = null
        var body: brilerixInvitationResponseBody? = null
        var statusCode: String? = null
        var statusCodeValue = 0
        // Bit mask of the elements that were present in the input
        var seen = 0
        var isDecodingDone = false

        while (!isDecodingDone) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDecodingDone = true
                0 -> {
                    // The value decoded so far is passed as the previous value, so if headers
                    // appears twice, the decoder receives the first result instead of null.
                    headers = compositeDecoder.decodeSerializableElement(descriptor, 0, HeadersSerializer, headers)
                    seen = seen or 1
                }
                1 -> {
                    // The body is decoded by its own serializer, which opens and closes a nested
                    // structure inside this one.
                    body = compositeDecoder.decodeSerializableElement(descriptor, 1, BrilerixInvitationResponseBodySerializer, body)
                    seen = seen or 2
                }
                2 -> {
                    statusCode = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    statusCodeValue = compositeDecoder.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure is called only after DECODE_DONE, so the decoder finishes this structure
        // before control returns to the caller.
        compositeDecoder.endStructure(descriptor)
        // Bits 1, 2, 4 and 8 mark headers, body, statusCode and statusCodeValue. A complete input
        // yields 15; an input lacking statusCodeValue yields 7 and leaves that local at 0.
        return brilerixInvitationResponse(seen, headers, body, statusCode, statusCodeValue)
    }

    override fun serialize(encoder: Encoder, value: brilerixInvitationResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Nested objects are written through the same serializers used for decoding, so the
        // encoded shape matches what deserialize reads back.
        compositeEncoder.encodeSerializableElement(descriptor, 0, HeadersSerializer, value.headers)
        compositeEncoder.encodeSerializableElement(descriptor, 1, BrilerixInvitationResponseBodySerializer, value.body)
        compositeEncoder.encodeStringElement(descriptor, 2, value.statusCode)
        compositeEncoder.encodeIntElement(descriptor, 3, value.statusCodeValue)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
