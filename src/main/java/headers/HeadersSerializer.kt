/*
 * Serializes brilerixInvitationResponseHeaders with kotlinx.serialization, using the library's
 * internal serializer API, which the file-level suppression and opt-in make reachable. The
 * descriptor fixes seven element indices, and both directions reuse the class's own
 * childSerializers array at those same indices, so the descriptor order, that array and the when
 * branches must stay aligned. deserialize loops over whatever elements the decoder reports, sets
 * one bit per seen index, and passes that mask with the values to the class constructor. serialize
 * writes all seven elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package headers

import com.renrinor.notibyte.main.model.http.brilerixInvitationResponseHeaders
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Maps brilerixInvitationResponseHeaders to and from a structure of seven header lists, keyed by
 * their HTTP header names.
 */
object HeadersSerializer : GeneratedSerializer<brilerixInvitationResponseHeaders> {
    /**
     * The serial name is the fully qualified class name, and the element count 7 must match the
     * number of addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.renrinor.notibyte.main.model.http.brilerixInvitationResponseHeaders",
        this,
        7
    ).apply {
        // The order of these calls assigns indices 0 to 6, which the child serializer lookups and
        // the when branches in deserialize depend on.
        addElement("X-Powered-By", isOptional = false)
        addElement("Access-Control-Allow-Origin", isOptional = false)
        addElement("Content-Type", isOptional = false)
        addElement("Content-Length", isOptional = false)
        addElement("ETag", isOptional = false)
        addElement("Date", isOptional = false)
        addElement("Connection", isOptional = false)
    }

    /**
     * Copies the class's child serializers into a new array in descriptor order, one per element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = brilerixInvitationResponseHeaders.childSerializers
        return arrayOf(
            childSerializers[0], // X-Powered-By
            childSerializers[1], // Access-Control-Allow-Origin
            childSerializers[2], // Content-Type
            childSerializers[3], // Content-Length
            childSerializers[4], // ETag
            childSerializers[5], // Date
            childSerializers[6]  // Connection
        )
    }

    override fun deserialize(decoder: Decoder): brilerixInvitationResponseHeaders {
        val descriptor = descriptor
        // Every beginStructure is paired with the endStructure call after the loop.
        var input: CompositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = brilerixInvitationResponseHeaders.childSerializers
        // Each header starts as null, so a header missing from the input reaches the constructor
        // as null.
        var xPoweredBy: List<String>? = null
        var accessControlAllowOrigin: List<String>? = null
        var contentType: List<String>? = null
        var contentLength: List<String>? = null
        var eTag: List<String>? = null
        var date: List<String>? = null
        var connection: List<String>? = null
        // Bit i is set when element i is decoded; for example, seeing X-Powered-By and Date gives
        // 1 or 32 = 33.
        var seenElemsFlags = 0

        var decoding = true
        while (decoding) {
            // decodeElementIndex returns the next element's index or -1 when the structure is
            // finished; any index outside 0 to 6 throws UnknownFieldException carrying that index.
            when (val func = input.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    // The current value is passed as previousValue, so a key that appears twice is
                    // decoded with the earlier value available to the child serializer.
                    xPoweredBy = input.decodeSerializableElement(
                        descriptor, 0, childSerializers[0], xPoweredBy
                    ) as List<String>?
                    seenElemsFlags = seenElemsFlags or 1
                }
                1 -> {
                    accessControlAllowOrigin = input.decodeSerializableElement(
                        descriptor, 1, childSerializers[1], accessControlAllowOrigin
                    ) as List<String>?
                    seenElemsFlags = seenElemsFlags or 2
                }
                2 -> {
                    contentType = input.decodeSerializableElement(
                        descriptor, 2, childSerializers[2], contentType
                    ) as List<String>?
                    seenElemsFlags = seenElemsFlags or 4
                }
                3 -> {
                    contentLength = input.decodeSerializableElement(
                        descriptor, 3, childSerializers[3], contentLength
                    ) as List<String>?
                    seenElemsFlags = seenElemsFlags or 8
                }
                4 -> {
                    eTag = input.decodeSerializableElement(
                        descriptor, 4, childSerializers[4], eTag
                    ) as List<String>?
                    seenElemsFlags = seenElemsFlags or 16
                }
                5 -> {
                    date = input.decodeSerializableElement(
                        descriptor, 5, childSerializers[5], date
                    ) as List<String>?
                    seenElemsFlags = seenElemsFlags or 32
                }
                6 -> {
                    connection = input.decodeSerializableElement(
                        descriptor, 6, childSerializers[6], connection
                    ) as List<String>?
                    seenElemsFlags = seenElemsFlags or 64
                }
                else -> throw UnknownFieldException(func)
            }
        }
        // Ends the structure only after the decoder has reported -1.
        input.endStructure(descriptor)
        // The seen-elements mask goes first, ahead of the seven header lists in descriptor order.
        return brilerixInvitationResponseHeaders(
            seenElemsFlags,
            xPoweredBy,
            accessControlAllowOrigin,
            contentType,
            contentLength,
            eTag,
            date,
            connection
        )
    }

    /**
     * Writes every element, including null ones, in index order, without any presence mask.
     */
    override fun serialize(encoder: Encoder, value: brilerixInvitationResponseHeaders) {
        descriptor.let {
            val output: CompositeEncoder = encoder.beginStructure(it)
            // Casting to KSerializer<Any?> lets each nullable list property be passed to
            // encodeSerializableElement.
            @Suppress("UNCHECKED_CAST")
            val childSerializers = brilerixInvitationResponseHeaders.childSerializers as Array<KSerializer<Any?>>

            output.encodeSerializableElement(it, 0, childSerializers[0], value.xPoweredBy)
            output.encodeSerializableElement(it, 1, childSerializers[1], value.accessControlAllowOrigin)
            output.encodeSerializableElement(it, 2, childSerializers[2], value.contentType)
            output.encodeSerializableElement(it, 3, childSerializers[3], value.contentLength)
            output.encodeSerializableElement(it, 4, childSerializers[4], value.eTag)
            output.encodeSerializableElement(it, 5, childSerializers[5], value.date)
            output.encodeSerializableElement(it, 6, childSerializers[6], value.connection)
            // Closes the structure opened by beginStructure, after all seven elements are written.
            output.endStructure(it)
        }
    }

    /**
     * The headers type has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf()
    }
}
