/*
 * Maps a ConnectedProductAttributesProduct to and from a nineteen-element structure for any
 * kotlinx.serialization format, keyed by the hyphenated names declared in the descriptor. The
 * descriptor fixes each element's index, and deserialize, serialize and childSerializers all
 * address elements by those same indices, so the four must change together. Reading collects each
 * element into its own local and a presence bit, then passes the mask and all nineteen values to
 * the model's constructor. Writing always emits id and code, and emits any other element only when
 * it is non-null or true or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package brilerix.serializers

import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributesProductBalance as ConnectedProductAttributesBalance
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributesProductBundle as ConnectedProductAttributesBundle
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributesProduct
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributesProductUsage as ConnectedProductAttributesUsage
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
object ConnectedProductAttributesProductSerializer : GeneratedSerializer<ConnectedProductAttributesProduct> {
    /**
     * The 19 is the element count and must equal the number of addElement calls below. Each call's
     * position is its index, from 0 for id to 18 for expiry-at, and only id and code are marked as
     * not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.ConnectedProductAttributesProduct", this, 19).apply {
        addElement("id", false) // required
        addElement("code", false) // required
        addElement("name", true) // optional
        addElement("show", true) // optional
        addElement("type", true) // optional
        addElement("price", true) // optional
        addElement("illegible", true) // optional
        // Keys in the encoded form are these hyphenated names, while serialize reads camel case
        // model properties, such as longInfoText for long-info-text, so a rename on either side
        // must keep the pairing.
        addElement("long-info-text", true) // optional
        addElement("short-description", true) // optional
        addElement("medium-description", true) // optional
        addElement("long-description", true) // optional
        addElement("periodic-amount", true) // optional
        addElement("periodic-unit", true) // optional
        addElement("charge-type", true) // optional
        addElement("display-order", true) // optional
        addElement("bundles", true) // optional
        addElement("balances", true) // optional
        addElement("usages", true) // optional
        addElement("expiry-at", true) // optional
    }

    /**
     * Returns one serializer per element in descriptor order, with nullable wrappers on the
     * elements that may hold null. Entries 15 to 17 are taken by index from the model's
     * serializers array and cast, so that array must keep the bundles, balances and usages
     * serializers at those same positions.
     */
    override fun childSerializers(): Array<KSerializer<*>> = ConnectedProductAttributesProduct.serializers.run { arrayOf(String.serializer(), String.serializer(), MultiLanguagesTextSerializer.nullable, Boolean.serializer(), String.serializer().nullable, String.serializer().nullable, Boolean.serializer(), MultiLanguagesTextSerializer.nullable, MultiLanguagesTextSerializer.nullable, MultiLanguagesTextSerializer.nullable, MultiLanguagesTextSerializer.nullable, Int.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Int.serializer().nullable, (get(15) as KSerializer<Any>).nullable, (get(16) as KSerializer<Any>).nullable, (get(17) as KSerializer<Any>).nullable, String.serializer().nullable) }

    override fun deserialize(decoder: Decoder): ConnectedProductAttributesProduct {
        // Every element read goes through dec, and dec must be closed by the endStructure call
        // after the loop.
        val dec = decoder.beginStructure(descriptor)
        // Fetched once, so elements 15 to 17 are read with the same array entries that
        // childSerializers and serialize use.
        val childSerializers = ConnectedProductAttributesProduct.serializers
        // Bit n is set once element n has been read, so one Int is enough for 19 elements. For
        // input holding only id, code and show, the mask ends as 0x1 or 0x2 or 0x8 = 0xB.
        var bitMask0 = 0
        // Every local starts at null or false, and an element missing from the input is passed on
        // with that starting value and a clear bit.
        var field0: String? = null
        var field1: String? = null
        var field2: MultiLanguagesText? = null
        var field3: Boolean = false
        var field4: String? = null
        var field5: String? = null
        var field6: Boolean = false
        var field7: MultiLanguagesText? = null
        var field8: MultiLanguagesText? = null
        var field9: MultiLanguagesText? = null
        var field10: MultiLanguagesText? = null
        var field11: Int? = null
        var field12: String? = null
        var field13: String? = null
        var field14: Int? = null
        var field15: List<ConnectedProductAttributesBundle?>? = null
        var field16: List<ConnectedProductAttributesBalance?>? = null
        var field17: List<ConnectedProductAttributesUsage?>? = null
        var field18: String? = null
        var cur = true
        // Repeats until the format reports DECODE_DONE, so elements may arrive in any order, and
        // each is handled only by the branch for its index.
        while (cur) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> cur = false
                0 -> {
                    // id is read as a plain, non-nullable string, matching String.serializer() at
                    // index 0 of childSerializers.
                    field0 = dec.decodeStringElement(descriptor, i)
                    bitMask0 = bitMask0 or 0x00000001
                }

                1 -> {
                    field1 = dec.decodeStringElement(descriptor, i)
                    bitMask0 = bitMask0 or 0x00000002
                }

                2 -> {
                    // The current field value is passed as the previous value. If the same key
                    // appears twice, the later read replaces the field and the bit stays set.
                    field2 = dec.decodeNullableSerializableElement(descriptor, i, MultiLanguagesTextSerializer, field2)
                    bitMask0 = bitMask0 or 0x00000004
                }

                3 -> {
                    // show is a plain Boolean. When the key is absent it stays false and bit 0x8
                    // stays clear, which is how the mask tells a missing show apart from an
                    // explicit false.
                    field3 = dec.decodeBooleanElement(descriptor, i)
                    bitMask0 = bitMask0 or 0x00000008
                }

                4 -> {
                    field4 = dec.decodeNullableSerializableElement(descriptor, i, String.serializer(), field4)
                    bitMask0 = bitMask0 or 0x00000010
                }

                5 -> {
                    field5 = dec.decodeNullableSerializableElement(descriptor, i, String.serializer(), field5)
                    bitMask0 = bitMask0 or 0x00000020
                }

                6 -> {
                    field6 = dec.decodeBooleanElement(descriptor, i)
                    bitMask0 = bitMask0 or 0x00000040
                }

                7 -> {
                    field7 = dec.decodeNullableSerializableElement(descriptor, i, MultiLanguagesTextSerializer, field7)
                    bitMask0 = bitMask0 or 0x00000080
                }

                8 -> {
                    field8 = dec.decodeNullableSerializableElement(descriptor, i, MultiLanguagesTextSerializer, field8)
                    bitMask0 = bitMask0 or 0x00000100
                }

                9 -> {
                    field9 = dec.decodeNullableSerializableElement(descriptor, i, MultiLanguagesTextSerializer, field9)
                    bitMask0 = bitMask0 or 0x00000200
                }

                10 -> {
                    field10 = dec.decodeNullableSerializableElement(descriptor, i, MultiLanguagesTextSerializer, field10)
                    bitMask0 = bitMask0 or 0x00000400
                }

                11 -> {
                    field11 = dec.decodeNullableSerializableElement(descriptor, i, Int.serializer(), field11)
                    bitMask0 = bitMask0 or 0x00000800
                }

                12 -> {
                    field12 = dec.decodeNullableSerializableElement(descriptor, i, String.serializer(), field12)
                    bitMask0 = bitMask0 or 0x00001000
                }

                13 -> {
                    field13 = dec.decodeNullableSerializableElement(descriptor, i, String.serializer(), field13)
                    bitMask0 = bitMask0 or 0x00002000
                }

                14 -> {
                    field14 = dec.decodeNullableSerializableElement(descriptor, i, Int.serializer(), field14)
                    bitMask0 = bitMask0 or 0x00004000
                }

                15 -> {
                    // The array entry is cast to the list type held in field15, and serialize uses
                    // the same entry 15 for writing.
                    field15 = dec.decodeNullableSerializableElement(descriptor, i, childSerializers[15] as KSerializer<List<ConnectedProductAttributesBundle?>>, field15)
                    bitMask0 = bitMask0 or 0x00008000
                }

                16 -> {
                    field16 = dec.decodeNullableSerializableElement(descriptor, i, childSerializers[16] as KSerializer<List<ConnectedProductAttributesBalance?>>, field16)
                    bitMask0 = bitMask0 or 0x00010000
                }

                17 -> {
                    field17 = dec.decodeNullableSerializableElement(descriptor, i, childSerializers[17] as KSerializer<List<ConnectedProductAttributesUsage?>>, field17)
                    bitMask0 = bitMask0 or 0x00020000
                }

                18 -> {
                    field18 = dec.decodeNullableSerializableElement(descriptor, i, String.serializer(), field18)
                    // 0x40000 is 1 shl 18, the highest bit used, so bits 19 to 31 of the mask
                    // always stay clear.
                    bitMask0 = bitMask0 or 0x00040000
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Reached only after DECODE_DONE; an index outside 0 to 18 has already thrown
        // UnknownFieldException in the else branch.
        dec.endStructure(descriptor)
        // The mask comes first, then field0 to field18 in index order. Moving an element in the
        // descriptor means reordering these arguments to match.
        return ConnectedProductAttributesProduct(bitMask0, field0, field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18)
    }

    /**
     * Writes elements in index order. Optional elements that are null or false are left out unless
     * the format asks for defaults.
     */
    override fun serialize(encoder: Encoder, value: ConnectedProductAttributesProduct) {
        val output = encoder.beginStructure(descriptor)
        val childSerializers = ConnectedProductAttributesProduct.serializers

        val data0 = value.id
        // id and code are written unconditionally because they are the only elements not marked
        // optional.
        output.encodeStringElement(descriptor, 0, data0)
        val data1 = value.code
        output.encodeStringElement(descriptor, 1, data1)
        val data2 = value.name
        // An optional element is written when shouldEncodeElementDefault returns true for its
        // index or when its value is not null. With that call returning false and name null, the
        // name key is absent from the output.
        if ((output.shouldEncodeElementDefault(descriptor, 2)) || (data2 != null)) output.encodeNullableSerializableElement(descriptor, 2, MultiLanguagesTextSerializer, data2)
        val data3 = value.show
        // For Booleans the test is the value itself, so show is written when true and left out
        // when false, unless defaults are requested.
        if ((output.shouldEncodeElementDefault(descriptor, 3)) || (data3)) output.encodeBooleanElement(descriptor, 3, data3)
        val data4 = value.type
        if ((output.shouldEncodeElementDefault(descriptor, 4)) || (data4 != null)) output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), data4)
        val data5 = value.price
        if ((output.shouldEncodeElementDefault(descriptor, 5)) || (data5 != null)) output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), data5)
        val data6 = value.illegible
        if ((output.shouldEncodeElementDefault(descriptor, 6)) || (data6)) output.encodeBooleanElement(descriptor, 6, data6)
        val data7 = value.longInfoText
        if ((output.shouldEncodeElementDefault(descriptor, 7)) || (data7 != null)) output.encodeNullableSerializableElement(descriptor, 7, MultiLanguagesTextSerializer, data7)
        val data8 = value.shortDescription
        if ((output.shouldEncodeElementDefault(descriptor, 8)) || (data8 != null)) output.encodeNullableSerializableElement(descriptor, 8, MultiLanguagesTextSerializer, data8)
        val data9 = value.mediumDescription
        if ((output.shouldEncodeElementDefault(descriptor, 9)) || (data9 != null)) output.encodeNullableSerializableElement(descriptor, 9, MultiLanguagesTextSerializer, data9)
        val data10 = value.longDescription
        if ((output.shouldEncodeElementDefault(descriptor, 10)) || (data10 != null)) output.encodeNullableSerializableElement(descriptor, 10, MultiLanguagesTextSerializer, data10)
        val data11 = value.periodicAmount
        if ((output.shouldEncodeElementDefault(descriptor, 11)) || (data11 != null)) output.encodeNullableSerializableElement(descriptor, 11, Int.serializer(), data11)
        val data12 = value.periodicUnit
        if ((output.shouldEncodeElementDefault(descriptor, 12)) || (data12 != null)) output.encodeNullableSerializableElement(descriptor, 12, String.serializer(), data12)
        val data13 = value.chargeType
        if ((output.shouldEncodeElementDefault(descriptor, 13)) || (data13 != null)) output.encodeNullableSerializableElement(descriptor, 13, String.serializer(), data13)
        val data14 = value.displayOrder
        if ((output.shouldEncodeElementDefault(descriptor, 14)) || (data14 != null)) output.encodeNullableSerializableElement(descriptor, 14, Int.serializer(), data14)
        val data15 = value.bundles
        // Uses entry 15 of the model's serializers array, the same entry used when reading, so
        // bundles are written and read through one serializer.
        if ((output.shouldEncodeElementDefault(descriptor, 15)) || (data15 != null)) output.encodeNullableSerializableElement(descriptor, 15, childSerializers[15] as KSerializer<List<ConnectedProductAttributesBundle?>>, data15)
        val data16 = value.balances
        if ((output.shouldEncodeElementDefault(descriptor, 16)) || (data16 != null)) output.encodeNullableSerializableElement(descriptor, 16, childSerializers[16] as KSerializer<List<ConnectedProductAttributesBalance?>>, data16)
        val data17 = value.usages
        if ((output.shouldEncodeElementDefault(descriptor, 17)) || (data17 != null)) output.encodeNullableSerializableElement(descriptor, 17, childSerializers[17] as KSerializer<List<ConnectedProductAttributesUsage?>>, data17)
        val data18 = value.expiryAt
        if ((output.shouldEncodeElementDefault(descriptor, 18)) || (data18 != null)) output.encodeNullableSerializableElement(descriptor, 18, String.serializer(), data18)
        output.endStructure(descriptor)
    }

    /**
     * The model has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
