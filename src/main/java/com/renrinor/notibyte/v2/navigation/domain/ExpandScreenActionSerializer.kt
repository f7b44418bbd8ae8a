/*
 * Converts Screens.ExpandScreenAction to and from a seven-element structure. "id" is an Int;
 * "number", "name", "token", "refreshToken" and "action" are Strings; "lastActivate" at index 5 is
 * an optional nullable String. deserialize collects elements in any order into locals and sets one
 * bit per element in seen. After endStructure it checks the six required bits and then builds the
 * object. serialize writes elements in index order and skips "lastActivate" while it holds its
 * default. The default text "not activated yet" appears in both methods and in the data class, and
 * all three must stay equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renrinor.notibyte.v2.navigation.domain

import com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandScreenAction
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ExpandScreenActionSerializer : GeneratedSerializer<ExpandScreenAction> {
    /**
     * The order of the addElement calls fixes indices 0 to 6. childSerializers, the when branches
     * and the encode calls all rely on those indices.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandScreenAction",
        this,
        7
    ).apply {
        addElement("id", isOptional = false)
        addElement("number", isOptional = false)
        addElement("name", isOptional = false)
        addElement("token", isOptional = false)
        addElement("refreshToken", isOptional = false)
        // Because this element is optional, it may be absent from input, and then the local below
        // keeps its default.
        addElement("lastActivate", isOptional = true)
        addElement("action", isOptional = false)
    }

    /**
     * Index 5 uses the nullable String serializer so null can be read and written. Every other
     * index is non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): ExpandScreenAction {
        val descriptor = descriptor
        // Bit n is set when element n is decoded, so "id" sets 1 and "action" sets 64.
        var seen = 0
        var id: Int = 0
        // Here null means "not yet read". The mask check below ensures each of these is filled
        // before its !! runs.
        var number: String? = null
        var name: String? = null
        var token: String? = null
        var refreshToken: String? = null
        // Starting at the default means an absent element yields "not activated yet", while an
        // explicit null in the input replaces it with null.
        var lastActivate: String? = "not activated yet"
        var action: String? = null
        val input = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // A repeated element reaches its branch again, and the later value overwrites the
            // earlier one.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    decoding = false
                }

                0 -> {
                    id = input.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    number = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    name = input.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    token = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    refreshToken = input.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }

                5 -> {
                    lastActivate = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), lastActivate)
                    seen = seen or 32
                }

                6 -> {
                    action = input.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)

        // every element except "lastActivate" is required
        if ((seen and 0x5f) != 0x5f) {
            // 0x5f is 1+2+4+8+16+64 = 95, which leaves out bit 32 for "lastActivate". If only
            // "token" is missing, seen is 0x77, and 0x77 and 0x5f is 0x57, so this throws naming
            // "token".
            throwMissingFieldException(seen, 0x5f, descriptor)
        }

        // This is reached only when every required bit is set, so each !! finds a decoded String.
        return ExpandScreenAction(
            id = id,
            number = number!!,
            name = name!!,
            token = token!!,
            refreshToken = refreshToken!!,
            lastActivate = lastActivate,
            action = action!!
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: ExpandScreenAction
    ) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.number)
        output.encodeStringElement(descriptor, 2, value.name)
        output.encodeStringElement(descriptor, 3, value.token)
        output.encodeStringElement(descriptor, 4, value.refreshToken)
        // Element 5 is written when the format asks for defaults or when the value differs from
        // the default. A null lastActivate differs, so it is written as an explicit null.
        if ((output.shouldEncodeElementDefault(
                descriptor,
                5
            ) || !(value.lastActivate == "not activated yet"))
        ) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.lastActivate)
        }
        // "action" comes after the optional element, so its index stays 6 whether or not element 5
        // was written.
        output.encodeStringElement(descriptor, 6, value.action)
        output.endStructure(descriptor)
    }
}
