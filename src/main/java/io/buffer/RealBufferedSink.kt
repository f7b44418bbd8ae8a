/*
 * Wraps a Sink with an in-memory Buffer. Each write appends to the buffer, then
 * emitCompleteSegments passes to the sink only the byte count the buffer reports as complete
 * segments, keeping the rest in memory. flush sends every buffered byte and flushes the sink.
 * close sends whatever remains, closes the sink and sets closed, after which the closed checks
 * make writes, flush and emitCompleteSegments fail.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")
package io.buffer

import io.buffer.internal.HEX_DIGIT_BYTES
import java.io.IOException
import java.nio.ByteBuffer

/** Writes data that's buffered in memory to the underlying [Sink]. */
internal class RealBufferedSink(
  @JvmField val sink: Sink
) : BufferedSink {
  /**
   * Staging area: bytes stay here until they are emitted as complete segments, flushed, or written
   * out by close.
   */
  @JvmField val buffer = Buffer()
  /**
   * Set only by close; it is read by the write checks, flush, emitCompleteSegments and isOpen.
   */
  @JvmField var closed = false

  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    check(!closed) { "closed" }
    buffer.write(source, byteCount)
    emitCompleteSegments()
  }

  override fun writeUtf8(string: String): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeUtf8(string)
    return emitCompleteSegments()
  }

  override fun writeByte(b: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeByte(b)
    return emitCompleteSegments()
  }

  fun writeInt(i: Int): BufferedSink {
    check(!closed) { "closed" }
    buffer.writeInt(i)
    return emitCompleteSegments()
  }

  @Throws(IOException::class)
  fun emitCompleteSegments(): BufferedSink {
    check(!closed) { "closed" }
    val byteCount = buffer.completeSegmentByteCount()
    // A zero count skips the sink call entirely.
    if (byteCount > 0L) sink.write(buffer, byteCount)
    return this
  }

  @Throws(IOException::class)
  override fun flush() {
    check(!closed) { "closed" }
    // Unlike emitCompleteSegments, this sends every buffered byte, and it flushes the sink even
    // when the buffer was empty.
    if (buffer.size > 0L) {
      sink.write(buffer, buffer.size)
    }
    sink.flush()
  }

  override val isOpen: Boolean
    get() = !closed

  @Throws(IOException::class)
  override fun close() {
    // A second close is a no-op.
    if (closed) return

    // Emit buffered data to the underlying sink. If this fails, we still need
    // to close the sink; otherwise we risk leaking resources.
    var thrown: Throwable? = null
    try {
      if (buffer.size > 0) {
        sink.write(buffer, buffer.size)
      }
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    // Closed is set even if either step threw, so a failed close is not retried; the first error
    // is rethrown and a later one from sink.close is dropped.
    closed = true
    if (thrown != null) throw thrown
  }

  override fun timeout(): Timeout {
    // Delegates to the wrapped sink; this class keeps no timeout of its own.
    return sink.timeout()
  }

  override fun toString(): String {
    return "buffer($sink)"
  }

  @Throws(IOException::class)
  override fun write(source: ByteBuffer): Int {
    check(!closed) { "closed" }
    val result = buffer.write(source)
    emitCompleteSegments()
    return result
  }

  @Throws(IOException::class)
  override fun writeAll(source: Source): Long {
    var totalBytesRead = 0L
    while (true) {
      // Each pass reads up to Segment.SIZE bytes straight into the buffer and stops at -1; for
      // example, reads of 5 and 3 followed by -1 return 8.
      val readCount = source.read(buffer, Segment.SIZE.toLong())
      if (readCount == -1L) break
      totalBytesRead += readCount
      // Emits after every read rather than once at the end, so data reaches the sink while the
      // source is still being read.
      emitCompleteSegments()
    }
    return totalBytesRead
  }

  fun writeDecimalLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    var v = v
    // Zero needs its own branch because the digit loop below writes nothing when v is 0.
    if (v == 0L) {
      buffer.writeByte('0'.code)
    } else {
      var negative = false
      if (v < 0L) {
        v = -v
        // Long.MIN_VALUE is still negative after negation.
        if (v < 0L) {
          buffer.writeUtf8("-9223372036854775808")
          return emitCompleteSegments()
        }
        negative = true
      }

      // Count the decimal digits by a binary search over powers of ten.
      var width = when {
        v < 100000000L -> when {
          v < 10000L -> when {
            v < 100L -> if (v < 10L) 1 else 2
            v < 1000L -> 3
            else -> 4
          }
          v < 1000000L -> if (v < 100000L) 5 else 6
          v < 10000000L -> 7
          else -> 8
        }
        v < 1000000000000L -> when {
          v < 10000000000L -> if (v < 1000000000L) 9 else 10
          v < 100000000000L -> 11
          else -> 12
        }
        v < 1000000000000000L -> when {
          v < 10000000000000L -> 13
          v < 100000000000000L -> 14
          else -> 15
        }
        v < 100000000000000000L -> if (v < 10000000000000000L) 16 else 17
        v < 1000000000000000000L -> 18
        else -> 19
      }
      if (negative) {
        // One extra byte for the minus sign.
        width++
      }

      // The digits are written directly after tail.limit, so this relies on writableSegment
      // returning a segment with at least width free bytes.
      val tail = buffer.writableSegment(width)
      val data = tail.data
      var pos = tail.limit + width
      // Digits are written backwards from the end of the reserved space.
      while (v != 0L) {
        val digit = (v % 10L).toInt()
        // Digits come from the low end; for example, -305 fills '5', '0', '3' and then '-' from
        // the right, giving "-305".
        data[--pos] = HEX_DIGIT_BYTES[digit]
        v /= 10L
      }
      if (negative) {
        data[--pos] = '-'.code.toByte()
      }

      tail.limit += width
      // The segment limit and the buffer size both grow by width so the two stay consistent.
      buffer.size += width.toLong()
    }
    return emitCompleteSegments()
  }

  fun write(byteString: ByteString): BufferedSink {
    check(!closed) { "closed" }
    buffer.write(byteString)
    return emitCompleteSegments()
  }
}
