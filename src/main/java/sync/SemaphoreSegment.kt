package sync

/**
 * One segment of a semaphore's waiting queue, made by SemaphoreSegmentFactory.CREATE_SEGMENT after
 * the segment before it; it keeps only its id.
 */
internal class SemaphoreSegment(val id: Long, prev: SemaphoreSegment?, pointers: Int) {
    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
