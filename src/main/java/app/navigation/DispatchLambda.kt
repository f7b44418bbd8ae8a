package app.navigation

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Descriptor builders (DispatchThunk kind 1). Kind 3 builds a polymorphic serializer's elements:
 * "type" (the class name, a String) and "value" (a contextual descriptor of [p1]'s base class).
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class DispatchLambda(val kind: Int, val p1: Any?) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val base = (p1 as PolymorphicSerializer<*>).baseClass
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${base.simpleName}>", SerialKind.CONTEXTUAL)
        )
    }
}
