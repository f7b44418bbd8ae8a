@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.appupdates

import com.renrinor.notibyte.v2.appUpdates.model.AppUpdate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Both elements are required (optional = false). The descriptor order versionCode then priority
 * must match childSerializers and the indices used in deserialize and serialize.
 */
object AppUpdateSerializer : GeneratedSerializer<AppUpdate> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.renrinor.notibyte.v2.appUpdates.model.AppUpdate",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        addElement("versionCode", false)
        addElement("priority", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer, // versionCode
        IntSerializer, // priority
    )

    /**
     * Deserializes an [AppUpdate] from the provided [decoder] using the generated descriptor.
     *
     * Reads each element of the serial descriptor in sequence and accumulates them into an
     * instance of [AppUpdate]. Element indices and their presence/absence are tracked with a
     * bit mask: bit 0 -> `versionCode` (index 0), bit 1 -> `priority` (index 1).
     *
     * @throws UnknownFieldException if an unexpected element index is encountered.
     * @return The deserialized [AppUpdate] instance containing the parsed values.
     */
    override fun deserialize(decoder: Decoder): AppUpdate {
        val descriptor = descriptor
        val decoderStructure = decoder.beginStructure(descriptor)
        // Bit i is set when element i is read. Input with only priority gives 2, and input with
        // both gives 3. The mask reaches the constructor as seen1.
        var seenElements = 0
        var decoding = true
        // Zero is only a placeholder. A missing element keeps it and leaves its bit clear, so
        // seen1 is what tells absence apart from a real 0.
        var versionCode = 0
        var priority = 0
        while (decoding) {
            // If a key repeats, it is decoded again and overwrites the earlier value, and its bit
            // stays set.
            when (val elementIndex = decoderStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // versionCode
                    versionCode = decoderStructure.decodeIntElement(
                        descriptor = descriptor,
                        index = 0
                    )
                    seenElements = seenElements or 1
                }
                1 -> {
                    // priority
                    priority = decoderStructure.decodeIntElement(
                        descriptor = descriptor,
                        index = 1
                    )
                    seenElements = seenElements or 2
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        decoderStructure.endStructure(descriptor)
        return AppUpdate(
            seen1 = seenElements,
            versionCode = versionCode,
            priority = priority
        )
    }

    /**
     * Serializes the given [AppUpdate] by encoding its properties using the provided [encoder].
     *
     * Writes two int elements at index 0 and 1 corresponding to `value.versionCode` and `value.priority`.
     *
     * @param encoder The encoder used to write the structured data.
     * @param value The [AppUpdate] instance to serialize.
     */
    override fun serialize(encoder: Encoder, value: AppUpdate) {
        val descriptor = descriptor
        encoder.beginStructure(descriptor).apply {
            // Both elements are always written with no default check, because neither is optional.
            encodeIntElement(descriptor, 0, value.versionCode)
            encodeIntElement(descriptor, 1, value.priority)
        }.endStructure(descriptor)
    }
}
