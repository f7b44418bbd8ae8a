/*
 * Converts RegisterResponse to and from an encoded structure with two string elements: message and
 * access_token. The descriptor sets their serial names, so the encoded key is access_token while
 * the property is accessToken. deserialize reads the elements in any order and records each index
 * seen in a bit mask. It then hands the mask and both values, which may be null, to the
 * RegisterResponse constructor. serialize writes both values in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization.register

import com.renrinor.notibyte.v2.game.data.dto.register.RegisterResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// kotlinx.serialization — Generated serializer for RegisterResponse (@Serializable)
object RegisterResponseSerializer : GeneratedSerializer<RegisterResponse> {

    /**
     * The count 2 must equal the number of addElement calls; message becomes index 0 and
     * access_token index 1.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.renrinor.notibyte.v2.game.data.dto.register.RegisterResponse", this, 2
    ).apply {
        addElement("message", false)
        // The encoded name differs from the Kotlin property accessToken that serialize reads.
        addElement("access_token", false)
    }

    /**
     * Holds one string serializer per element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer,
    )

    override fun deserialize(decoder: Decoder): RegisterResponse {
        val d = decoder.beginStructure(descriptor)
        // bit mask of the elements that were read
        var n = 0
        // Both values start as null and stay null if their element never arrives.
        var message: String? = null
        var accessToken: String? = null
        loop@ while (true) {
            // Any index other than 0 or 1 throws UnknownFieldException.
            when (val i = d.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    message = d.decodeStringElement(descriptor, 0)
                    // message sets bit 1 and access_token sets bit 2; a body holding only
                    // access_token gives n = 2.
                    n = n or 1
                }
                1 -> {
                    accessToken = d.decodeStringElement(descriptor, 1)
                    n = n or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        d.endStructure(descriptor)
        // The mask is passed ahead of the two values.
        return RegisterResponse(n, message, accessToken)
    }

    override fun serialize(encoder: Encoder, value: RegisterResponse) {
        // Both elements are always written, message first.
        val e = encoder.beginStructure(descriptor)
        e.encodeStringElement(descriptor, 0, value.message)
        e.encodeStringElement(descriptor, 1, value.accessToken)
        e.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
