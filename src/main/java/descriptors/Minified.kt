/*
 * Gives SerialDescriptor and two serial kinds fixed static names.
 */
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

// kotlinx.serialization's descriptors under the names descriptors gives them.

typealias Descriptor = SerialDescriptor


object EnumKind {
    @JvmField
    val INSTANCE: SerialKind = SerialKind.ENUM
}

/**
 * OBJECT is a StructureKind, while ENUM sits directly on SerialKind.
 */
object ObjectKind {
    @JvmField
    val INSTANCE: SerialKind = StructureKind.OBJECT
}
