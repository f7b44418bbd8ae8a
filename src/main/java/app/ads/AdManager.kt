/*
 * Holds app-wide ad state as StateFlows, starts interstitial and app-open ad loads, and sets up
 * the Mobile Ads SDK. Each load first checks its loading flag and returns early if a load is
 * already pending, then raises the flag and hands the request to the SDK with a load callback. For
 * app-open ads, AppOpenLoadCallback clears that flag and stores the ad and its load time. The
 * feature flags are read once, when the object is first accessed.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import app.activation.InterstitialLoadCallback
import app.flags.FeatureFlags
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

object AdManager {
    val rewardedAdState: MutableStateFlow<RewardedAd?> = MutableStateFlow(null)
    val bannerAd = MutableStateFlow<BannerAd?>(null)
    val appOpenAdState: MutableStateFlow<AppOpenAd?> = MutableStateFlow(null)
    val rewardedLoading = MutableStateFlow<Boolean>(false)
    val interstitialLoading = MutableStateFlow<Boolean>(false)
    val appOpenLoading = MutableStateFlow<Boolean>(false)
    val appOpenShowing = MutableStateFlow<Boolean>(false)
    val openAppAdsEnabled = FeatureFlags.instance().isEnabled("open_apps_ads")
    val bannerAdsEnabled = FeatureFlags.instance().isEnabled("banner_ads")
    val activateOfferAdsEnabled = FeatureFlags.instance().isEnabled("activate_offer_ads")
    val activateMainAdsEnabled = FeatureFlags.instance().isEnabled("activate_main_ads")
    /**
     * Set by AppOpenLoadCallback.onAdLoaded and read by loadAppOpenAd to judge whether the held
     * app-open ad is older than four hours.
     */
    var lastAdLoadTime: LocalDateTime? = null
    fun loadInterstitialAd(context: Context, adUnitId: String) {
        val restore = context::navRestoreAds
        // Guards against overlapping loads; the flag is raised only after the request is built.
        if (interstitialLoading.value) {
            Log.d("adsController", "Interstitial ad is already loading.")
            return
        }
        try {
            val adRequest = AdRequest.Builder().build()
            interstitialLoading.update { true }

            InterstitialAd.load(
                context,
                adUnitId,
                adRequest,
                InterstitialLoadCallback(restore)
            )
        } catch (e: Exception) {
            // The flag is reset here only when building or starting the load throws synchronously.
            Log.d("adsController", "Error loading interstitial ad: ${e.message}")
            interstitialLoading.update { false }
        }
    }

    fun loadAppOpenAd(activity: Activity) {
        if (appOpenLoading.value) {
            return
        }
        // Do not load ad if there is an unused ad or one that is not expired
        if (appOpenAdState.value != null) {
            // With an ad held: a null lastAdLoadTime returns, and a load time within four hours
            // returns; otherwise the code falls through and reloads. For example, an ad loaded at
            // 09:00 blocks a call at 12:59, but a call at 13:01 reloads.
            lastAdLoadTime?.plusHours(4)?.isAfter(LocalDateTime.now())?.let {
                if (it) {
                    return
                }
            } ?: return
        }

        val request = AdRequest.Builder().build()
        appOpenLoading.update { true }

        AppOpenAd.load(
            activity,
            "ca-app-pub-0000000000000000/0000000000",
            request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            AppOpenLoadCallback()
        )
    }

    suspend fun initializeAds(context: Context) {
        // Runs on the main dispatcher, and the request configuration is set before initialize so
        // it is in place when initialization starts.
        withContext(Dispatchers.Main) {
            val mobileAdsInitializeOptions: RequestConfiguration =
                RequestConfiguration.Builder()
                    .setTestDeviceIds(listOf("TEST_DEVICE_ID"))
                    .build()
            MobileAds.setRequestConfiguration(mobileAdsInitializeOptions)
            MobileAds.initialize(context, AdapterStatusLogger())
        }
    }
}
