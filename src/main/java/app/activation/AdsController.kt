/*
 * Loads an interstitial ad into the view model's promoMessage state and later shows whatever ad
 * that state holds. Loading is asynchronous: InterstitialLoadCallback fills or clears
 * promoMessage, so showInterstitialAd has nothing to show until a load has succeeded. Both paths
 * log exceptions instead of throwing them.
 */
package app.activation

import android.content.Context
import android.util.Log
import app.util2.AppHelpers
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class AdsController(private val context: Context) {
  companion object {
    @JvmStatic
    fun loadInterstitialAd(
      ads: AdsController,
      appViewModel: TrackerViewModel,
    ) {
      try {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
          ads.context,
          "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
          adRequest,
          InterstitialLoadCallback(ads, appViewModel),
        )
      } catch (e: Exception) {
        Log.d("adsController", e.message.toString())
      }
    }
  }

  fun showInterstitialAd(appViewModel: TrackerViewModel) {
    try {
      val activity = AppHelpers.findActivity(context)
      // When findActivity returns null, nothing is shown; a promoMessage value that isn't an
      // InterstitialAd makes the cast throw, and the catch logs it.
      if (activity != null) {
        (appViewModel.promoMessage.value as InterstitialAd?)?.show(activity)
      }
    } catch (ex: Exception) {
      Log.d("adsController", ex.message.toString())
    }
  }
}
