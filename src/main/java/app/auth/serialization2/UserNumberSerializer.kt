/*
 * Reads and writes userNumber by hand through kotlinx.serialization's composite encoder and
 * decoder, as a structure of five string fields: number, name, token, refreshToken and a nullable
 * lastActivate. The descriptor fixes each field's index, and childSerializers supplies one
 * serializer per index in the same order. Both deserialize and serialize address fields by those
 * indices. Decoding accepts fields in whatever order the format yields them, records which ones
 * arrived in a bit mask, and hands that mask to the constructor together with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth.serialization2

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import com.renrinor.notibyte.v2.auth.domain.model.userNumber

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UserNumberSerializer : GeneratedSerializer<userNumber> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.renrinor.notibyte.v2.auth.domain.model.userNumber",
        this, 5
    ).apply {
        // The second argument false marks the element as not optional; indices follow the order of
        // these calls, 0 through 4.
        addElement("number", false)
        addElement("name", false)
        addElement("token", false)
        addElement("refreshToken", false)
        addElement("lastActivate", false)
    }

    /**
     * Array position must match the descriptor index; only index 4 is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val s = String.serializer()
        return arrayOf(
            s, s, s, s,
            s.nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    override fun deserialize(decoder: Decoder): userNumber {
        val d = decoder.beginStructure(descriptor)
        // bit n is set once field n has been read
        var seen = 0
        var number: String? = null
        var name: String? = null
        var token: String? = null
        var refreshToken: String? = null
        var lastActivate: String? = null

        // The loop ends when decodeElementIndex returns -1; any index above 4 raises
        // UnknownFieldException. For example, input holding only number and token leaves seen =
        // 0x1 or 0x4 = 0x5.
        while (true) when (val i = d.decodeElementIndex(descriptor)) {
            -1 -> break
            0 -> { number = d.decodeStringElement(descriptor, 0); seen = seen or 0x1 }
            1 -> { name = d.decodeStringElement(descriptor, 1); seen = seen or 0x2 }
            2 -> { token = d.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
            3 -> { refreshToken = d.decodeStringElement(descriptor, 3); seen = seen or 0x8 }
            // The current local is passed as the old value for the nullable decode.
            4 -> { lastActivate = d.decodeNullableSerializableElement(descriptor, 4, String.serializer(), lastActivate); seen = seen or 0x10 }
            else -> throw UnknownFieldException(i)
        }
        d.endStructure(descriptor)

        return userNumber(
            seen,
            number,
            name,
            token,
            refreshToken,
            lastActivate
        )
    }

    override fun serialize(encoder: Encoder, value: userNumber) {
        val d = encoder.beginStructure(descriptor)
        d.encodeStringElement(descriptor, 0, value.number)
        d.encodeStringElement(descriptor, 1, value.name)
        d.encodeStringElement(descriptor, 2, value.token)
        d.encodeStringElement(descriptor, 3, value.refreshToken)
        // All five fields are written on every call, in index order; a null lastActivate goes
        // through the nullable path.
        d.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.lastActivate)
        d.endStructure(descriptor)
    }
}
