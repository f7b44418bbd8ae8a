/*
 * Converts LoginRequest to and from any kotlinx.serialization format as a structure of two
 * required strings: email at index 0 and password at index 1. The descriptor fixes those names and
 * indices, and childSerializers lists the element serializers in the same order. Serialize and
 * deserialize both walk that same index scheme, so all four must change together. Decoding records
 * each index it sees as a bit and hands the mask, with the raw values, to LoginRequest's
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package login.serializers

import com.renrinor.notibyte.v2.game.data.dto.login.LoginRequest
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

object LoginRequestSerializer : GeneratedSerializer<LoginRequest> {
    /**
     * Element serializers in index order; both are non-null StringSerializer, matching the
     * decodeStringElement calls in deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
        )
    }

    /**
     * Built once when the object initializes; passing this links the descriptor back to this
     * serializer, and the count 2 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = run {
            val declarationInfo = PluginGeneratedSerialDescriptor("com.renrinor.notibyte.v2.game.data.dto.login.LoginRequest", this, 2)
            // The false argument marks the element as not optional, and each element's index is
            // its position in this call order, so email is 0.
            declarationInfo.addElement("email", false)
            declarationInfo.addElement("password", false)
            declarationInfo
        }

    override fun deserialize(decoder: Decoder): LoginRequest {
        val localDescriptor = descriptor
        val composite = decoder.beginStructure(localDescriptor)
        var index: Int
        var bitMask0 = 0

        var local0: String? = null
        var local1: String? = null
        // Loops until the decoder reports no more elements; elements may arrive in any order, and
        // a repeated element overwrites the earlier value while its bit is simply set again.
        mainLoop@ while (true) {
            index = composite.decodeElementIndex(localDescriptor)
            // Index -1 is the decoder's done signal and ends the loop; any index other than 0 or 1
            // is rejected with UnknownFieldException.
            when (index) {
                -1 -> break@mainLoop
                0 -> {
                    local0 = composite.decodeStringElement(localDescriptor, 0)
                    // Bit 0 records that email was read; if only password arrives, the mask ends
                    // as 0b10 (2) and local0 stays null.
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    local1 = composite.decodeStringElement(localDescriptor, 1)
                    bitMask0 = bitMask0 or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed after the loop so the decoder can finish it before the object is
        // built.
        composite.endStructure(localDescriptor)
        // The constructor gets the seen-field mask first, then the values in index order.
        return LoginRequest(bitMask0, local0, local1)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        // LoginRequest has no type parameters, so there are none to report.
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: LoginRequest) {
        val localDescriptor = descriptor

        val composite = encoder.beginStructure(localDescriptor)
            // Both fields are always written, in index order, with the same indices the descriptor
            // assigned.
            composite.encodeStringElement(localDescriptor, 0, value.email)
            composite.encodeStringElement(localDescriptor, 1, value.password)


        composite.endStructure(localDescriptor)
    }
}
