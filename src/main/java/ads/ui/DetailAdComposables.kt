package ads.ui

import androidx.compose.runtime.Composable
import app.flags.FeatureFlags

/**
 * The ad places of the detail screen (ExpandScreenContent) under the facade name it calls them by:
 * the developer's "advertise here" strip of AdComposables.kt, with its banner while the remote
 * "banner_ads" flag is on (the strip's text and link stay when it is off or no banner loads).
 */
object AdComposables {
    @Composable
    fun DeveloperContactCard() {
        DeveloperContactCard(showAd = FeatureFlags.instance().isEnabled("banner_ads"))
    }
}
