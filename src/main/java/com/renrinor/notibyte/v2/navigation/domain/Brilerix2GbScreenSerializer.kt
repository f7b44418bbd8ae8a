/*
 * Converts Screens.Brilerix2GbScreen to and from any kotlinx.serialization format as a structure
 * with one required Int element, "id", at index 0. The descriptor declares the element.
 * childSerializers supplies the Int serializer for the same index. deserialize and serialize each
 * open and close the structure on that same descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renrinor.notibyte.v2.navigation.domain

import com.renrinor.notibyte.v2.navigation.domain.Screens.Brilerix2GbScreen
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object Brilerix2GbScreenSerializer : GeneratedSerializer<Brilerix2GbScreen> {
    /**
     * The serial name is the full nested class name and the element count is 1. The index given by
     * addElement is the one used by decodeIntElement and encodeIntElement below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.renrinor.notibyte.v2.navigation.domain.Screens.Brilerix2GbScreen",
        this,
        1
    ).apply {
        addElement("id", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): Brilerix2GbScreen {
        val descriptor = descriptor
        // Bit 0 of seen records that "id" has arrived. Until then, the 0 in id is only a
        // placeholder and never reaches the result.
        var seen = 0
        var id: Int = 0
        val input = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // The format may report elements in any order and returns DECODE_DONE once the
            // structure ends. Any index other than 0 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    decoding = false
                }

                0 -> {
                    id = input.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)

        // "id" is required
        if ((seen and 1) != 1) {
            // For an empty structure seen stays 0, and 0 and 1 is 0, so this throws
            // MissingFieldException naming "id". The check runs after endStructure, so the input
            // is fully consumed before the error.
            throwMissingFieldException(seen, 1, descriptor)
        }

        return Brilerix2GbScreen(
            id = id
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: Brilerix2GbScreen
    ) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // The id is written every time, because the element is not optional and has no default to
        // skip.
        output.encodeIntElement(descriptor, 0, value.id)
        output.endStructure(descriptor)
    }
}
