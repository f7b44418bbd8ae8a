/*
 * Shows an offer's details as a card of stacked texts above a cancel and confirm row. The panel
 * keeps no state of its own: progress comes only from the activating flag the caller passes, and
 * both buttons just report back through onSelect or onDismiss.
 */
package panels

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import catalog.Offer
import com.renrinor.notibyte.R

/**
 * The chosen offer's details: title, price, validity, details and description, with the button
 * that activates it ([onSelect]; disabled with a progress bar while [activating]) and the one that
 * closes the panel ([onDismiss]).
 */
@Composable
fun OfferDetailsPanel(offer: Offer, activating: Boolean, onSelect: (Offer) -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
    Card(modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(offer.title, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.primary)
            Text(offer.summary, style = MaterialTheme.typography.titleMedium)
            Text(offer.caption, style = MaterialTheme.typography.bodyMedium)
            // Blank detail lines are dropped, so an offer with all three empty adds no rows; the
            // rest keep leading, middle, trailing order.
            listOf(offer.leadingDetail, offer.middleDetail, offer.trailingDetail).filter { it.isNotBlank() }
                .forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
            // Likewise a blank description adds nothing.
            if (offer.description.isNotBlank()) Text(offer.description, style = MaterialTheme.typography.bodyMedium)
            if (activating) LinearProgressIndicator(Modifier.fillMaxWidth())
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
                // While activating, confirm is disabled so onSelect cannot fire again during a
                // running activation; cancel stays usable throughout.
                Button(onClick = { onSelect(offer) }, enabled = !activating) { Text(stringResource(R.string.confirm)) }
            }
        }
    }
}
