package app.ads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.renrinor.notibyte.R

/** The daily gift dialog's header: a gift star. */
@Composable
fun DailyGiftHeader() {
    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        Icon(Icons.Filled.Star, contentDescription = null)
    }
}

/** The banner place of the detail screen: the "advertise here" placeholder text. */
@Composable
fun AdBanner() {
    Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.to_show_you_ads_here_please), style = MaterialTheme.typography.bodySmall)
    }
}
