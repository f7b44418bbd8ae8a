/*
 * Adapts a LookaheadDelegate's layout node to measuring and placing during the lookahead pass. The
 * four intrinsic queries call the matching method on p() of the node's intrinsicsPolicy(), with B
 * cast to LayoutNode supplying its inner coordinator, cast to LookaheadDelegate, and its child
 * measurables. measure resets each child's lookahead usage before running the node's own measure
 * policy and storing the result on this object. calculateAlignmentLine notes whether lines were
 * read during parent measuring or parent layout, lays out the children, then returns the line's
 * value.
 */
package layout.lookahead

import com.google.android.gms.internal.measurement.K1_2
import measure.AlignmentLine
import measure.Placeable

class LookaheadMeasurable(
    lookaheadDelegate: LookaheadDelegate
) : LookaheadPlaceable(lookaheadDelegate) {
    /**
     * The lookahead pass delegate is required here; the !! throws if the node has none.
     */
    override fun resetMeasurers() {
        val passDelegate = lookaheadDelegate.layoutNode.layoutDelegate.lookaheadPassDelegate!!
        passDelegate.onPlaced()
    }

    /**
     * A ClassCastException follows if B is not a LayoutNode or its inner coordinator is not a
     * LookaheadDelegate.
     */
    override fun minIntrinsicWidth(height: Int): Int {
        val policy: K1_2 = lookaheadDelegate.layoutNode.intrinsicsPolicy()
        val measurePolicy = policy.p()
        val node = policy.B as LayoutNode
        return measurePolicy.minIntrinsicWidth(
            node.nodes.innerCoordinator as LookaheadDelegate,
            node.childMeasurables(),
            height
        )
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        val policy: K1_2 = lookaheadDelegate.layoutNode.intrinsicsPolicy()
        val measurePolicy = policy.p()
        val node = policy.B as LayoutNode
        return measurePolicy.maxIntrinsicWidth(
            node.nodes.innerCoordinator as LookaheadDelegate,
            node.childMeasurables(),
            height
        )
    }

    override fun measure(constraints: Long): Placeable {
        // Constraints are applied before the measure policy runs, and this object is returned as
        // the Placeable holding the stored result.
        applyMeasureConstraints(constraints)
        val delegate = lookaheadDelegate
        val children = delegate.layoutNode.childrenVector()
        val content = children.content
        val size = children.size
        for (index in 0 until size) {
            val passDelegate = (content[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
            passDelegate.measuredByParent = UsageByParent.NotUsed
        }
        val node = delegate.layoutNode
        LookaheadPlaceable.setMeasureResult(this, node.measurePolicy.measure(this, node.childMeasurables(), constraints))
        return this
    }

    override fun minIntrinsicHeight(width: Int): Int {
        val policy: K1_2 = lookaheadDelegate.layoutNode.intrinsicsPolicy()
        val measurePolicy = policy.p()
        val node = policy.B as LayoutNode
        return measurePolicy.minIntrinsicHeight(
            node.nodes.innerCoordinator as LookaheadDelegate,
            node.childMeasurables(),
            width
        )
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        val policy: K1_2 = lookaheadDelegate.layoutNode.intrinsicsPolicy()
        val measurePolicy = policy.p()
        val node = policy.B as LayoutNode
        return measurePolicy.maxIntrinsicHeight(
            node.nodes.innerCoordinator as LookaheadDelegate,
            node.childMeasurables(),
            width
        )
    }

    override fun calculateAlignmentLine(alignmentLine: AlignmentLine): Int {
        val passDelegate = lookaheadDelegate.layoutNode.layoutDelegate.lookaheadPassDelegate!!
        val alignmentLines = passDelegate.alignmentLines
        // Usage flags are left untouched while an alignment line query is already in progress.
        if (!passDelegate.duringAlignmentLinesQuery) {
            val delegate = passDelegate.delegate
            // Reading a line while measuring in lookahead marks it as used for parent measurement
            // and, if the lines are dirty, schedules a lookahead layout for alignment; any other
            // state counts as use during parent layout.
            if (delegate.layoutState == LayoutState.LookaheadMeasuring) {
                alignmentLines.usedDuringParentMeasurement = true
                if (alignmentLines.dirty) {
                    delegate.lookaheadLayoutPending = true
                    delegate.lookaheadLayoutPendingForAlignment = true
                }
            } else {
                alignmentLines.usedDuringParentLayout = true
            }
        }
        // Mark the lookahead node as placing for alignment while children are laid out
        passDelegate.innerCoordinator().lookaheadNode?.isPlacingForAlignment = true
        passDelegate.layoutChildren()
        passDelegate.innerCoordinator().lookaheadNode?.isPlacingForAlignment = false
        // A line the children did not provide yields Int.MIN_VALUE, which is still recorded and
        // returned.
        val value = alignmentLines.lineValues[alignmentLine] ?: Int.MIN_VALUE
        AlignmentResults.record(value, alignmentLine)
        return value
    }
}
