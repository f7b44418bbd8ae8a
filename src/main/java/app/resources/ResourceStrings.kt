/*
 * Supplies composable text taken from the app's string resources. Its one function stacks a title
 * over a muted description, both centred on the page.
 */
package app.resources

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renrinor.notibyte.R

/** Texts drawn from the app's string resources (app.ui.WrappedComposable kind 1). */
object ResourceStrings {
    /** The export's title and description ("Exporting numbers"), centred in [modifier]. */
    @JvmStatic
    @Composable
    fun ResourceText(modifier: Modifier) {
        // The Column only takes the size the caller's modifier gives it. Centring the pair only
        // shows when that area is larger than the two texts.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(R.string.title_exporting_numbers), style = MaterialTheme.typography.titleMedium)
            // The fixed 8 dp spacer is the only gap between the title and the description.
            Spacer(Modifier.height(8.dp))
            // The onSurfaceVariant colour sets the description below the title. TextAlign.Center
            // keeps its wrapped lines centred, because the column's alignment centres only the
            // Text box.
            Text(
                text = stringResource(R.string.desc_exporting_numbers),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
    }
}
