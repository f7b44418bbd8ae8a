/*
 * Shows the label for an import-screen button, chosen by index.
 */
package app.zaltarex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renrinor.notibyte.R

@Composable
fun ImportButtonContent(index: Int) {
    // Index 0 gives a centered, full-width title with 4 dp vertical padding; 1 gives the retry
    // text; 2 and any other value, negatives included, give the back-to-settings text.
    when (index) {
        0 -> Text(
            stringResource(R.string.title_importing_numbers),
            modifier = Modifier.padding(vertical = 4.dp).fillMaxWidth(),
            fontWeight = b1.z_2.H,
            textAlign = TextAlign.Center
        )
        1 -> Text(stringResource(R.string.retry))
        2 -> Text(stringResource(R.string.back_to_settings))
        else -> Text(stringResource(R.string.back_to_settings))
    }
}
