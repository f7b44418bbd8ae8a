package app.render

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renrinor.notibyte.R

/** A section or carrier the detail screen has nothing for: a centred "not supported" text. */
@Composable
fun buildEmptyState() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.unsupported_number))
    }
}

/** A thin progress bar shown while [visible] (a request of the detail screen is running). */
@Composable
fun ShowDialogIndicator(visible: Boolean) {
    if (visible) LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 16.dp))
}
