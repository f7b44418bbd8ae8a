/*
 * Converts OoredooUserInfo to and from a nine-element structure in which every element is
 * optional. The first seven are non-null strings for phone number, plan, names, PUK code, start
 * date and plan type, followed by nullable gender and customerType. Decoding accepts elements in
 * any order, stores each in a local, sets one bit per index in a mask, and passes the mask plus
 * all nine values to the model constructor. Encoding omits each string that equals the literal it
 * is compared against and each null nullable element, unless the encoder asks for default values
 * to be written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package headers

import com.renrinor.notibyte.main.model.http.OoredooUserInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object OoredooUserInfoSerializer : GeneratedSerializer<OoredooUserInfo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.renrinor.notibyte.main.model.http.OoredooUserInfo", this, 9).apply {
            // Every element is optional, so the decoder loop accepts any subset, including none.
            // The position of each addElement call fixes that element's bit in the mask.
            addElement("phoneNumber", true)
            addElement("ratePlan", true)
            addElement("firstName", true)
            addElement("lastName", true)
            addElement("pukCode", true)
            addElement("startDate", true)
            addElement("planType", true)
            addElement("gender", true)
            addElement("customerType", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries 0 to 6 are non-null, matching the decodeStringElement reads below. Entries 7 and
        // 8 are nullable, matching the nullable reads of gender and customerType.
        val stringSerializer = StringSerializer
        val nullableStringSerializer = StringSerializer.nullable
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            nullableStringSerializer,
            nullableStringSerializer)
    }

    override fun deserialize(decoder: Decoder): OoredooUserInfo {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var phoneNumber: String? = null
        var ratePlan: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var pukCode: String? = null
        var startDate: String? = null
        var planType: String? = null
        var gender: String? = null
        var customerType: String? = null
        // Bit mask of the elements that were present in the input
        var seen = 0
        var isDecodingDone = false

        while (!isDecodingDone) {
            // Each index sets a power-of-two bit: index 0 sets 0x1 and index 8 sets 0x100. A
            // complete input yields 0x1FF (511); an input with only phoneNumber and gender yields
            // 0x81.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDecodingDone = true
                0 -> {
                    phoneNumber = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    ratePlan = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    firstName = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    lastName = compositeDecoder.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    pukCode = compositeDecoder.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    startDate = compositeDecoder.decodeStringElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    planType = compositeDecoder.decodeStringElement(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    // gender and customerType are read through the nullable path, so an explicit
                    // null sets the bit while leaving the value null. The other seven elements are
                    // read as plain strings.
                    gender = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, gender)
                    seen = seen or 0x80
                }
                8 -> {
                    customerType = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer, customerType)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Locals for absent elements are still null here. The mask, not the values, records which
        // elements the input supplied.
        return OoredooUserInfo(
            seen,
            phoneNumber,
            ratePlan,
            firstName,
            lastName,
            pukCode,
            startDate,
            planType,
            gender,
            customerType,
        )
    }

    /**
     * Each element is checked on its own. A string equal to its compared literal, or a null gender
     * or customerType, is left out unless shouldEncodeElementDefault returns true for that index.
     */
    override fun serialize(encoder: Encoder, value: OoredooUserInfo) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.phoneNumber != "05xxxxxxxx") compositeEncoder.encodeStringElement(descriptor, 0, value.phoneNumber)
        // For example, with default encoding off and ratePlan equal to "unknown", index 1 is
        // skipped. Index 0 is still written if phoneNumber differs from its own literal.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.ratePlan != "unknown") compositeEncoder.encodeStringElement(descriptor, 1, value.ratePlan)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.firstName != "unknown") compositeEncoder.encodeStringElement(descriptor, 2, value.firstName)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.lastName != "unknown") compositeEncoder.encodeStringElement(descriptor, 3, value.lastName)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.pukCode != "unknown") compositeEncoder.encodeStringElement(descriptor, 4, value.pukCode)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.startDate != "unknown") compositeEncoder.encodeStringElement(descriptor, 5, value.startDate)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.planType != "unknown") compositeEncoder.encodeStringElement(descriptor, 6, value.planType)
        // A null gender or customerType is written as an explicit null only when
        // shouldEncodeElementDefault is true for its index.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.gender != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.gender)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.customerType != null) compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.customerType)

        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
