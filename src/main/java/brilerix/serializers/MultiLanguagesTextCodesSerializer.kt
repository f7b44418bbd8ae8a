/*
 * Maps MultiLanguagesTextCodes to a structure of three optional, nullable strings keyed ar, fr and
 * en. Deserialize reads the keys in any order, sets bit 0, 1 or 2 for each key found and passes
 * the mask with the three values to the model's constructor. Serialize writes a key only when its
 * value is not null or the format asks for defaults. Every element is a nullable String, so unlike
 * the other serializers it needs no serializers array from the model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package brilerix.serializers

import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.MultiLanguagesTextCodes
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
object MultiLanguagesTextCodesSerializer : GeneratedSerializer<MultiLanguagesTextCodes> {
    /**
     * Three elements at index 0 for ar, 1 for fr and 2 for en. deserialize and serialize use these
     * index numbers directly.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.MultiLanguagesTextCodes", this, 3).apply {
        addElement("ar", true)
        addElement("fr", true)
        addElement("en", true)
    }

    /**
     * All three entries are String.serializer().nullable, in descriptor order, so an explicit null
     * is accepted on reading and can be written when defaults are requested.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable)

    override fun deserialize(decoder: Decoder): MultiLanguagesTextCodes {
        val dec = decoder.beginStructure(descriptor)
        // With only en present the mask ends as 0x4; with all three keys present it ends as 0x7.
        var bitMask0 = 0
        var field0: String? = null
        var field1: String? = null
        var field2: String? = null
        var cur = true
        while (cur) {
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> cur = false
                0 -> {
                    // The current value is passed as the previous value, and a repeated ar key
                    // replaces the earlier one.
                    field0 = dec.decodeNullableSerializableElement(descriptor, i, String.serializer(), field0)
                    bitMask0 = bitMask0 or 0x00000001
                }

                1 -> {
                    field1 = dec.decodeNullableSerializableElement(descriptor, i, String.serializer(), field1)
                    bitMask0 = bitMask0 or 0x00000002
                }

                2 -> {
                    field2 = dec.decodeNullableSerializableElement(descriptor, i, String.serializer(), field2)
                    bitMask0 = bitMask0 or 0x00000004
                }

                else -> throw UnknownFieldException(i)
            }
        }
        // Reached only after DECODE_DONE; any index other than 0 to 2 has already thrown
        // UnknownFieldException.
        dec.endStructure(descriptor)
        // The mask comes first, then ar, fr and en in index order.
        return MultiLanguagesTextCodes(bitMask0, field0, field1, field2)
    }

    override fun serialize(encoder: Encoder, value: MultiLanguagesTextCodes) {
        val output = encoder.beginStructure(descriptor)
        val data0 = value.ar
        // With ar null and shouldEncodeElementDefault false for index 0, the ar key is left out of
        // the output.
        if ((output.shouldEncodeElementDefault(descriptor, 0)) || (data0 != null)) output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), data0)
        val data1 = value.fr
        if ((output.shouldEncodeElementDefault(descriptor, 1)) || (data1 != null)) output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), data1)
        val data2 = value.en
        if ((output.shouldEncodeElementDefault(descriptor, 2)) || (data2 != null)) output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), data2)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
