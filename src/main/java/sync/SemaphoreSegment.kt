package sync

/**
 * One segment of a semaphore's waiting queue, linked to the segment before it. Segments are made by
 * SemaphoreSegmentFactory.CREATE_SEGMENT; nothing in the app reads their cells.
 */
internal class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, pointers: Int) {
    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
