package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import com.google.android.gms.ads.nativead.NativeAd

// Ad and offer widgets under the readable names the first commit gives them (package widgets).

object AdWidgets {
    /** The loaded native ad as a card: advertiser, headline, body and its call-to-action button. */
    @JvmStatic
    fun NativeAdCard(ad: NativeAd, composer: Composer, changed: Int) = ComposeBridge.call(composer) {
        Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            Column(modifier = Modifier.padding(12.dp)) {
                ad.advertiser?.let { Text(it, style = MaterialTheme.typography.labelSmall) }
                ad.headline?.let { Text(it, fontWeight = FontWeight.Bold) }
                ad.body?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                ad.callToAction?.let { Button(onClick = {}, modifier = Modifier.padding(top = 8.dp)) { Text(it) } }
            }
        }
    }

    /** The calls resources' icon. */
    @JvmStatic
    fun callsIcon(): ImageVector = Icons.Rounded.Call
}
