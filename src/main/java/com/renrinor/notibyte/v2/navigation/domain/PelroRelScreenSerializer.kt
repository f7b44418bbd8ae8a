/*
 * Serializes Screens.PelroRelScreen as a structure with one required Int element, "userId".
 * serialize writes that element at index 0. deserialize reads element indices until DECODE_DONE,
 * records in a bit mask which elements arrived, and passes the mask and the value to the class's
 * two-argument constructor. The file-level Suppress and the OptIn let this object use the internal
 * GeneratedSerializer and PluginGeneratedSerialDescriptor types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.renrinor.notibyte.v2.navigation.domain

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PelroRelScreenSerializer : GeneratedSerializer<Screens.PelroRelScreen> {

    /**
     * The serial name is the fully qualified class name and the element count is 1. Index 0 here
     * must match the index used in serialize, deserialize and childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.renrinor.notibyte.v2.navigation.domain.Screens.PelroRelScreen", this, 1).apply {
            addElement("userId", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: Screens.PelroRelScreen) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.userId)
        }
    }

    override fun deserialize(decoder: Decoder): Screens.PelroRelScreen {
        // Stays 0 if "userId" is missing from the input. In that case seen0 also stays 0, which
        // tells the constructor the element was absent.
        var userId = 0
        // Bit mask of the elements that were present in the input
        var seen0 = 0

        decoder.decodeStructure(descriptor) {
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        userId = decodeIntElement(descriptor, 0)
                        // Bit 0 stands for element index 0, so a present "userId" gives a mask of
                        // 1.
                        seen0 = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        return Screens.PelroRelScreen(seen0, userId)
    }

    /**
     * Holds one entry, in element order: index 0 is the Int serializer for "userId".
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
