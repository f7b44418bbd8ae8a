/*
 * Draws one tappable action of a swiped row as a full-height coloured box with a centred icon.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** One action behind a swiped row: [icon] in [contentColor] on [containerColor]; a tap runs [onClick]. */
@Composable
fun SwipeActionButton(
    onClick: () -> Unit,
    containerColor: Color,
    icon: ImageVector,
    modifier: Modifier,
    contentDescription: String?,
    contentColor: Color,
) {
    // The caller's modifier comes first, and background and clickable come after fillMaxHeight, so
    // both cover the full height.
    Box(
        modifier = modifier.fillMaxHeight().background(containerColor).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // A null contentDescription leaves the icon with no accessibility label.
        Icon(icon, contentDescription = contentDescription, tint = contentColor)
    }
}
