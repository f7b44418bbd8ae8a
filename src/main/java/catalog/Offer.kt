package catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.renrinor.notibyte.R
import androidx.compose.ui.res.stringResource

/**
 * An offer of the catalog as its card shows it: [title] and [summary] (the price), the [caption]
 * (validity), the three details (internet, calls, SMS; blank ones are left out) and the
 * [description] the expanded card adds.
 */
data class Offer(
    val title: String,
    val summary: String,
    val caption: String,
    val leadingDetail: String,
    val middleDetail: String,
    val trailingDetail: String,
    val description: String = "",
)

/** One detail of an offer card: a small [icon] before its [text]. */
@Composable
fun OfferDetail(icon: ImageVector, text: String, modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(text, style = MaterialTheme.typography.bodySmall)
    }
}

/** The expanded part of an offer card: its description and the button that activates it ([onActivate]). */
@Composable
fun OfferCardDetails(offer: Offer, onActivate: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (offer.description.isNotBlank()) Text(offer.description, style = MaterialTheme.typography.bodyMedium)
        Button(onClick = onActivate, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.confirm)) }
    }
}
