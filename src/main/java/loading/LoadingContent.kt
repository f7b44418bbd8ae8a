/*
 * Draws a centred loading state: an indeterminate spinner with a caption beneath it, filling
 * whatever space the caller's modifier leaves.
 */
package loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A progress circle over [text], centred in the space given. */
@Composable
fun LoadingContent(modifier: Modifier, text: String) {
    // fillMaxSize is appended after the caller's modifier, so any padding the caller set is
    // applied first and the column fills what remains.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
        // The 12 dp gap keeps the caption from touching the spinner.
        Spacer(Modifier.height(12.dp))
        Text(text = text, style = MaterialTheme.typography.titleMedium)
    }
}
