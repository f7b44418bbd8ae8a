package sync

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * One segment of a semaphore's waiting queue: [SEGMENT_SIZE] cells for waiting acquirers, linked to
 * the segment before it. Segments are made by SemaphoreSegmentFactory.CREATE_SEGMENT.
 */
internal class SemaphoreSegment(val id: Long, prev: SemaphoreSegment?, pointers: Int) {
    private val prevRef = AtomicReference(prev)
    private val nextRef = AtomicReference<SemaphoreSegment?>(null)

    /** How many cells were cancelled, plus the number of pointers held to this segment. */
    private val cleanedAndPointers = AtomicInteger(pointers shl POINTERS_SHIFT)

    val acquirers = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    val prev: SemaphoreSegment? get() = prevRef.get()

    val next: SemaphoreSegment? get() = nextRef.get()

    fun trySetNext(value: SemaphoreSegment): Boolean = nextRef.compareAndSet(null, value)

    fun get(index: Int): Any? = acquirers.get(index)

    fun set(index: Int, value: Any?) = acquirers.set(index, value)

    fun cas(index: Int, expected: Any?, value: Any?): Boolean = acquirers.compareAndSet(index, expected, value)

    /** Marks one more cell cancelled; true when every cell is cancelled and no pointer is held. */
    fun onCellCancelled(): Boolean = cleanedAndPointers.incrementAndGet() == SEGMENT_SIZE

    fun tryIncPointers(): Boolean {
        while (true) {
            val current = cleanedAndPointers.get()
            if (current == SEGMENT_SIZE) return false
            if (cleanedAndPointers.compareAndSet(current, current + (1 shl POINTERS_SHIFT))) return true
        }
    }

    fun decPointers(): Boolean = cleanedAndPointers.addAndGet(-(1 shl POINTERS_SHIFT)) == SEGMENT_SIZE

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"

    companion object {
        const val SEGMENT_SIZE = 16
        private const val POINTERS_SHIFT = 16
    }
}
