/*
 * Draws a fixed 72 dp info icon tinted with the theme's primary colour.
 */
package app.ui.status

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The picture above an outcome's text in the status dialogs. */
@Composable
fun StatusIllustration() {
    // A null content description marks the icon as decorative for accessibility services.
    Icon(Icons.Filled.Info, contentDescription = null, modifier = Modifier.size(72.dp), tint = MaterialTheme.colorScheme.primary)
}
