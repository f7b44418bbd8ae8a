package ads.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renrinor.notibyte.R

/** The ad places of the detail screen (ExpandScreenContent). */
object AdComposables {
    /** The developer's "advertise here" card shown where an ad would be. */
    @Composable
    fun DeveloperContactCard() {
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.to_show_you_ads_here_please), Modifier.padding(16.dp))
        }
    }
}
