package app.ui

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import material.PendingEntry
import serializers.ObjectValueSerializer

/**
 * ActionInvoker's one-argument lambdas: kind 8 fills an object descriptor's builder with the
 * serializer's class annotations; kind 27 matches the queued entry of [captured].
 */
class MultiLambda(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        8 -> {
            (p as ClassSerialDescriptorBuilder).annotations = (captured as ObjectValueSerializer).classAnnotations
            Unit
        }
        else -> (p as PendingEntry).key == captured
    }
}
