/*
 * Exposes kotlinx.serialization's buildSerialDescriptor under a static name; the opt-in is needed
 * because that builder is an internal API.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package descriptorbuilding

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * buildDescriptor spreads typeParameters into the vararg and hands the builder receiver to
 * builderAction untyped.
 */
object DescriptorBuilder {
    /** buildSerialDescriptor: [builderAction] receives the ClassSerialDescriptorBuilder. */
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (Any?) -> Any?,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builderAction(this) }
}
