package E9

// Minified kotlinx.serialization.descriptors names (kotlinx-serialization-core 1.7.3).

import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization.descriptors.SerialDescriptor */
typealias g_2 = SerialDescriptor

/** SerialDescriptorImpl (internal): any descriptor, its element names and descriptors read by index. */
typealias h_2 = SerialDescriptor
/** PolymorphicKind (field e: OPEN). */
object c_2 {
    @JvmField
    val e: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.PolymorphicKind.OPEN
}

/** A descriptor's type parameters' descriptors (internal in kotlinx: read through its getter where the class has one). */
@Suppress("UNCHECKED_CAST")
val SerialDescriptor.k_2: Array<SerialDescriptor>
    get() = javaClass.methods.firstOrNull { it.name.startsWith("getTypeParameterDescriptors") && it.parameterCount == 0 }
        ?.invoke(this) as? Array<SerialDescriptor> ?: emptyArray()

/** The descriptor [original] tagged with the class [context] it is looked up for (ContextDescriptor). */
class b_2(private val original: SerialDescriptor, @JvmField val context: kotlin.reflect.KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${context.simpleName}>"
    override fun equals(other: Any?): Boolean = other is b_2 && original == other.original && context == other.context
    override fun hashCode(): Int = 31 * context.hashCode() + serialName.hashCode()
}
