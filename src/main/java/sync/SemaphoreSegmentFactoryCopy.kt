/*
 * Supplies a lambda identical to SemaphoreSegmentFactory's, passing id, previous segment and 0.
 */
package sync

internal object SemaphoreSegmentFactoryCopy {
    val CREATE_SEGMENT_COPY: (Long, SemaphoreSegment) -> SemaphoreSegment =
        { id, prev -> SemaphoreSegment(id, prev, 0) }
}
