/*
 * Routes interstitial load results to one of two targets, chosen by kind. Kind 0 stores the ad, or
 * null on failure, in a TrackerViewModel's promoMessage. Kind 1 updates the shared AdManager state
 * and then passes the loaded ad to a lambda. Each public constructor sets kind and target
 * together, so the casts in the callbacks always match the stored target.
 */
package app.activation

import android.util.Log
import app.ads.AdManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback private constructor(
  private val kind: Int,
  private val target: Any,
) : InterstitialAdLoadCallback() {
  constructor(
    ads: AdsController,
    viewModel: TrackerViewModel,
  ) : this(0, viewModel)

  /**
   * Kind 1: the lambda runs only on success, after bannerAd and interstitialLoading have been
   * updated.
   */
  constructor(lambda: (InterstitialAd) -> Unit) : this(1, lambda)

  override fun onAdFailedToLoad(adError: LoadAdError) {
    when (kind) {
      0 -> {
        Log.d("adsController", adError.toString())
        (target as TrackerViewModel).promoMessage.value = null
      }

      else -> {
        Log.d("adsController", "Failed to load interstitial ad: ${adError.message}")
        // On failure bannerAd is cleared and the loading flag ends, but the lambda is not called.
        AdManager.bannerAd.value = null
        AdManager.interstitialLoading.value = false
      }
    }
  }

  override fun onAdLoaded(interstitialAd: InterstitialAd) {
    when (kind) {
      0 -> {
        Log.d("adsController", "interstiel Ad was loaded.")
        (target as TrackerViewModel).promoMessage.value = interstitialAd
      }

      else -> {
        val adapterClassName = interstitialAd.responseInfo.mediationAdapterClassName
        Log.d("adsController", "adapter class name:$adapterClassName")
        Log.d("adsController", "Interstitial ad loaded successfully.")
        AdManager.bannerAd.value = interstitialAd
        AdManager.interstitialLoading.value = false
        (target as (InterstitialAd) -> Unit)(interstitialAd)
      }
    }
  }
}
