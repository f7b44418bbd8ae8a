/*
 * Draws one SIM card's row for the import screen: a column with the label, number and carrier,
 * followed by a check icon only while the card is selected.
 */
package app.simcards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.importsim.ImportSimCardsInfo

/** SIM card pieces of the import screen. */
object FontProviderLookup {
    /** A SIM card's row: [label] over its number and carrier, with a check mark while [selected]. */
    @Composable
    fun SimCardInfoItem(info: ImportSimCardsInfo, selected: Boolean, label: String, modifier: Modifier) {
        // Centres the text column and the check icon vertically against each other.
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the text column all the width the icon leaves, so the icon stays at
            // the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = label, style = MaterialTheme.typography.titleSmall)
                Text(text = info.number, style = MaterialTheme.typography.bodyMedium)
                Text(text = info.carrier, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.labelLarge)
            }
            if (selected) Icon(Icons.Filled.Check, contentDescription = null)
        }
    }
}
