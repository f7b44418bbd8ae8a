/*
 * Converts BrilerixUserDataElementAttributes to and from any kotlinx.serialization format through
 * a fixed table of 17 optional, nullable elements keyed by hyphenated names. The descriptor fixes
 * each element's index, and childSerializers gives the matching serializer for that index.
 * Deserialize and serialize both walk the same index order, so all four places must change
 * together when a field is added or moved. Decoding collects each value into a local plus one bit
 * per index and hands both to the model's constructor. Encoding writes each element only when the
 * format wants defaults or the value is non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package brilerix.serializers

import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixUserDataElementAttributes
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Stateless singleton whose descriptor is built once, on first use.
 * BrilerixUserDataElementSerializer uses this object for its attributes element in both
 * directions.
 */
object BrilerixUserDataElementAttributesSerializer : GeneratedSerializer<BrilerixUserDataElementAttributes> {

    /**
     * Index order here is the contract: element n in this list is decoded by case n in
     * deserialize, written at index n in serialize and served by entry n of childSerializers.
     * elementsCount must equal the number of addElement calls, 17.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixUserDataElementAttributes",
            generatedSerializer = this,
            elementsCount = 17
        ).apply {
            // The true flag marks each element optional, so input that omits a key still decodes.
            // The matching local then stays null and its seen bit stays clear.
            addElement("payment-type", true)
            addElement("is-company", true)
            addElement("subscription-id", true)
            addElement("segmentation-category", true)
            addElement("language", true)
            addElement("customer-credit-limit", true)
            addElement("is-fleet-manager", true)
            // balance at index 7 is the only floating-point element and pairs with
            // DoubleSerializer on both the read and write side.
            addElement("balance", true)
            addElement("customer-id", true)
            addElement("is-flexy-eligible", true)
            addElement("connection-type", true)
            addElement("is-loyalty-manager", true)
            addElement("category", true)
            addElement("credit-limit", true)
            addElement("msisdn", true)
            // activation-time is carried as a plain String; neither direction parses or formats it
            // as a time.
            addElement("activation-time", true)
            // status is the last index, 16, so its seen bit is 1 shl 16, which is 65536.
            addElement("status", true)
        }

    /**
     * Entries are positional and must line up with the descriptor: 0 String, 1 Boolean, 2 to 4
     * String, 5 Int, 6 Boolean, 7 Double, 8 String, 9 Boolean, 10 String, 11 Boolean, 12 String,
     * 13 Int, 14 to 16 String. Each is wrapped in .nullable, matching the nullable element calls
     * used by deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        BooleanSerializer.nullable,
        DoubleSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        StringSerializer.nullable,
        IntSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    /**
     * Reads elements in whatever order the decoder yields them until it reports the end. Each
     * value goes into its typed local, and index n sets bit n of flag1. Example: input holding
     * only payment-type and balance sets bits 0 and 7, so flag1 = 0x01 or 0x80 = 0x81 (129), and
     * every other property is passed as null.
     */
    override fun deserialize(decoder: Decoder): BrilerixUserDataElementAttributes {
        val descriptor = descriptor
        val decoderStructure = decoder.beginStructure(descriptor)
        // flag keeps the read loop running. flag1 is the seen mask handed to the constructor as
        // seen1 and starts with no bits set.
        var flag: Boolean
        var flag1: Int = 0

        var paymentType: String? = null
        var isCompanyVal: Boolean? = null
        var subscriptionId: String? = null
        var segmentationCategory: String? = null
        var language: String? = null
        var customerCreditLimit: Int? = null
        var isFleetManager: Boolean? = null
        var balance: Double? = null
        var customerId: String? = null
        var isFlexyEligible: Boolean? = null
        var connectionType: String? = null
        var isLoyaltyManager: Boolean? = null
        var category: String? = null
        var creditLimit: Int? = null
        var msisdn: String? = null
        var activationTime: String? = null
        var status: String? = null
        flag = true

        // Each pass asks the decoder for the next element index, and the cases below do not depend
        // on the order in which indices arrive.
        while (flag) {
            val decodeElementIndex = decoderStructure.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE: the decoder has no more elements for this
            // structure. The loop ends without entering the when.
            if (decodeElementIndex == -1) {
                flag = false
                continue
            }

            when (decodeElementIndex) {
                // Each case casts the plain serializer to DeserializationStrategy<*> and the
                // result back to the local's type. decodeNullableSerializableElement returns null
                // for an explicit null in input instead of calling the serializer, and the bit is
                // still set in that case.
                0 -> {
                    paymentType = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = StringSerializer as DeserializationStrategy<*>,
                        previousValue = paymentType
                    ) as String?
                    flag1 = flag1 or 0x00000001
                }
                // The local is named isCompanyVal but reaches the constructor as isCompany. A
                // repeated key sets the same bit again, so the mask does not change.
                1 -> {
                    isCompanyVal = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = BooleanSerializer as DeserializationStrategy<*>,
                        previousValue = isCompanyVal
                    ) as Boolean?
                    flag1 = flag1 or 0x00000002
                }

                2 -> {
                    subscriptionId = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = StringSerializer as DeserializationStrategy<*>,
                        previousValue = subscriptionId
                    ) as String?
                    flag1 = flag1 or 0x00000004
                }

