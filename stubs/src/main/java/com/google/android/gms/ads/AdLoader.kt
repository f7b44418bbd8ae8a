// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdLoader, which no public
// registry serves. A native ad loads at once (no network): the native-ad listener gets it, then
// the ad listener hears onAdLoaded; a blank unit id fails as AdMob's invalid request.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(
    private val adUnitId: String,
    private val onNativeAd: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
    val nativeAdOptions: NativeAdOptions?,
) {
    /** False: the stand-in's loads finish inside loadAd. */
    val isLoading: Boolean get() = false

    fun loadAd(request: AdRequest) {
        if (adUnitId.isBlank()) {
            adListener?.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit ID.", StandInFullScreenAd.DOMAIN, null))
            return
        }
        val ad = NativeAd(
            headline = "Stand-in native ad",
            body = "A native ad served without network",
            callToAction = "Open",
            advertiser = "AdMob stand-in",
            mediaContent = MediaContent(16f / 9f, false),
        )
        onNativeAd?.onNativeAdLoaded(ad)
        adListener?.onAdLoaded()
        adListener?.onAdImpression()
    }

    class Builder(context: Context, private val adUnitId: String) {
        private var onNativeAd: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null
        private var options: NativeAdOptions? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder = apply { onNativeAd = listener }
        fun withAdListener(listener: AdListener): Builder = apply { adListener = listener }
        fun withNativeAdOptions(options: NativeAdOptions): Builder = apply { this.options = options }
        fun build(): AdLoader = AdLoader(adUnitId, onNativeAd, adListener, options)
    }
}
