/*
 * Drives repeated animated scrolling from one coroutine fed through a conflated channel. tryScroll
 * checks that the requested direction can move, starts the loop once and posts the newest request.
 * processScrolls keeps re-running the latest request until it sees the DEFAULT sentinel or the
 * direction can no longer move. cancelScroll posts the sentinel, then cancels and waits for the
 * loop; pendingJob is reset only there.
 */
package scroll

import D.a
import D.c
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Continuously scrolls the list.
 *
 * See [ScrollController.tryScroll]
 */
internal class ScrollController(
    private val scrollableState: D.F_2,
    private val scope: CoroutineScope,
    private val maxScrollDistanceProvider: () -> Float
) {
    /**
     * CONFLATED keeps only the newest request, so rapid tryScroll calls replace one another rather
     * than queueing.
     */
    private val scrollChannel: Channel<ScrollInfo> = Channel(Channel.CONFLATED)
    private var pendingJob: Job? = null

    private suspend fun processScrolls() {
        var scrollInfo: ScrollInfo? = null

        while (true) {
            // Keep the last request while no newer one is queued
            scrollInfo = scrollChannel.tryReceive().getOrNull() ?: scrollInfo
            if (scrollInfo == null || scrollInfo == ScrollInfo.DEFAULT) return

            // Distance per millisecond: a provider value of 2000 with multiplier 1 gives 2.
            val maxScrollDist = maxScrollDistanceProvider() * scrollInfo.speedMultiplier / 1000
            val scrollDir = scrollInfo.direction
            val distanceProvider = scrollInfo.maxScrollDistanceProvider
            scrollInfo.onScroll()

            val canScroll = when (scrollDir.ordinal) {
                0 -> scrollableState.a()
                1 -> scrollableState.c()
                else -> throw NoWhenBranchMatchedException()
            }
            if (!canScroll) return

            val remainingDistance = distanceProvider()
            if (remainingDistance <= 0) {
                // Nothing is left to scroll, so the loop waits 100 ms and polls again instead of
                // returning.
                delay(100)
            } else {
                val multiplier = remainingDistance / maxScrollDist
                val minDistance = s4.a_2.J(multiplier.toLong(), 1L, 100L)
                // This equals minDistance times maxScrollDist, so each step moves maxScrollDist
                // per millisecond of a tween lasting minDistance ms; with maxScrollDist 2 and
                // minDistance 25 the step is 50 over 25 ms.
                var scrollDelta = minDistance / multiplier * remainingDistance

                when (scrollDir.ordinal) {
                    0 -> scrollDelta = -scrollDelta
                    1 -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                scrollableState.animateScrollBy(
                    scrollDelta,
                    tween(minDistance.toInt(), easing = u.B_2.c)
                )
            }
        }
    }

    fun tryScroll(
        direction: PlanViewModel,
        speedMultiplier: Float,
        maxScrollDistanceProvider: () -> Float,
        onScroll: suspend () -> Unit
    ): Boolean {
        val canScroll = when (direction.ordinal) {
            0 -> scrollableState.a()
            1 -> scrollableState.c()
            else -> throw NoWhenBranchMatchedException()
        }
        if (!canScroll) return false

        if (pendingJob == null) {
            pendingJob = scope.launch { processScrolls() }
        }
        scrollChannel.trySend(
            ScrollInfo(direction, speedMultiplier, maxScrollDistanceProvider, onScroll)
        )
        return true
    }

    suspend fun cancelScroll() {
        // Posting the sentinel lets a loop that is still polling return on its own before the job
        // is cancelled.
        scrollChannel.send(ScrollInfo.DEFAULT)
        pendingJob?.cancelAndJoin()
        pendingJob = null
    }
}
