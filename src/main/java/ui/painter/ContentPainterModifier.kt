/*
 * Sizes its content from a painter's intrinsic size and a ContentScale. measure narrows the
 * incoming constraints through scaledConstraints, which sizes the painter through scaledSize. The
 * child is then placed at the origin at the size it reports. The intrinsic measurements use the
 * same two helpers. When the painter has no intrinsic size, each path defers to the child or to
 * the original constraints.
 */
package ui.painter

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max
import kotlin.math.roundToInt

data class ContentPainterModifier(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) : InspectorValueInfo(NoInspectorInfo), LayoutModifier, Modifier.Element {

    // Scales the painter's intrinsic size into this destination size using the content scale.
    private val Size.scaledSize: Size
        get() {
            // An empty destination yields Size.Zero. An unspecified intrinsic size leaves the
            // destination unchanged.
            if (isEmpty()) return Size.Zero
            val srcSize: Size = painter.intrinsicSize
            if (srcSize == Size.Unspecified) return this
            // An infinite or NaN source side takes the destination's side instead.
            val srcWidth = if (srcSize.width.isInfinite() || srcSize.width.isNaN()) this.width else srcSize.width
            val srcHeight = if (srcSize.height.isInfinite() || srcSize.height.isNaN()) this.height else srcSize.height
            val scaled = Size(srcWidth, srcHeight)

            // Example: a 200 by 100 destination, a 50 by 50 source and ContentScale.Fit give a
            // factor of 2 on both axes and a 100 by 100 result. An infinite or NaN factor falls
            // back to the destination.
            val scaleFactor = contentScale.computeScaleFactor(scaled, this)
            if (scaleFactor.scaleX.isInfinite() || scaleFactor.scaleX.isNaN()) return this
            if (scaleFactor.scaleY.isInfinite() || scaleFactor.scaleY.isNaN()) return this
            return scaled * scaleFactor
        }

    // Narrows the incoming constraints so the measured content keeps the painter's scaled size.
    private val Constraints.scaledConstraints: Constraints
        get() {

            val _constraint = this
            val hasFixedWidth = _constraint.hasFixedWidth
            val hasFixedHeight = _constraint.hasFixedHeight
            val hasFixedBounds = hasFixedWidth && hasFixedHeight
            // Fully fixed constraints leave nothing to choose, so they pass through unchanged.
            if (hasFixedBounds) return _constraint

            val hasBoundedSize = _constraint.hasBoundedWidth && _constraint.hasBoundedHeight
            val intrinsicSize = painter.intrinsicSize
            // Without an intrinsic size, bounded constraints are raised to their maximum so the
            // content fills them. Unbounded constraints are returned as they are.
            if (intrinsicSize == Size.Unspecified) {
                return if (hasBoundedSize) {
                    _constraint.copy(minWidth = _constraint.maxWidth, minHeight = _constraint.maxHeight)
                } else {
                    _constraint
                }
            }

            val width: Float
            val height: Float
            // When both axes are bounded and at least one is fixed, the maximum box is the target.
            // Otherwise each intrinsic side is clamped into its min-max range, or the min is used
            // when that side is infinite or NaN.
            if (hasBoundedSize && (hasFixedWidth || hasFixedHeight)) {
                width = _constraint.maxWidth.toFloat()
                height = _constraint.maxHeight.toFloat()
            } else {
                val intrinsicWidth = intrinsicSize.width
                val intrinsicHeight = intrinsicSize.height
                width = if (!intrinsicWidth.isInfinite() && !intrinsicWidth.isNaN()) {
                    intrinsicWidth.coerceIn(_constraint.minWidth.toFloat(), _constraint.maxWidth.toFloat())
                } else {
                    _constraint.minWidth.toFloat()
                }
                height = if (!intrinsicHeight.isInfinite() && !intrinsicHeight.isNaN()) {
                    intrinsicHeight.coerceIn(_constraint.minHeight.toFloat(), _constraint.maxHeight.toFloat())
                } else {
                    _constraint.minHeight.toFloat()
                }
            }

            // Only the minimums are raised, clamped to the constraints; the maximums stay.
            // Example: max 300 by 300, mins 0, painter 100 by 50, Fit gives target 100 by 50 and
            // factor 1, so minWidth is 100 and minHeight is 50.
            val constraint = Size(width, height).scaledSize
            return _constraint.copy(
                minWidth = _constraint.constrainWidth(constraint.width.roundToInt()),
                minHeight = _constraint.constrainHeight(constraint.height.roundToInt())
            )
        }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints.scaledConstraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    /**
     * scaledConstraints only raises minimums, so the child is asked at the given height. The
     * result is the larger of the child's width and the painter's scaled width for that width and
     * height.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int =
        when (painter.intrinsicSize) {
            Size.Unspecified -> measurable.minIntrinsicWidth(height)
            else -> measurable.minIntrinsicWidth(Constraints(maxHeight = height).scaledConstraints.maxHeight)
                .let { width -> max(Size(width.toFloat(), height.toFloat()).scaledSize.width.roundToInt(), width) }
        }

    /**
     * Works like minIntrinsicWidth, but uses the child's maximum intrinsic width.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int =
        when (painter.intrinsicSize) {
            Size.Unspecified -> measurable.maxIntrinsicWidth(height)
            else -> measurable.maxIntrinsicWidth(Constraints(maxHeight = height).scaledConstraints.maxHeight)
                .let { width -> max(Size(width.toFloat(), height.toFloat()).scaledSize.width.roundToInt(), width) }
        }

    /**
     * Mirrors the width case: the child's height at the given width, raised to the painter's
     * scaled height where that is larger.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int =
        when (painter.intrinsicSize) {
            Size.Unspecified -> measurable.minIntrinsicHeight(width)
            else -> measurable.minIntrinsicHeight(Constraints(maxWidth = width).scaledConstraints.maxWidth)
                .let { height -> max(Size(width.toFloat(), height.toFloat()).scaledSize.height.roundToInt(), height) }
        }

    /**
     * Works like minIntrinsicHeight, but uses the child's maximum intrinsic height.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int =
        when (painter.intrinsicSize) {
            Size.Unspecified -> measurable.maxIntrinsicHeight(width)
            else -> measurable.maxIntrinsicHeight(Constraints(maxWidth = width).scaledConstraints.maxWidth)
                .let { height -> max(Size(width.toFloat(), height.toFloat()).scaledSize.height.roundToInt(), height) }
        }
}
