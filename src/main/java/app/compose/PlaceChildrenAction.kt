/*
 * Places the children measured by FlowMeasurePolicy and then keeps the scroll position on the
 * selected item. Items go left to right from the shared offset. The second group sits at x 0, and
 * the third group is centered within the width of the item at startIndex. Both groups are placed
 * at y equal to maxSize minus their B. When startIndex differs from the controller's stored
 * lineIndex, an AnimateScrollToIndexJob is started toward a clamped, centered offset.
 */
package app.compose

import java.util.ArrayList
import kotlin.jvm.internal.Ref

class PlaceChildrenAction(
    val offsetRef: Ref.FloatRef, val spacing: Float, val mainAxisSizes: ArrayList<*>,
    val crossAxisSizes: ArrayList<*>, val extraSizes: ArrayList<*>,
    val scrollState: LazyListStateController, val density: K0.N_2,
    val lineIndex: Int, val placeables: ArrayList<*>, val startIndex: Int, val maxSize: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as K0.X_2
        // The shared offset is reset to spacing on every placement pass, so repeated passes do not
        // keep adding widths onto it.
        offsetRef.element = spacing

        for (i in 0 until mainAxisSizes.size) {
            scope.h(mainAxisSizes[i] as K0.Y_2, density.W(offsetRef.element), 0)
            offsetRef.element += (placeables[i] as ItemInfo).width
        }

        for (i in 0 until crossAxisSizes.size) {
            val placeable = crossAxisSizes[i] as K0.Y_2
            scope.h(placeable, 0, maxSize - placeable.B)
        }

        for (i in 0 until extraSizes.size) {
            val placeable = extraSizes[i] as K0.Y_2
            val startPx: Int = density.W((placeables[startIndex] as ItemInfo).width)
            // Centered within the item and never placed left of 0: an item 100 px wide with a 40
            // px placeable gives 30, and a placeable wider than the item gives 0.
            val x: Int = Math.max(0, (startPx - placeable.A) / 2)
            scope.h(placeable, x, maxSize - placeable.B)
        }

        val progress: Int? = scrollState.lineIndex
        // The stored index is updated before scrolling, so later passes for the same startIndex do
        // not start another job.
        if (progress == null || progress != startIndex) {
            scrollState.lineIndex = startIndex
            val sizeInfo = N8.l_2.O0(startIndex, placeables) as ItemInfo?
            if (sizeInfo != null) {
                val lastInfo = N8.l_2.T0(placeables) as ItemInfo
                // The total extent is the last item's end plus lineIndex, which FlowMeasurePolicy
                // fills with spacingPx as the trailing gap.
                val totalWidth: Int = density.W(lastInfo.offset + lastInfo.width) + lineIndex
                val state: v.E0_2 = scrollState.state
                val visibleWidth: Int = totalWidth - state.d.i()
                // Centers the selected item in the viewport, clamped to the scrollable range.
                val start: Int = density.W(sizeInfo.offset) - (visibleWidth / 2 - density.W(sizeInfo.width) / 2)
                val maxScroll: Int = totalWidth - visibleWidth
                // With a total of 1000, visibleWidth 400, and an item at 700 that is 100 wide,
                // start is 700 − (200 − 50) = 550, which falls within 0..600. A negative range is
                // treated as 0.
                val offset: Int = s4.a_2.I(start, 0, if (maxScroll < 0) 0 else maxScroll)
                // A job is launched only when the value read from state.a differs from the clamped
                // target.
                if (state.a.i() != offset) {
                    val job = AnimateScrollToIndexJob(scrollState, offset, null)
                    app.coroutine.B_2.B(scrollState.scope, null, null, job, 3)
                }
            }
        }
        return M8.A_2.a
    }
}
