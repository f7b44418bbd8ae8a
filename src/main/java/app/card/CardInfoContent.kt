/*
 * Draws a full-width Material 3 card that shows a title line above a description line.
 */
package app.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The SIM card's info card: [title] over [description]. */
@Composable
fun CardInfoContent(title: String, description: String) {
    // The padding comes after fillMaxWidth, so it acts as a 16 dp outer margin around the card.
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        // This second 16 dp padding keeps the text off the card's edges.
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
