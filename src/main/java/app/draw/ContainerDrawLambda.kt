package app.draw

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The outlined text field container's draw block (kind 9): the container is drawn with a gap cut
 * out of its top edge where the minimized label sits. [labelSize] reads the measured label size
 * each time, [paddingValues] are the field's content paddings, [alignment] places the label.
 */
class ContainerDrawLambda(
    val labelSize: () -> Any?,
    val paddingValues: PaddingValues,
    val alignment: Alignment.Horizontal,
    val kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        val label = labelSize() as? Size ?: Size.Zero
        if (label.width <= 0f) {
            drawContent()
            return@with
        }
        // The gap is the label's width plus a small margin on each side, placed inside the paddings.
        val gapMargin = 4.dp.toPx()
        val leftPadding = paddingValues.calculateLeftPadding(layoutDirection).toPx()
        val rightPadding = paddingValues.calculateRightPadding(layoutDirection).toPx()
        val space = (size.width - leftPadding - rightPadding).roundToInt()
        val labelLeft = leftPadding + alignment.align(label.width.roundToInt(), space, layoutDirection)
        val left = (labelLeft - gapMargin).coerceAtLeast(0f)
        val right = (labelLeft + label.width + gapMargin).coerceAtMost(size.width)
        clipRect(left, -label.height / 2, right, label.height / 2, ClipOp.Difference) {
            this@with.drawContent()
        }
    }
}
