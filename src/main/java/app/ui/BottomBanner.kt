package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.ads.AdManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

private const val GAME_BANNER_UNIT_ID = "ca-app-pub-0000000000000000/0000000005"

/**
 * The banner ad at the foot of the game's result pages (thanks / winner), shown while the
 * "banner_ads" flag is on.
 */
@Composable
fun BottomBanner(modifier: Modifier?) {
    if (!AdManager.bannerAdsEnabled) return
    AndroidView(
        factory = { context ->
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = GAME_BANNER_UNIT_ID
                loadAd(AdRequest.Builder().build())
            }
        },
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        onRelease = { it.destroy() },
    )
}
