@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package jsonnames

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.SerializationException

/** The JSON name map of a descriptor (ActionInvoker kind 16 builds it). */
object NameMapping {
    /** The naming strategy the format applies to [descriptor]'s names: only classes are renamed. */
    @JvmStatic
    fun prepare(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null

    /** Maps [name] to [index]; a name already taken by another element is an error. */
    @JvmStatic
    fun putName(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val taken = map[name]
        if (taken != null) {
            throw SerializationException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the " +
                    "names for property ${descriptor.getElementName(taken)} in $descriptor"
            )
        }
        map[name] = index
    }
}
