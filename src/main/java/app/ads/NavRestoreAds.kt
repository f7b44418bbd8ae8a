package app.ads

import android.content.Context
import android.util.Log
import app.util.findActivity
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Shows a just-loaded interstitial over the activity behind this context (AdManager.loadInterstitialAd
 * passes `context::navRestoreAds` as the loaded-ad callback). Failures are only logged.
 */
fun Context.navRestoreAds(ad: InterstitialAd) {
    try {
        val activity = findActivity()
        if (activity != null) {
            ad.show(activity)
        } else {
            Log.d("adsController", "No activity to show the interstitial ad on.")
        }
    } catch (e: Exception) {
        Log.d("adsController", "Error showing interstitial ad: ${e.message}")
    }
}
