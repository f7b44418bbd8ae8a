/*
 * Draws one labelled row through ComposeBridge.call with the caller's composer: the key at the
 * start, and an optional icon with the value grouped at the end. isEnabled sets a single text
 * colour shared by the key, icon and value, and it also gates the click; the changed ints are not
 * read here.
 */
package app.ui.keyvalue

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge

/**
 * A labelled value (KeyValueContent): [key] at the start, [value] at the end with [icon] before it
 * when given. A click runs [onClick] only while [isEnabled]; a disabled row is drawn dimmed.
 */
fun KeyValueRow(
    key: String,
    value: String,
    isEnabled: Boolean,
    icon: Painter?,
    onClick: (() -> Any?)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = ComposeBridge.call(composer) {
    val colors = MaterialTheme.colorScheme
    // A disabled row uses onSurface at 38% alpha, and every part of the row gets that same colour.
    val textColor = if (isEnabled) colors.onSurface else colors.onSurface.copy(alpha = 0.38f)
    var modifier = Modifier.fillMaxWidth()
    // Without onClick the row has no click handling at all. With onClick but disabled, the
    // clickable stays attached yet ignores taps. The result of onClick is dropped.
    if (onClick != null) modifier = modifier.clickable(enabled = isEnabled) { onClick() }
    // Padding comes after clickable, so the touch area includes the padding.
    Row(
        modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(key, color = textColor, style = MaterialTheme.typography.bodyLarge)
        // Grouping the icon and the value lets SpaceBetween push both to the end together.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) Icon(icon, contentDescription = null, modifier = Modifier.padding(end = 8.dp), tint = textColor)
            Text(value, color = textColor, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
