package app.io.stream

// Names the copied kotlinx-io classes of this package (Source, Sink, BufferedSource, AtomicSegment) use.
// kotlinx-io keeps its segments internal, so they stand here with what the copy names;
// the buffer is kotlinx.io.Buffer's bytes behind the copy's Sink.

/** The base of the pooled segments (kotlinx.io's segment base); its subclasses add their own state. */
abstract class AbstractSegment

/** A segment of a buffer (kotlinx.io.Segment, internal there). */
class Segment

/** An in-memory buffer that the copied sink writes into (kotlinx.io.Buffer). */
class Buffer : Sink {
    /** The bytes held. */
    @JvmField
    val bytes: kotlinx.io.Buffer = kotlinx.io.Buffer()

    /** The number of bytes held. */
    val size: Long get() = bytes.size

    /** Appends [byteCount] bytes of [source] from [offset]. */
    fun write(source: ByteArray, offset: Int, byteCount: Int) {
        bytes.write(source, offset, offset + byteCount)
    }

    override fun flush() {}

    override fun close() {}
}
