package F9

// Minified kotlinx.serialization.encoding names (kotlinx-serialization-core 1.7.3):
// the types are the library's Decoder/Encoder and their composite forms; the extension members
// below give the minified member names their library meaning (checked with javap on
// kotlinx-serialization-core-jvm-1.7.3.jar). Callers reach them with `import F9.*`.

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** kotlinx.serialization.encoding.Decoder */
typealias c_2 = Decoder

/** kotlinx.serialization.encoding.CompositeDecoder */
typealias a_2 = CompositeDecoder

/** kotlinx.serialization.encoding.Encoder */
typealias d_2 = Encoder

/** kotlinx.serialization.encoding.CompositeEncoder */
typealias b_2 = CompositeEncoder

/** Decoder.beginStructure */
fun Decoder.a(descriptor: SerialDescriptor): CompositeDecoder = beginStructure(descriptor)

/** Encoder.beginStructure */
fun Encoder.a(descriptor: SerialDescriptor): CompositeEncoder = beginStructure(descriptor)

/** CompositeDecoder.decodeElementIndex */
fun CompositeDecoder.o(descriptor: SerialDescriptor): Int = decodeElementIndex(descriptor)

/** CompositeDecoder.decodeNullableSerializableElement (untyped, as the callers cast the result). */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun CompositeDecoder.q(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<*>,
    previousValue: Any?
): Any? = decodeNullableSerializableElement(descriptor, index, deserializer as DeserializationStrategy<Any?>, previousValue)

/** CompositeDecoder.endStructure */
fun CompositeDecoder.b(descriptor: SerialDescriptor) = endStructure(descriptor)

/** CompositeEncoder.endStructure */
fun CompositeEncoder.b(descriptor: SerialDescriptor) = endStructure(descriptor)

/**
 * CompositeEncoder.shouldEncodeElementDefault, as the callers ask it before each element without
 * naming the index: formats answer it from their configuration (Json: encodeDefaults), which is
 * the same for every element of one structure.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun CompositeEncoder.r(descriptor: SerialDescriptor): Boolean = shouldEncodeElementDefault(descriptor, 0)

/** CompositeEncoder.encodeNullableSerializableElement (untyped, as the callers pass Any?). */
@Suppress("UNCHECKED_CAST")
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
fun CompositeEncoder.f(descriptor: SerialDescriptor, index: Int, serializer: SerializationStrategy<*>, value: Any?) =
    encodeNullableSerializableElement(descriptor, index, serializer as SerializationStrategy<Any>, value)
