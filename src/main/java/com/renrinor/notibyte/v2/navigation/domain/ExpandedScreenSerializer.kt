/*
 * Converts Screens.ExpandedScreen to and from a six-element structure. "id" is an Int, followed by
 * four required Strings, "number", "name", "token" and "refreshToken", and then "lastActivate" as
 * an optional nullable String at index 5. deserialize gathers elements by index into locals and
 * flags each in the seen mask. It throws when any of the first five is absent, otherwise it
 * constructs the instance. serialize emits indices 0 to 4 unconditionally and emits index 5 only
 * when defaults are requested or the value is not "not activated yet".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renrinor.notibyte.v2.navigation.domain

import com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandedScreen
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
object ExpandedScreenSerializer : GeneratedSerializer<ExpandedScreen> {
    /**
     * Element count 6 must equal the number of addElement calls. Their order defines the indices
     * used throughout.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.renrinor.notibyte.v2.navigation.domain.Screens.ExpandedScreen",
        this,
        6
    ).apply {
        addElement("id", isOptional = false)
        addElement("number", isOptional = false)
        addElement("name", isOptional = false)
        addElement("token", isOptional = false)
        addElement("refreshToken", isOptional = false)
        // "lastActivate" is the only optional element, so it is the only one the mask check
        // ignores.
        addElement("lastActivate", isOptional = true)
    }

    /**
     * Element serializers are listed by index. Position 5 is nullable to match the String?
     * property.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): ExpandedScreen {
        val descriptor = descriptor
        var seen = 0
        var id: Int = 0
        // These start as null to mean "not read". After the mask check, each is known to hold a
        // decoded String.
        var number: String? = null
        var name: String? = null
        var token: String? = null
        var refreshToken: String? = null
        // The default lives in this local, so a missing "lastActivate" keeps it, while an explicit
        // null overwrites it.
        var lastActivate: String? = "not activated yet"
        val input = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // Indices outside 0 to 5 stop decoding with UnknownFieldException. DECODE_DONE ends
            // the loop.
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

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)

        // every element except "lastActivate" is required
        if ((seen and 0x1f) != 0x1f) {
            // 0x1f is bits 0 to 4 (31). For input lacking "name", seen is 0x3b, and 0x3b and 0x1f
            // is 0x1b, not 0x1f, so MissingFieldException reports "name".
            throwMissingFieldException(seen, 0x1f, descriptor)
        }

        // All required bits have passed, so none of the !! operators below can see null.
        return ExpandedScreen(
            id = id,
            number = number!!,
            name = name!!,
            token = token!!,
            refreshToken = refreshToken!!,
            lastActivate = lastActivate
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: ExpandedScreen
    ) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.number)
        output.encodeStringElement(descriptor, 2, value.name)
        output.encodeStringElement(descriptor, 3, value.token)
        output.encodeStringElement(descriptor, 4, value.refreshToken)
        // On formats that skip defaults, an instance holding "not activated yet" omits element 5,
        // and decoding restores the same text from the local default.
        if ((output.shouldEncodeElementDefault(
                descriptor,
                5
            ) || !(value.lastActivate == "not activated yet"))
        ) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.lastActivate)
        }
        output.endStructure(descriptor)
    }
}
