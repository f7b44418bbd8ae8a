/*
 * Measures three groups of children for a row of items and records each item's position for later
 * use. The first group is measured against constraints built from the tallest item, and each
 * item's width is at least crossAxisSpacing. The second group is measured against the total row
 * width. The third group is bounded by the content width of the item at lineIndex. The infos go to
 * itemState.items, and placement is handed to PlaceChildrenAction.
 */
package app.compose

import java.util.ArrayList
import java.util.Arrays
import kotlin.jvm.internal.Ref

class FlowMeasurePolicy(
    val mainAxisSpacing: Float, val crossAxisSpacing: Float,
    val itemState: DragStateHolder, val lineIndex: Int,
    val scrollState: LazyListStateController
) {
    fun measure(
        scope: K0.N_2,
        list: ArrayList<*>, constraints: Long
    ): K0.M_2 {
        val flowItems: List<*> = list[0] as List<*>
        val mainSpacing: List<*> = list[1] as List<*>
        val crossSpacing: List<*> = list[2] as List<*>
        val spacingPx: Int = scope.W(mainAxisSpacing)
        val flowCount: Int = flowItems.size

        // maxHeight is the largest d(Int.MAX_VALUE) result across the items, and it stays 0 when
        // the list is empty.
        var maxHeight = 0
        for (i in 0 until flowItems.size) {
            val measurable = flowItems[i] as K0.K_2
            maxHeight = Math.max(maxHeight, measurable.d(Int.MAX_VALUE))
        }

        val flowConstraints: Long = j1.a_2.a(constraints, scope.W(crossAxisSpacing), 0, maxHeight, maxHeight, 2)
        val totalMainSize = Ref.FloatRef()
        // The running offset starts at mainAxisSpacing, so the first item begins after the spacing
        // instead of at zero.
        totalMainSize.element = mainAxisSpacing
        val flowPlaceables: ArrayList<Any?> = ArrayList(flowCount)
        // Starts at both outer spacings: spacingPx 16 gives 32 before any item width is added.
        var totalWidth: Int = spacingPx * 2

        for (i in 0 until flowItems.size) {
            flowPlaceables.add((flowItems[i] as K0.K_2).c(flowConstraints))
        }

        // This buffer holds each item's Z(Int.MAX_VALUE) value. When full, it grows to the larger
        // of the needed size and 1.5 times its size, so 16 becomes 24.
        var preferredCrossSizes = IntArray(16)
        var count = 0
        for (i in 0 until flowItems.size) {
            val minWidth: Int = (flowItems[i] as K0.K_2).Z(Int.MAX_VALUE)
            val next = count + 1
            if (preferredCrossSizes.size < next) {
                preferredCrossSizes = Arrays.copyOf(
                    preferredCrossSizes, Math.max(
                        next,
                        preferredCrossSizes.size * 3 / 2
                    )
                )
            }
            preferredCrossSizes[count] = minWidth
            count = next
        }

        val infoList: ArrayList<Any?> = ArrayList(flowCount)
        for (i in 0 until flowCount) {
            // Each width is the larger of crossAxisSpacing and the placeable's A converted by s0.
            // With crossAxisSpacing 48 and a measured 30, the item gets 48.
            var itemWidth = j1.f_2(crossAxisSpacing)
            val measuredWidth = j1.f_2(scope.s0((flowPlaceables[i] as K0.Y_2).A))
            if (itemWidth.compareTo(measuredWidth) < 0) {
                itemWidth = measuredWidth
            }
            val finalSize: Float = itemWidth.A
            totalWidth += scope.W(finalSize)
            if (i < 0 || i >= count) {
                s.a_2.d("Index must be between 0 and size")
                throw NullPointerException()
            }

            val baseDp: Float = scope.s0(preferredCrossSizes[i])
            // The content width is the preferred width minus twice
            // LayoutDefaults.horizontalPadding, floored at 24. A preferred 40 with padding 12
            // gives 16, which is raised to 24.
            var contentDp = j1.f_2(baseDp - LayoutDefaults.horizontalPadding * 2)
            val minContentDp = j1.f_2(24f)
            if (contentDp.compareTo(minContentDp) < 0) {
                contentDp = minContentDp
            }
            // Offsets accumulate: with spacing 8 and widths 48 and 60, the items start at 8 and
            // 56, and the running total ends at 116.
            val offset: Float = totalMainSize.element
            val info = ItemInfo(offset, finalSize, contentDp.A)
            totalMainSize.element = offset + finalSize
            infoList.add(info)
        }

        // The infos are published before the other two groups are measured, and the third group
        // reads from the same list.
        itemState.items.setValue(infoList)
        val mainPlaceables: ArrayList<Any?> = ArrayList(mainSpacing.size)
        // totalWidth is passed to j1.a_2.a as both of its int bounds, so this group is measured
        // against the full row width.
        for (i in 0 until mainSpacing.size) {
            mainPlaceables.add(
                (mainSpacing[i] as K0.K_2).c(
                    j1.a_2.a(constraints, totalWidth, totalWidth, 0, 0, 8)
                )
            )
        }

        val crossPlaceables: ArrayList<Any?> = ArrayList(crossSpacing.size)
        for (i in 0 until crossSpacing.size) {
            val m = crossSpacing[i] as K0.K_2
            // The bound comes from the content width of the item at lineIndex; if that index is
            // outside infoList, ArrayList.get throws.
            val infoWidth: Int = scope.W((infoList[lineIndex] as ItemInfo).contentWidth)
            if (infoWidth < 0 || maxHeight < 0) {
                j1.i_2.a("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
            }
            crossPlaceables.add(m.c(j1.b_2.h(0, infoWidth, 0, maxHeight)))
        }

        // spacingPx, lineIndex and maxHeight are passed on as PlaceChildrenAction's lineIndex,
        // startIndex and maxSize.
        return scope.K(totalWidth, maxHeight, N8.u_2.A, PlaceChildrenAction(
            totalMainSize,
            mainAxisSpacing,
            flowPlaceables,
            mainPlaceables,
            crossPlaceables,
            scrollState,
            scope,
            spacingPx,
            infoList,
            lineIndex,
            maxHeight
        ))
    }
}
