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

/**
 * A banner place (the invite screen's): the developer's "advertise here" strip with its banner
 * (ads.ui.DeveloperContactCard), the banner while the remote "banner_ads" flag is on.
 */
@Composable
fun AdBanner() {
    ads.ui.AdComposables.DeveloperContactCard()
}

/**
 * The native ad card (ads.ui.NativeAdCard: the ad the tracker view model loads), drawn as the
 * sticky header of a list (app.expand.StickyHeaderLambda).
 */
@Composable
fun AdCard() {
    ads.ui.NativeAdCard()
}
