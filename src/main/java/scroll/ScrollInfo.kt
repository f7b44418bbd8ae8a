/*
 * Holds one scroll request; DEFAULT is the stop sentinel, and because its lambdas compare by
 * reference, only DEFAULT or a copy sharing them equals it.
 */
package scroll

internal data class ScrollInfo(
    val direction: PlanViewModel,
    val speedMultiplier: Float,
    val maxScrollDistanceProvider: () -> Float,
    val onScroll: suspend () -> Unit
) {
    companion object {
        val DEFAULT = ScrollInfo(
            direction = PlanViewModel.FORWARD,
            speedMultiplier = 0f,
            maxScrollDistanceProvider = { 0f },
            onScroll = {}
        )
    }
}
