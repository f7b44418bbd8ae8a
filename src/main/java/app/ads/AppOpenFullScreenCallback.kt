package app.ads

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.flow.update

/**
 * It keeps the activity so a replacement app open ad can be requested after each dismissal or show
 * failure.
 */
class AppOpenFullScreenCallback(private val activity: Activity) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("adsController", "Ad dismissed fullscreen content.")
        // The used ad must be cleared first. Otherwise loadAppOpenAd would skip loading while an
        // ad is still stored.
        AdManager.appOpenAdState.update { null }
        AdManager.appOpenShowing.update { false }

        // App open ad dismissed, load a new app open ad
        AdManager.loadAppOpenAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("adsController", adError.message)
        AdManager.appOpenAdState.update { null }

        AdManager.appOpenShowing.update { false }
        // App open ad failed to show, load a new app open ad
        AdManager.loadAppOpenAd(activity)
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("adsController", "Ad showed fullscreen content.")
    }
}
