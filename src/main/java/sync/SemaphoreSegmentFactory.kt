/*
 * Supplies a lambda building a SemaphoreSegment from id and previous segment, passing 0.
 */
package sync

internal object SemaphoreSegmentFactory {
    val CREATE_SEGMENT: (Long, SemaphoreSegment) -> SemaphoreSegment =
        { id, prev -> SemaphoreSegment(id, prev, 0) }
}
