/*
 * Draws one dialer entry as a tappable card holding a row of two text lines and a call icon at the
 * end. The caller's modifier is extended rather than replaced, so the card always fills the width
 * and gets the 8 dp and 4 dp outer padding on top of what the caller set.
 */
package app.dialer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.DialerEntry
import app.ui.icons.callIcon

/** A dialer entry on a card: its name and code with the call icon; a tap runs [onClick]. */
@Composable
fun DialerCard(modifier: Modifier, entry: DialerEntry, onClick: () -> Unit) {
    // The whole card is the tap target, and the icon has no click handler of its own.
    Card(onClick = onClick, modifier = modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the text column all the width the icon leaves, so a long title or
            // code wraps there instead of pushing the icon off the row.
            Column(Modifier.weight(1f)) {
                Text(entry.title, style = MaterialTheme.typography.titleMedium)
                // The code is drawn muted in onSurfaceVariant to set it apart from the title.
                Text(entry.code, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Icon(callIcon(), "call")
        }
    }
}
