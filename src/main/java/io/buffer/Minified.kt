package io.buffer

// Names the copied okio classes of this package use: okio's public types under
// their own names, and the shapes of its internal ones (RealBufferedSource, Segment.SIZE) with the
// members called.

typealias Buffer = okio.Buffer
typealias Sink = okio.Sink
typealias Source = okio.Source
typealias Timeout = okio.Timeout
typealias ByteString = okio.ByteString

/** okio's segment constants. */
object Segment {
    /** The size of all segments in bytes. */
    const val SIZE: Int = 8192
}

/**
 * The buffered sink RealBufferedSink implements (okio.BufferedSink in the shape the copy overrides: the
 * writes it buffers, its channel state and writeAll).
 */
interface BufferedSink : Sink {
    fun writeUtf8(string: String): BufferedSink
    fun writeByte(b: Int): BufferedSink
    fun write(source: java.nio.ByteBuffer): Int
    fun writeAll(source: Source): Long
    val isOpen: Boolean
}

/** A source with a buffer in front of it (okio's RealBufferedSource): reads refill [buffer] from [source]. */
class RealBufferedSource(@JvmField val source: Source) {
    @JvmField val buffer: Buffer = Buffer()
    @JvmField var closed: Boolean = false

    fun close() {
        if (closed) return
        closed = true
        source.close()
        buffer.clear()
    }

    override fun toString(): String = "buffer($source)"
}

/** Throws ArrayIndexOutOfBoundsException unless [offset] and [byteCount] lie within [size]. */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}
