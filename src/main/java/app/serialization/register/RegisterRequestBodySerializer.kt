/*
 * Converts RegisterRequestBody to and from an encoded structure with three string elements: name,
 * email and password. The descriptor fixes each element's name and index. deserialize reads
 * elements in whatever order the decoder reports them and records each index it sees in a bit
 * mask. It then passes that mask, together with values that may still be null, to the
 * RegisterRequestBody constructor. serialize writes all three values in index order inside a
 * single beginStructure/endStructure pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.serialization.register

import com.renrinor.notibyte.v2.game.data.dto.register.RegisterRequestBody
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

// kotlinx.serialization — Generated serializer for RegisterRequestBody (@Serializable)
object RegisterRequestBodySerializer : GeneratedSerializer<RegisterRequestBody> {

    /**
     * The count 3 must equal the number of addElement calls, and indexes follow call order: name
     * is 0, email is 1 and password is 2, the same indexes that deserialize and serialize use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.renrinor.notibyte.v2.game.data.dto.register.RegisterRequestBody", this, 3
    ).apply {
        // The second argument false marks the element as not optional.
        addElement("name", false)
        addElement("email", false)
        addElement("password", false)
    }

    /**
     * Holds one serializer per element in descriptor index order; all three are plain string
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, StringSerializer, StringSerializer,
    )

    override fun deserialize(decoder: Decoder): RegisterRequestBody {
        val d = decoder.beginStructure(descriptor)
        // bit mask of the elements that were read
        var n = 0
        // Each value starts as null, so an element missing from the input stays null; the mask,
        // not the null, records which elements were read.
        var name: String? = null
        var email: String? = null
        var password: String? = null
        // Runs until the decoder returns DECODE_DONE; an element that appears twice overwrites the
        // earlier value, and its bit stays set.
        loop@ while (true) {
            // Any index outside 0..2 reaches the else branch, which throws UnknownFieldException.
            when (val i = d.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    name = d.decodeStringElement(descriptor, 0)
                    // Each index has its own bit: name is 1, email is 2 and password is 4. Input
                    // holding only email and password gives n = 2 or 4 = 6.
                    n = n or 1
                }
                1 -> {
                    email = d.decodeStringElement(descriptor, 1)
                    n = n or 2
                }
                2 -> {
                    password = d.decodeStringElement(descriptor, 2)
                    n = n or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // Closes the structure only after every element has been consumed.
        d.endStructure(descriptor)
        // The mask goes first, ahead of the three values in index order.
        return RegisterRequestBody(n, name, email, password)
    }

    override fun serialize(encoder: Encoder, value: RegisterRequestBody) {
        val e = encoder.beginStructure(descriptor)
        // All three elements are written every time, in index order, with no check for defaults.
        e.encodeStringElement(descriptor, 0, value.name)
        e.encodeStringElement(descriptor, 1, value.email)
        e.encodeStringElement(descriptor, 2, value.password)
        e.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so there are no serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
