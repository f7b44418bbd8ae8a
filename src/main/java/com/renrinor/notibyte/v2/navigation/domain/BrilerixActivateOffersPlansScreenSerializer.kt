/*
 * Converts Screens.BrilerixActivateOffersPlansScreen to and from a one-element structure whose
 * required element "id" is an Int at index 0. deserialize loops over the indices the decoder
 * reports, records "id" in a bitmask and rejects input lacking it. serialize writes the single
 * element between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renrinor.notibyte.v2.navigation.domain

import com.renrinor.notibyte.v2.navigation.domain.Screens.BrilerixActivateOffersPlansScreen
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
object BrilerixActivateOffersPlansScreenSerializer : GeneratedSerializer<BrilerixActivateOffersPlansScreen> {
    /**
     * Declares exactly one element. Raising the count or adding elements would also need new
     * branches in deserialize and new encode calls in serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.renrinor.notibyte.v2.navigation.domain.Screens.BrilerixActivateOffersPlansScreen",
        this,
        1
    ).apply {
        addElement("id", isOptional = false)
    }

    /**
     * The array position must match the element index. Here Int.serializer() sits at 0 for "id".
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): BrilerixActivateOffersPlansScreen {
        val descriptor = descriptor
        var seen = 0
        // Holds 0 until the element is read. The mask check keeps this placeholder from being
        // returned.
        var id: Int = 0
        val input = decoder.beginStructure(descriptor)
        var decoding = true
        while (decoding) {
            // If "id" appears twice, its branch runs twice and the later value wins. Unknown
            // indices end decoding with UnknownFieldException.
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
            // seen must have bit 0x1 set. Any input without "id" leaves it clear and throws before
            // construction.
            throwMissingFieldException(seen, 1, descriptor)
        }

        return BrilerixActivateOffersPlansScreen(
            id = id
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: BrilerixActivateOffersPlansScreen
    ) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // The value is taken from the instance and written at index 0 with no default check.
        output.encodeIntElement(descriptor, 0, value.id)
        output.endStructure(descriptor)
    }
}
