/*
 * Draws a row of circular dots, one per page, spaced 4 dp apart, with the dot whose index equals
 * currentPage in the primary colour and every other dot in outlineVariant. The given modifier is
 * applied to each dot, not to the row.
 */
package indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** One dot per page, the current one in the primary colour; [dotSize] in dp. */
@Composable
fun PageIndicator(modifier: Modifier, pageCount: Int, currentPage: Int, dotSize: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        // A pageCount of zero or less draws no dots, and a currentPage outside 0 until pageCount
        // leaves every dot in outlineVariant.
        repeat(pageCount) { page ->
            Box(
                modifier = modifier
                    .size(dotSize.dp)
                    .clip(CircleShape)
                    .background(
                        if (page == currentPage) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.outlineVariant,
                    ),
            )
        }
    }
}
