/*
 * Converts brilerixInvitationResponseBody to and from any kotlinx.serialization format as a
 * structure with two required elements: an int code at index 0 and a string message at index 1.
 * The descriptor fixes the element names, order and optionality. Deserialize takes element indices
 * in whatever order the decoder reports them and records each one in a bit mask. Serialize always
 * writes both elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalSerializationApi::class)

package headers

import com.renrinor.notibyte.main.model.http.brilerixInvitationResponseBody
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

object BrilerixInvitationResponseBodySerializer : GeneratedSerializer<brilerixInvitationResponseBody> {
    /**
     * The element count 2 must equal the number of addElement calls. The position of each call is
     * the index used by the when branches and the encode calls below.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("com.renrinor.notibyte.main.model.http.brilerixInvitationResponseBody", this, 2).apply {
        addElement("code", false)
        addElement("message", false)
    }

    /**
     * The serializers are listed in element index order, int for code and string for message, so
     * entry i describes descriptor element i.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): brilerixInvitationResponseBody {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var code = 0
        var message: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        var isDecodingDone = false

        while (!isDecodingDone) {
            // Elements may arrive in any order, and a repeated key overwrites the earlier value.
            // Any index other than 0, 1 or DECODE_DONE throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDecodingDone = true
                0 -> {
                    code = compositeDecoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    message = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The mask goes to the constructor with the raw locals. With only message present, seen is
        // 2 and code still holds its initial 0; with both present, seen is 3.
        return brilerixInvitationResponseBody(seen, code, message)
    }
    /**
     * Both elements are required, so they are written unconditionally, in descriptor order.
     */
    override fun serialize(encoder: Encoder, value: brilerixInvitationResponseBody) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.code)
        compositeEncoder.encodeStringElement(descriptor, 1, value.message)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
