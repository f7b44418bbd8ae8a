/*
 * Converts LoginResponse to and from a structure of eight elements. These are an Int id; required
 * strings name, email and remember_token; and nullable strings email_verified_at, last_login_at,
 * created_at and updated_at. The descriptor's addElement order sets each element's index, and
 * childSerializers, deserialize and serialize all rely on that numbering, so any change to an
 * element must be made in all four places. Decoding collects each value into a local, sets one bit
 * per index seen, and passes the mask and the values to LoginResponse's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package login.serializers

import com.renrinor.notibyte.v2.game.data.dto.login.LoginResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LoginResponseSerializer : GeneratedSerializer<LoginResponse> {
    /**
     * Index order must match the descriptor; .nullable wraps StringSerializer exactly at 3, 5, 6
     * and 7, the indices decoded and encoded as nullable below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override val descriptor: SerialDescriptor = run {
            // The count 8 must equal the number of addElement calls that follow.
            val declarationInfo = PluginGeneratedSerialDescriptor("com.renrinor.notibyte.v2.game.data.dto.login.LoginResponse", this, 8)
            declarationInfo.addElement("id", false)
            declarationInfo.addElement("name", false)
            declarationInfo.addElement("email", false)

            // Every element, nullable ones included, is added with isOptional false, so a nullable
            // value may be null while the descriptor still lists the key as not optional. These
            // snake_case names are the wire names and differ from the property names read in
            // serialize.
            declarationInfo.addElement("email_verified_at", false)
            declarationInfo.addElement("remember_token", false)
            declarationInfo.addElement("last_login_at", false)
            declarationInfo.addElement("created_at", false)
            declarationInfo.addElement("updated_at", false)
            declarationInfo
        }

    override fun deserialize(decoder: Decoder): LoginResponse {
        val localDescriptor = descriptor
        val input = decoder.beginStructure(localDescriptor)
        var index: Int
        var bitMask0 = 0

        // id starts at 0 because an Int local cannot be null; a 0 with bit 0 clear means id was
        // never read.
        var local0 = 0
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null

        mainLoop@ while (true) {
            index = input.decodeElementIndex(localDescriptor)
            // Index -1 ends the loop; any index outside 0..7 throws UnknownFieldException.
            when (index) {
                -1 -> break@mainLoop
                0 -> {
                    local0 = input.decodeIntElement(localDescriptor, 0)
                    // Bit i marks element i as read, so a response carrying all eight elements
                    // yields 0b11111111 (255).
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    local1 = input.decodeStringElement(localDescriptor, 1)
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    local2 = input.decodeStringElement(localDescriptor, 2)
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    // Nullable elements go through decodeNullableSerializableElement with
                    // StringSerializer, so an explicit null decodes to null; the current local is
                    // passed as the previous value.
                    local3 = input.decodeNullableSerializableElement(localDescriptor, 3, StringSerializer,local3)
                    bitMask0 = bitMask0 or 0b1000
                }

                4 -> {
                    // remember_token is decoded as a non-null string, unlike the nullable elements
                    // at 3, 5, 6 and 7.
                    local4 = input.decodeStringElement(localDescriptor, 4)
                    bitMask0 = bitMask0 or 0b10000
                }

                5 -> {
                    local5 = input.decodeNullableSerializableElement(localDescriptor, 5, StringSerializer, local5)
                    bitMask0 = bitMask0 or 0b100000
                }

                6 -> {
                    local6 = input.decodeNullableSerializableElement(localDescriptor, 6, StringSerializer, local6)
                    bitMask0 = bitMask0 or 0b1000000
                }

                7 -> {
                    local7 = input.decodeNullableSerializableElement(localDescriptor, 7, StringSerializer, local7)
                    bitMask0 = bitMask0 or 0b10000000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(localDescriptor)

        // The mask comes first, then the eight values in index order.
        return LoginResponse(
            bitMask0, local0, local1, local2, local3, local4, local5, local6, local7
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: LoginResponse) {
        val localDescriptor = descriptor
        val output = encoder.beginStructure(localDescriptor)
        // Elements are written in index order; non-null ones use typed encoders, and the four
        // nullable ones pass StringSerializer so that a null property can be encoded.
        output.encodeIntElement(localDescriptor, 0, value.id)
        output.encodeStringElement(localDescriptor, 1, value.name)
        output.encodeStringElement(localDescriptor, 2, value.email)
        output.encodeNullableSerializableElement(localDescriptor, 3, StringSerializer, value.emailVerifiedAt)
        output.encodeStringElement(localDescriptor, 4, value.rememberToken)
        output.encodeNullableSerializableElement(localDescriptor, 5, StringSerializer, value.lastLoginAt)
        output.encodeNullableSerializableElement(localDescriptor, 6, StringSerializer, value.createdAt)
        output.encodeNullableSerializableElement(localDescriptor, 7, StringSerializer, value.updatedAt)

        output.endStructure(localDescriptor)
    }
}
