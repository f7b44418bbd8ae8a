@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package G9

// Minified kotlinx.serialization.internal names (kotlinx-serialization-core 1.7.3).
// The library's PluginGeneratedSerialDescriptor is internal: d0_2 is a public descriptor that
// holds one and hands every SerialDescriptor call to it. Checked with javap on
// kotlinx-serialization-core-jvm-1.7.3.jar.

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.internal.kclass

/**
 * kotlinx.serialization.internal.GeneratedSerializer, as the hand-written serializers implement it
 * (untyped: deserialize returns Any, serialize takes Any).
 */
interface D_2 : GeneratedSerializer<Any>

/**
 * kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(serialName, generatedSerializer,
 * elementsCount); k = addElement(name, isOptional). Element descriptors come from the
 * serializer's childSerializers(), as in the library.
 */
class d0_2 private constructor(private val real: PluginGeneratedSerialDescriptor) : SerialDescriptor by real {
    constructor(serialName: String, generatedSerializer: KSerializer<*>?, elementsCount: Int) :
        this(PluginGeneratedSerialDescriptor(serialName, generatedSerializer as GeneratedSerializer<*>?, elementsCount))

    /** addElement(name, isOptional) */
    fun k(name: String, isOptional: Boolean) = real.addElement(name, isOptional)

    override fun equals(other: Any?): Boolean = other is d0_2 && real == other.real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}

/**
 * Merged statics of kotlinx.serialization.internal: EMPTY_SERIALIZER_ARRAY (field b) and the
 * Platform helpers the serializer look-up uses.
 */
object b0_2 {
    @JvmField
    val b: Array<KSerializer<*>> = arrayOf()

    /** KType.kclass(): the class a type stands for. */
    @JvmStatic
    fun h(type: KType): KClass<Any> = type.kclass()

    /** KClass.isInterface() */
    @JvmStatic
    fun g(rootClass: KClass<*>): Boolean = rootClass.isInterface()

    /** A descriptor's hash over its name, elements and type parameters [typeParams] (hashCodeImpl). */
    @JvmStatic
    fun e(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        var result = 31 * descriptor.serialName.hashCode() + typeParams.contentHashCode()
        for (i in 0 until descriptor.elementsCount) {
            result = 31 * result + descriptor.getElementName(i).hashCode()
            result = 31 * result + descriptor.getElementDescriptor(i).serialName.hashCode()
        }
        return result
    }
}

/** kotlinx.serialization.internal.StringSerializer (field a). */
object p0_2 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}

/** kotlinx.serialization.internal.BooleanSerializer (field a). */
object f_2 {
    @JvmField
    val a: KSerializer<Boolean> = Boolean.serializer()
}

/** ObjectSerializer (internal): the annotations its descriptor carries. */
class Z_2(@JvmField val b: List<Annotation>)

/** TripleSerializer (internal): the serializers of first, second and third. */
class q0_2(
    @JvmField val a: kotlinx.serialization.KSerializer<*>,
    @JvmField val b: kotlinx.serialization.KSerializer<*>,
    @JvmField val c: kotlinx.serialization.KSerializer<*>,
)
