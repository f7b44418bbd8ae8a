/*
 * Shows a full-width card on the secondary container color with the usage percentage as its title,
 * a progress bar, and two right-aligned buttons. The banner holds no state of its own, so closing
 * or opening it is left to the caller's callbacks.
 */
package banners

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renrinor.notibyte.R

/**
 * The data usage banner: the used [level] (percent) as text and bar, a button opening the usage
 * details ([onOpen]) and one closing the banner ([onDismiss]).
 */
@Composable
fun UsageBanner(level: Int, onDismiss: () -> Unit, onOpen: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.data_usage_level, level), style = MaterialTheme.typography.titleMedium)
            // Clamps level to 0..100 before dividing, so 150 fills the bar (1.0) and -5 leaves it
            // empty, while the title still shows the raw value.
            LinearProgressIndicator(progress = { level.coerceIn(0, 100) / 100f }, modifier = Modifier.fillMaxWidth())
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The cancel label calls onDismiss and the confirm label calls onOpen.
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
                TextButton(onClick = onOpen) { Text(stringResource(R.string.confirm)) }
            }
        }
    }
}
