/*
 * Draws a short text centred in a filled circle; the box is width × height in dp (48 × 48 by
 * default), and its colours default to the theme's primary-container pair.
 */
package app.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A round avatar showing [text] (initials or a short code) in [contentColor] on [backgroundColor]. */
@Composable
fun InitialsAvatar(
    text: String?,
    backgroundColor: Color = MaterialTheme.colorScheme.primaryContainer,
    contentColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    width: Int = 48,
    height: Int = 48,
) {
    // Clip comes before background so the fill is round, and padding comes before size so the 6 dp
    // margin stays outside the circle.
    Box(
        Modifier.padding(6.dp).size(width.dp, height.dp).clip(CircleShape).background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // A null text gives an empty circle.
        Text(text.orEmpty(), color = contentColor)
    }
}
