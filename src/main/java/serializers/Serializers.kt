/*
 * Provides kotlinx.serialization serializers that write an enum as its position in a fixed array
 * and an object as an empty structure. EnumValuesDescriptor is filled one element at a time
 * through addElement; its name and optional lists stay in step by index. Each serializer gets its
 * descriptor lazily from ActionInvoker(...).invoke(), cast to SerialDescriptor, on first use. Enum
 * encoding and decoding both go through that descriptor and an index check against values.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serializers

import app.ui.ActionInvoker
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A descriptor whose elements are added one at a time. */
interface GeneratedDescriptor : SerialDescriptor {
    fun addElement(name: String, isOptional: Boolean)
}

/** An enum's descriptor: one element per value, added in order (ActionInvoker kind 10). */
class EnumValuesDescriptor(override val serialName: String, private val count: Int) : GeneratedDescriptor {
    /**
     * Parallel lists where element i's name is names[i] and its optional flag is optional[i].
     * elementsCount reports count, not the list size, so exactly count addElement calls are
     * expected before the descriptor is read.
     */
    private val names = ArrayList<String>(count)
    private val optional = ArrayList<Boolean>(count)

    override val kind: SerialKind get() = SerialKind.ENUM
    override val elementsCount: Int get() = count

    override fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override fun getElementName(index: Int): String = names[index]
    /**
     * indexOf returns the first match, so a duplicate name resolves to its first index. A missing
     * name maps to the library's UNKNOWN_NAME instead of -1.
     */
    override fun getElementIndex(name: String): Int = names.indexOf(name).let { if (it == -1) kotlinx.serialization.encoding.CompositeDecoder.UNKNOWN_NAME else it }
    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()
    /**
     * Builds a new OBJECT descriptor on every call, named "<serialName>.<element>", for example
     * "Color.RED" for serialName "Color".
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor("$serialName.${getElementName(index)}", StructureKind.OBJECT)
    override fun isElementOptional(index: Int): Boolean = optional[index]

    /**
     * Equality and hash use only serialName and the element names. Optional flags and count are
     * ignored.
     */
    override fun equals(other: Any?) = other is EnumValuesDescriptor && other.serialName == serialName && other.names == names
    override fun hashCode() = serialName.hashCode() * 31 + names.hashCode()
    override fun toString() = names.joinToString(", ", "$serialName(", ")")
}

/** Serializes an enum by its index among [values]; the descriptor is ActionInvoker kind 10's. */
class EnumValuesSerializer(serialName: String, val values: Array<out Enum<*>>) : KSerializer<Enum<*>> {
    /**
     * Lazy, so the descriptor is made only on first use and can receive the finished serializer as
     * this.
     */
    override val descriptor: SerialDescriptor by lazy { ActionInvoker(this, 10, serialName).invoke() as SerialDescriptor }

    override fun serialize(encoder: Encoder, value: Enum<*>) {
        // indexOf compares with equals. A value absent from values gives -1 and is rejected before
        // anything is encoded.
        val index = values.indexOf(value)
        if (index == -1) {
            throw SerializationException("$value is not a valid enum ${descriptor.serialName}, must be one of ${values.contentToString()}")
        }
        encoder.encodeEnum(descriptor, index)
    }

    override fun deserialize(decoder: Decoder): Enum<*> {
        val index = decoder.decodeEnum(descriptor)
        // The decoded index must be a valid position: with 3 values, 0..2 pass and 3 throws.
        if (index !in values.indices) {
            throw SerializationException("$index is not among valid ${descriptor.serialName} enum values, values size is ${values.size}")
        }
        return values[index]
    }
}

/** Serializes an object as an empty structure; the descriptor is ActionInvoker kind 11's. */
class ObjectValueSerializer(serialName: String, private val objectInstance: Any, val classAnnotations: List<Annotation>) :
    KSerializer<Any> {
    override val descriptor: SerialDescriptor by lazy { ActionInvoker(serialName, 11, this).invoke() as SerialDescriptor }

    override fun serialize(encoder: Encoder, value: Any) {
        // Writes nothing between begin and end, so the object carries no fields.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Any {
        val composite = decoder.beginStructure(descriptor)
        val index = composite.decodeElementIndex(descriptor)
        // The structure must be empty, so the first index read must already be DECODE_DONE. Any
        // element in the input throws.
        if (index != kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
            throw SerializationException("Unexpected index $index")
        }
        composite.endStructure(descriptor)
        // Always returns the same instance given at construction.
        return objectInstance
    }
}
