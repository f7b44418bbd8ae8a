/*
 * Adapts a RealBufferedSource to java.io.InputStream. Reads are served from the source's buffer,
 * which is refilled from the underlying source with at most Segment.SIZE bytes only when it is
 * empty. A -1 from that refill becomes the stream's end-of-stream result. Closing the stream
 * closes the source, after which read and available throw IOException.
 */
package io.buffer

import java.io.IOException
import java.io.InputStream
import kotlin.math.min

internal class SourceInputStream(@JvmField val source: RealBufferedSource) : InputStream() {
  @Throws(IOException::class)
  override fun read(): Int {
    if (source.closed) throw IOException("closed")

    val buffer = source.buffer
    if (buffer.size == 0L) {
      val count = source.source.read(buffer, Segment.SIZE.toLong())
      if (count == -1L) return -1
    }

    // Masks the value to 0..255 so a byte such as 0xFF reads as 255 rather than -1, which callers
    // would take as end of stream.
    return buffer.readByte().toInt() and 0xff
  }

  @Throws(IOException::class)
  override fun read(data: ByteArray, offset: Int, byteCount: Int): Int {
    if (source.closed) throw IOException("closed")
    checkOffsetAndCount(data.size.toLong(), offset.toLong(), byteCount.toLong())

    val buffer = source.buffer
    if (buffer.size == 0L) {
      val count = source.source.read(buffer, Segment.SIZE.toLong())
      if (count == -1L) return -1
    }

    // May return fewer than byteCount bytes: only what is buffered after at most one refill.
    return buffer.read(data, offset, byteCount)
  }

  @Throws(IOException::class)
  override fun available(): Int {
    if (source.closed) throw IOException("closed")
    // Counts only bytes already buffered, capped at Int.MAX_VALUE, and never reads from the
    // underlying source.
    return min(source.buffer.size, Int.MAX_VALUE.toLong()).toInt()
  }

  override fun close() {
    source.close()
  }

  override fun toString() = "${source}.inputStream()"
}