                3 -> {
                    segmentationCategory = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = StringSerializer as DeserializationStrategy<*>,
                        previousValue = segmentationCategory
                    ) as String?
                    flag1 = flag1 or 0x00000008
                }

                4 -> {
                    language = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = StringSerializer as DeserializationStrategy<*>,
                        previousValue = language
                    ) as String?
                    flag1 = flag1 or 0x00000010
                }

                // customer-credit-limit is read through IntSerializer, so the format must supply
                // it as an Int value.
                5 -> {
                    customerCreditLimit = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = IntSerializer as DeserializationStrategy<*>,
                        previousValue = customerCreditLimit
                    ) as Int?
                    flag1 = flag1 or 0x00000020
                }

                6 -> {
                    isFleetManager = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = BooleanSerializer as DeserializationStrategy<*>,
                        previousValue = isFleetManager
                    ) as Boolean?
                    flag1 = flag1 or 0x00000040
                }

                7 -> {
                    balance = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = DoubleSerializer as DeserializationStrategy<*>,
                        previousValue = balance
                    ) as Double?
                    flag1 = flag1 or 0x00000080
                }

                8 -> {
                    customerId = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = StringSerializer as DeserializationStrategy<*>,
                        previousValue = customerId
                    ) as String?
                    flag1 = flag1 or 0x00000100
                }

                9 -> {
                    isFlexyEligible = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 9,
                        deserializer = BooleanSerializer as DeserializationStrategy<*>,
                        previousValue = isFlexyEligible
                    ) as Boolean?
                    flag1 = flag1 or 0x00000200
                }

                10 -> {
                    connectionType = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 10,
                        deserializer = StringSerializer as DeserializationStrategy<*>,
                        previousValue = connectionType
                    ) as String?
                    flag1 = flag1 or 0x00000400
                }

                11 -> {
                    isLoyaltyManager = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 11,
                        deserializer = BooleanSerializer as DeserializationStrategy<*>,
                        previousValue = isLoyaltyManager
                    ) as Boolean?
                    flag1 = flag1 or 0x00000800
                }

                12 -> {
                    category = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 12,
                        deserializer = StringSerializer as DeserializationStrategy<*>,
                        previousValue = category
                    ) as String?
                    flag1 = flag1 or 0x00001000
                }

                13 -> {
                    creditLimit = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 13,
                        deserializer = IntSerializer as DeserializationStrategy<*>,
                        previousValue = creditLimit
                    ) as Int?
                    flag1 = flag1 or 0x00002000
                }

                14 -> {
                    msisdn = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 14,
                        deserializer = StringSerializer as DeserializationStrategy<*>,
                        previousValue = msisdn
                    ) as String?
                    flag1 = flag1 or 0x00004000
                }

                // From index 15 on, the bit is written as 1 shl 15 (0x8000) instead of a hex
                // literal. It follows the same rule: bit n for index n.
                15 -> {
                    activationTime = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 15,
                        deserializer = StringSerializer as DeserializationStrategy<*>,
                        previousValue = activationTime
                    ) as String?
                    flag1 = flag1 or (1 shl 15)
                }

                // 1 shl 16 = 0x10000 is the highest bit used. Input carrying all 17 keys therefore
                // gives flag1 = 0x1FFFF (131071).
                16 -> {
                    status = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 16,
                        deserializer = StringSerializer as DeserializationStrategy<*>,
                        previousValue = status
                    ) as String?
                    flag1 = flag1 or (1 shl 16)
                }
                else -> {
                    // Any index outside 0..16 is an element this descriptor does not declare.
                    // Decoding stops with UnknownFieldException, and endStructure is not reached.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // Runs only after DECODE_DONE, so the decoder closes the structure once every element has
        // been consumed.
        decoderStructure.endStructure(descriptor)
        // Arguments are passed by name, so their order here need not match the descriptor. For
        // example, language comes before segmentationCategory, and isLoyaltyManager comes before
        // isFlexyEligible. Every property is nullable, so an absent key arrives as null with its
        // bit clear.
        return BrilerixUserDataElementAttributes(
            seen1 = flag1,
            paymentType = paymentType,
            isCompany = isCompanyVal,
            subscriptionId = subscriptionId,
            language = language,
            segmentationCategory = segmentationCategory,
            customerCreditLimit = customerCreditLimit,
            isFleetManager = isFleetManager,
            balance = balance,
            customerId = customerId,
            isLoyaltyManager = isLoyaltyManager,
            isFlexyEligible = isFlexyEligible,
            connectionType = connectionType,
            category = category,
            creditLimit = creditLimit,
            msisdn = msisdn,
            activationTime = activationTime,
            status = status
        )
    }

    /**
     * Writes the 17 elements in index order inside one structure. If shouldEncodeElementDefault
     * reports that the format wants defaults, the property is written even when null; otherwise it
     * is written only when non-null. Example: under a format that skips defaults, an object whose
     * only non-null property is msisdn emits just index 14.
     */
    override fun serialize(encoder: Encoder, value: BrilerixUserDataElementAttributes) {
        val descriptor = descriptor
        val encoderStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        // shouldEncodeElementDefault is asked per index. In Json it follows the encodeDefaults
        // setting, so the same object can produce different key sets under different
        // configurations.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 0)) {
            // In this branch a null property is written as an explicit null through the nullable
            // element call.
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = value.`paymentType`
            )
        } else {
            // The property is read once into a local, so the null check and the write see the same
            // value.
            val paymentType = value.`paymentType`
            if (paymentType == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = StringSerializer,
                    value = paymentType
                )
            }
        }

        // Index 1 (is-company) uses BooleanSerializer, matching case 1 of deserialize. Using
        // another serializer here would write a type that case 1 does not read back.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 1)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = BooleanSerializer,
                value = value.`isCompany`
            )
        } else {
            val isCompany = value.`isCompany`
            if (isCompany == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = BooleanSerializer,
                    value = isCompany
                )
            }
        }

        // Index 2 (subscription-id) is written as a String, as case 2 reads it.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 2)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = StringSerializer,
                value = value.`subscriptionId`
            )
        } else {
            val subscriptionId = value.`subscriptionId`
            if (subscriptionId == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = StringSerializer,
                    value = subscriptionId
                )
            }
        }

        // Index 3 (segmentation-category) is written before language even though the constructor
        // call names language first. Writing order follows the descriptor.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 3)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = StringSerializer,
                value = value.`segmentationCategory`
            )
        } else {
            val segmentationCategory = value.`segmentationCategory`
            if (segmentationCategory == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    serializer = StringSerializer,
                    value = segmentationCategory
                )
            }
        }

        // Index 4 (language) is a String element, like indices 0, 2 and 3.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 4)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = StringSerializer,
                value = value.`language`
            )
        } else {
            val language = value.`language`
            if (language == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 4,
                    serializer = StringSerializer,
                    value = language
                )
            }
        }

        // Index 5 (customer-credit-limit) goes through IntSerializer. A null Int is skipped or
        // written as null by the same rule as the strings.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 5)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = IntSerializer,
                value = value.`customerCreditLimit`
            )
        } else {
            val customerCreditLimit = value.`customerCreditLimit`
            if (customerCreditLimit == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 5,
                    serializer = IntSerializer,
                    value = customerCreditLimit
                )
            }
        }

        // Index 6 (is-fleet-manager) is written as a Boolean.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 6)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = BooleanSerializer,
                value = value.`isFleetManager`
            )
        } else {
            val isFleetManager = value.`isFleetManager`
            if (isFleetManager == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 6,
                    serializer = BooleanSerializer,
                    value = isFleetManager
                )
            }
        }

        // Index 7 (balance) is the one element written with DoubleSerializer.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 7)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 7,
                serializer = DoubleSerializer,
                value = value.`balance`
            )
        } else {
            val balance = value.`balance`
            if (balance == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 7,
                    serializer = DoubleSerializer,
                    value = balance
                )
            }
        }

        // Index 8 (customer-id) is written as a String.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 8)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = StringSerializer,
                value = value.`customerId`
            )
        } else {
            val customerId = value.`customerId`
            if (customerId == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 8,
                    serializer = StringSerializer,
                    value = customerId
                )
            }
        }

        // Index 9 (is-flexy-eligible) is a Boolean. It is written before index 11 even though the
        // constructor call names isLoyaltyManager first.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 9)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = BooleanSerializer,
                value = value.`isFlexyEligible`
            )
        } else {
            val isFlexyEligible = value.`isFlexyEligible`
            if (isFlexyEligible == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 9,
                    serializer = BooleanSerializer,
                    value = isFlexyEligible
                )
            }
        }

        // Index 10 (connection-type) is written as a String.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 10)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 10,
                serializer = StringSerializer,
                value = value.`connectionType`
            )
        } else {
            val connectionType = value.`connectionType`
            if (connectionType == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 10,
                    serializer = StringSerializer,
                    value = connectionType
                )
            }
        }

        // Index 11 (is-loyalty-manager) is written as a Boolean.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 11)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 11,
                serializer = BooleanSerializer,
                value = value.`isLoyaltyManager`
            )
        } else {
            val isLoyaltyManager = value.`isLoyaltyManager`
            if (isLoyaltyManager == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 11,
                    serializer = BooleanSerializer,
                    value = isLoyaltyManager
                )
            }
        }

        // Index 12 (category) is a String and a separate element from segmentation-category at
        // index 3.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 12)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 12,
                serializer = StringSerializer,
                value = value.`category`
            )
        } else {
            val category = value.`category`
            if (category == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 12,
                    serializer = StringSerializer,
                    value = category
                )
            }
        }

        // Index 13 (credit-limit) is the second Int element, separate from customer-credit-limit
        // at index 5.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 13)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 13,
                serializer = IntSerializer,
                value = value.`creditLimit`
            )
        } else {
            val creditLimit = value.`creditLimit`
            if (creditLimit == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 13,
                    serializer = IntSerializer,
                    value = creditLimit
                )
            }
        }

        // Index 14 (msisdn) is written as a String.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 14)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 14,
                serializer = StringSerializer,
                value = value.`msisdn`
            )
        } else {
            val msisdn = value.`msisdn`
            if (msisdn == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 14,
                    serializer = StringSerializer,
                    value = msisdn
                )
            }
        }

        // Index 15 (activation-time) is written as the same String it was read as, with no time
        // conversion.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 15)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 15,
                serializer = StringSerializer,
                value = value.`activationTime`
            )
        } else {
            val activationTime = value.`activationTime`
            if (activationTime == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 15,
                    serializer = StringSerializer,
                    value = activationTime
                )
            }
        }

        // Index 16 (status) is the last element written before the structure is closed.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 16)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 16,
                serializer = StringSerializer,
                value = value.`status`
            )
        } else {
            val status = value.`status`
            if (status == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 16,
                    serializer = StringSerializer,
                    value = status
                )
            }
        }
        // Closes the structure opened by beginStructure after all 17 checks, whether or not
        // anything was written. An all-null object under a format that skips defaults therefore
        // yields an empty structure, which in Json is {}.
        encoderStructure.endStructure(descriptor)
    }
}
