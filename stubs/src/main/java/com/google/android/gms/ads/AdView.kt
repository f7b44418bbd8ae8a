// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdView and AdSize, which no
// public registry serves. A banner loads at once (no network) and reports it to its listener.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    private var size: AdSize? = null
    var adUnitId: String = ""
    var adListener: AdListener? = null

    /** True once an ad was loaded into the view. */
    var isLoaded: Boolean = false
        private set

    fun setAdSize(adSize: AdSize) {
        size = adSize
    }

    fun getAdSize(): AdSize? = size

    fun loadAd(adRequest: AdRequest) {
        val listener = adListener
        if (adUnitId.isBlank() || size == null) {
            listener?.onAdFailedToLoad(
                LoadAdError(1, "The ad size and ad unit ID must be set before loadAd is called.", StandInFullScreenAd.DOMAIN, null)
            )
            return
        }
        isLoaded = true
        listener?.onAdLoaded()
        listener?.onAdImpression()
    }

    /** Releases the banner: its listener goes and nothing is shown any more. */
    fun destroy() {
        adListener = null
        isLoaded = false
        removeAllViews()
    }
}
