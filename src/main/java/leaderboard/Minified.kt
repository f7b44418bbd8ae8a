package leaderboard

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import pool.SegmentPool

/** Merged statics under a screen's facade name; each member delegates to the real API. */
object LeaderboardScreenKt {
    /**
     * `Channel(capacity, onBufferOverflow, onUndeliveredElement)` with its `$default` mask: a set
     * bit means the argument was left at its default (RENDEZVOUS, SUSPEND, none).
     */
    @JvmStatic
    fun createSegmentPool(capacity: Int, mask: Int, marker: Any?): SegmentPool {
        val cap = if (mask and 1 != 0) Channel.RENDEZVOUS else capacity
        return SegmentPool(Channel(cap, BufferOverflow.SUSPEND))
    }
}
