@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") @file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.appupdates

import com.renrinor.notibyte.v2.appUpdates.model.AppUpdate
import com.renrinor.notibyte.v2.appUpdates.model.AppUpdateInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The element is named "updates" while the property is updateList. The input key follows the
 * element name, so changing it changes what is read.
 */
object AppUpdateInfoSerializer : GeneratedSerializer<AppUpdateInfo> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "com.renrinor.notibyte.v2.appUpdates.model.AppUpdateInfo",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
            addElement("updates", false)
        }

    /**
     * Uses the list serializer at index 0 of AppUpdateInfo.childSerializers, the same one
     * serialize and deserialize cast and use.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AppUpdateInfo.childSerializers[0],
    )

    /**
     * The cast is unchecked and relies on index 0 holding a serializer for List<AppUpdate>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AppUpdateInfo) {
        val descriptor = descriptor
        encoder.beginStructure(descriptor).apply {
            encodeSerializableElement(
                descriptor,
                0,
                AppUpdateInfo.childSerializers[0] as KSerializer<List<AppUpdate>>,
                value.updateList
            )
        }.endStructure(descriptor)
    }

    /**
     * Deserializes an [AppUpdateInfo] from the given decoder by reading a single
     * list of [AppUpdate] entries at descriptor index 0.
     *
     * Reads the structure using the supplied [decoder] and descriptor, decodes element 0 into
     * the `updateList` field using the corresponding serializer from [AppUpdateInfo.childSerializers],
     * and returns the constructed [AppUpdateInfo] instance.
     *
     * @return The deserialized [AppUpdateInfo] containing the decoded `updateList`.
     * @throws UnknownFieldException if the decoder encounters an element index other than 0 or DECODE_DONE.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AppUpdateInfo {
        val descriptor = descriptor
        val decoderStructure = decoder.beginStructure(descriptor)
        var hasElements = true
        var seenElements = 0
        // Stays null when "updates" is absent. seenElements then stays 0, and the constructor
        // receives both.
        var valInt: List<AppUpdate>? = null
        val childSerializer = AppUpdateInfo.childSerializers
        while (hasElements) {
            when (val elementIndex = decoderStructure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> hasElements = false
                0 -> {
                    // If the "updates" key repeats, it is decoded with the earlier list passed as
                    // previousValue.
                    valInt = decoderStructure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = childSerializer[0] as KSerializer<List<AppUpdate>>,
                        previousValue = valInt
                    )
                    // Plain assignment is enough with one element, because the mask can only be 0
                    // or 1.
                    seenElements = 1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        decoderStructure.endStructure(descriptor)
        return AppUpdateInfo(
            seen1 = seenElements,
            updateList = valInt
        )
    }
}
