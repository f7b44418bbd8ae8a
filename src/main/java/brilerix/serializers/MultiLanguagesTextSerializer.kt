/*
 * Maps MultiLanguagesText to and from a structure with a single optional, nullable element, text,
 * whose value goes through MultiLanguagesTextCodesSerializer. Decoding returns seen1 = 1 when text
 * appeared in input and 0 when it was absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package brilerix.serializers

import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.MultiLanguagesText
import com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.MultiLanguagesTextCodes
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for MultiLanguagesText. The nullable `text` element is written only when
 * defaults must be encoded or its value is non-null.
 */
object MultiLanguagesTextSerializer : GeneratedSerializer<MultiLanguagesText> {

    /**
     * Index 0 is the only element. serialize and deserialize both hard-code that index, so adding
     * an element means changing the descriptor, childSerializers and both methods.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.renrinor.notibyte.v2.simProvidersApis.brilerix.model.MultiLanguagesText",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
            addElement("text", true) // text field
        }

    /**
     * The nullable wrapper matches the nullable decode and encode calls used for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MultiLanguagesTextCodesSerializer.nullable,
    )

    /**
     * Writes at index 0 of the same descriptor that deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: MultiLanguagesText) {
        val descriptor = descriptor
        val encoderStructure: CompositeEncoder = encoder.beginStructure(descriptor)

        // For text field: encode when defaults are required or the value is non-null
        if (encoderStructure.shouldEncodeElementDefault(descriptor, 0)) {
            encoderStructure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = MultiLanguagesTextCodesSerializer,
                value = value.text
            )
        } else {
            // If the text field is null, skip it
            val textValue = value.text
            if (textValue == null) {
                // Skip this element
            } else {
                encoderStructure.encodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    serializer = MultiLanguagesTextCodesSerializer,
                    value = textValue
                )
            }
        }

        encoderStructure.endStructure(descriptor)
    }

    /**
     * Loops until DECODE_DONE. Index 0 decodes text and sets bit 0, and any other index throws.
     * Example: in Json, an object holding "text": null gives text = null with seenElements = 1,
     * while an empty object gives null with seenElements = 0. The two cases therefore reach the
     * constructor with different masks.
     */
    override fun deserialize(decoder: Decoder): MultiLanguagesText {
        val descriptor = descriptor
        val decoderStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var seenElements: Int = 0
        var text: MultiLanguagesTextCodes? = null

        loop@ while (true) {
            val index: Int = decoderStructure.decodeElementIndex(descriptor)
            // Breaking before the when keeps -1 from reaching the else branch, where it would be
            // reported as an unknown field.
            if (index == CompositeDecoder.DECODE_DONE) break@loop
            when (index) {
                0 -> {
                    text = decoderStructure.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = MultiLanguagesTextCodesSerializer as DeserializationStrategy<*>,
                        previousValue = text
                    ) as MultiLanguagesTextCodes?
                    seenElements = (seenElements or 0x00000001)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only on normal loop exit; an exception from the when skips it.
        decoderStructure.endStructure(descriptor)

        return MultiLanguagesText(
            seen1 = seenElements,
            text = text
        )
    }
}
