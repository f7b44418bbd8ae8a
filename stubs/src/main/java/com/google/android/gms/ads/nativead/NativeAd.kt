// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.nativead.NativeAd,
// NativeAdOptions and NativeAdView, which no public registry serves. No network.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoOptions

class NativeAd(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val advertiser: String?,
    val mediaContent: MediaContent?
) {
    var isDestroyed: Boolean = false
        private set

    fun destroy() {
        isDestroyed = true
    }

    /** Told of each native ad an AdLoader loads. */
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}

class NativeAdOptions private constructor(val videoOptions: VideoOptions?, val requestMultipleImages: Boolean) {
    class Builder {
        private var videoOptions: VideoOptions? = null
        private var requestMultipleImages = false
        fun setVideoOptions(videoOptions: VideoOptions): Builder = apply { this.videoOptions = videoOptions }
        fun setRequestMultipleImages(requestMultipleImages: Boolean): Builder =
            apply { this.requestMultipleImages = requestMultipleImages }
        fun build(): NativeAdOptions = NativeAdOptions(videoOptions, requestMultipleImages)
    }
}

/** The view that holds a native ad and its asset views. */
class NativeAdView(context: Context) : FrameLayout(context) {
    var iconView: View? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var mediaView: View? = null

    private var boundAd: NativeAd? = null

    fun getNativeAd(): NativeAd? = boundAd

    fun setNativeAd(ad: NativeAd) {
        boundAd = ad
    }
}
