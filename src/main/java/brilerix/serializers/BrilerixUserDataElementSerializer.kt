/*
 * Maps BrilerixUserDataElement to and from a three-element structure: id, type and attributes.
 * Attributes is delegated to BrilerixUserDataElementAttributesSerializer in both directions. All
 * three elements are optional and nullable. Decoding records a seen bit per index and passes it
 * with the values to the model's constructor; encoding omits null elements unless the format asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package brilerix.serializers

import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixUserDataElement
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixUserDataElementAttributes
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object BrilerixUserDataElementSerializer : GeneratedSerializer<BrilerixUserDataElement> {

    /**
     * Index 0 is id, 1 is type and 2 is attributes. deserialize, serialize and childSerializers
     * all rely on this order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.BrilerixUserDataElement",
            generatedSerializer = this,
            elementsCount = 3
        ).apply {
            addElement("id", true)
            addElement("type", true)
            addElement("attributes", true)
        }

    /**
     * The third entry wraps the attributes serializer object in .nullable, so the nested object
     * may be absent or null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        BrilerixUserDataElementAttributesSerializer.nullable,
    )

    /**
     * The nested ifs work as an index dispatch: not -1, then not 0, not 1 and not 2 leads to
     * UnknownFieldException. id sets bit 1, type sets 2 and attributes sets 4. Example: input with
     * only type and attributes gives seenProperties = 2 or 4 = 6, and id stays null.
     */
    override fun deserialize(decoder: Decoder): BrilerixUserDataElement {
        val descriptor = descriptor
        val decodeStructure = decoder.beginStructure(descriptor)
        var flag: Boolean
        var id: String? = null
        // flag1 only holds the new mask until it is copied into seenProperties. seenProperties is
        // what reaches the constructor.
        var flag1: Int
        var seenProperties: Int = 0
        var type: String? = null
        var attributes: BrilerixUserDataElementAttributes? = null
        flag = true

        while (flag) {
            val decodeElementIndex = decodeStructure.decodeElementIndex(descriptor)
            // -1 is DECODE_DONE, handled by the else branch at the bottom, which stops the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // Reached only when the index is not -1, 0 or 1. Any value other than 2
                        // aborts decoding.
                        if (decodeElementIndex != 2) {
                            throw UnknownFieldException(decodeElementIndex)
                        }
                        // The attributes element is read by the attributes serializer, which opens
                        // and closes its own nested structure. previousValue holds the attributes
                        // read so far and is null the first time.
                        attributes =
                            decodeStructure.decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 2,
                                deserializer = BrilerixUserDataElementAttributesSerializer as DeserializationStrategy<*>,
                                previousValue = attributes
                            ) as BrilerixUserDataElementAttributes?
                        flag1 = seenProperties or 4
                        seenProperties = flag1
                    } else {
                        type =
                            decodeStructure.decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = StringSerializer as DeserializationStrategy<*>,
                                previousValue = type
                            ) as String?
                        flag1 = seenProperties or 2
                        seenProperties = flag1
                    }
                } else {
                    id =
                        decodeStructure.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = StringSerializer as DeserializationStrategy<*>,
                            previousValue = id
                        ) as String?
                    flag1 = seenProperties or 1
                    seenProperties = flag1
                }
            } else {
                flag = false
            }
        }
        decodeStructure.endStructure(descriptor)
        // Arguments are positional: mask, id, type, then attributes. The constructor's parameter
        // order must match this.
        return BrilerixUserDataElement(seenProperties, id, type, attributes)
    }

    /**
     * Writes id, type and attributes in index order. Each is written when the format wants
     * defaults, and otherwise only when non-null. Null attributes under a format that skips
     * defaults produce no attributes key at all.
     */
    override fun serialize(encoder: Encoder, value: BrilerixUserDataElement) {
        val descriptor = descriptor
        val encoderStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 0)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = StringSerializer,
                value = value.`id`
            )
        } else {
            val elementValue = value.`id`
            if (elementValue == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = StringSerializer,
                    value = elementValue
                )
            }
        }
        // Index 1 (type) mirrors index 0: it is a String and follows the same default rule.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 1)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = StringSerializer,
                value = value.`type`
            )
        } else {
            val elementValue1 = value.`type`
            if (elementValue1 == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    serializer = StringSerializer,
                    value = elementValue1
                )
            }
        }
        // attributes is encoded through BrilerixUserDataElementAttributesSerializer, the same
        // serializer used to decode index 2.
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 2)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = BrilerixUserDataElementAttributesSerializer,
                value = value.`attributes`
            )
        } else {
            val elementValue2 = value.`attributes`
            if (elementValue2 == null) {
                // Value is null and the element has a default value — omit it
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    serializer = BrilerixUserDataElementAttributesSerializer,
                    value = elementValue2
                )
            }
        }

        // Runs even when all three elements were skipped, leaving an empty structure.
        encoderStructure.endStructure(descriptor)
    }
}
