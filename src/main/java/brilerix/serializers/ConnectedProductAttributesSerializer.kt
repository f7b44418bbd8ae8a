/*
 * Reads and writes a ConnectedProductAttributes as a four-element structure of name, show,
 * category and products. Every element is optional, so an empty structure decodes with mask 0,
 * null values and show false. Deserialize sets one bit per element read and passes the mask first
 * to the model's constructor. Serialize writes an element only when it is non-null or true, or
 * when the format requests defaults. The products list uses the serializer at index 3 of the
 * model's serializers array in all three places where it is needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package brilerix.serializers

import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributes
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributesProduct
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.MultiLanguagesText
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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ConnectedProductAttributesSerializer : GeneratedSerializer<ConnectedProductAttributes> {
    /**
     * Four elements, all optional. Their indices 0 to 3 follow the addElement order and are shared
     * by every method below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributes", this, 4).apply {
        addElement("name", true)
        addElement("show", true)
        addElement("category", true)
        addElement("products", true)
    }

    /**
     * Order must match the descriptor. Only the products entry comes from the model's array, by
     * index 3, and it is wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = ConnectedProductAttributes.serializers.run { arrayOf(MultiLanguagesTextSerializer.nullable, Boolean.serializer(), String.serializer().nullable, (get(3) as KSerializer<Any>).nullable) }

    override fun deserialize(decoder: Decoder): ConnectedProductAttributes {
        val dec = decoder.beginStructure(descriptor)
        val childSerializers = ConnectedProductAttributes.serializers
        // For input holding name and products only, the mask ends as 0x1 or 0x8 = 0x9.
        var bitMask0 = 0
        var field0: MultiLanguagesText? = null
        var field1: Boolean = false
        var field2: String? = null
        var field3: List<ConnectedProductAttributesProduct?>? = null
        var cur = true
        while (cur) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> cur = false
                0 -> {
                    field0 = dec.decodeNullableSerializableElement(descriptor, i, MultiLanguagesTextSerializer, field0)
                    bitMask0 = bitMask0 or 0x00000001
                }

                1 -> {
                    field1 = dec.decodeBooleanElement(descriptor, i)
                    bitMask0 = bitMask0 or 0x00000002
                }

                2 -> {
                    field2 = dec.decodeNullableSerializableElement(descriptor, i, String.serializer(), field2)
                    bitMask0 = bitMask0 or 0x00000004
                }

                3 -> {
                    // Entry 3 of the model's array is cast to a list of nullable
                    // ConnectedProductAttributesProduct values, the declared type of field3.
                    field3 = dec.decodeNullableSerializableElement(descriptor, i, childSerializers[3] as KSerializer<List<ConnectedProductAttributesProduct?>>, field3)
                    bitMask0 = bitMask0 or 0x00000008
                }
                else -> throw UnknownFieldException(i)
            }
        }
        dec.endStructure(descriptor)
        // The mask comes first, then the four fields in index order.
        return ConnectedProductAttributes(bitMask0, field0, field1, field2, field3)
    }

    override fun serialize(encoder: Encoder, value: ConnectedProductAttributes) {
        val output = encoder.beginStructure(descriptor)
        val childSerializers = ConnectedProductAttributes.serializers

        val data0 = value.name
        if ((output.shouldEncodeElementDefault(descriptor, 0)) || (data0 != null)) output.encodeNullableSerializableElement(descriptor, 0, MultiLanguagesTextSerializer, data0)
        val data1 = value.show
        // show is written when true and left out when false, unless the format requests defaults.
        if ((output.shouldEncodeElementDefault(descriptor, 1)) || (data1)) output.encodeBooleanElement(descriptor, 1, data1)
        val data2 = value.category
        if ((output.shouldEncodeElementDefault(descriptor, 2)) || (data2 != null)) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), data2)
        val data3 = value.products
        // Uses the same entry 3 as deserialize, so products are read and written through one
        // serializer.
        if ((output.shouldEncodeElementDefault(descriptor, 3)) || (data3 != null)) output.encodeNullableSerializableElement(descriptor, 3, childSerializers[3] as KSerializer<List<ConnectedProductAttributesProduct?>>, data3)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
