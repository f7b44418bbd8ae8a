// Part of the stand-in for Google Mobile Ads (AdMob), which no public registry serves: the
// behaviour shared by the full-screen ads (AppOpenAd, InterstitialAd, RewardedAd). Not an AdMob
// class; AdMob keeps the same behaviour in each ad class.
package com.google.android.gms.ads

import android.app.Activity
import java.util.UUID

/**
 * A full-screen ad served in memory. Like AdMob's, it can be shown once: show() puts it on screen
 * at once (showed + impression events), it stays there until [dismiss] (the user closing it), and
 * a second show() fails with AdMob's "ad reused" error.
 */
abstract class StandInFullScreenAd(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    val responseInfo: ResponseInfo = ResponseInfo(UUID.randomUUID().toString(), null)

    /** True from show() until dismiss(). */
    var isShowing: Boolean = false
        private set

    /** How many times the ad was put on screen (0 or 1). */
    var timesShown: Int = 0
        private set

    protected fun showOn(activity: Activity): Boolean {
        val callback = fullScreenContentCallback
        if (timesShown > 0) {
            callback?.onAdFailedToShowFullScreenContent(
                AdError(ERROR_CODE_AD_REUSED, "The ad has already been shown.", DOMAIN)
            )
            return false
        }
        if (activity.isFinishing) {
            callback?.onAdFailedToShowFullScreenContent(
                AdError(ERROR_CODE_APP_NOT_FOREGROUND, "The app is not in the foreground.", DOMAIN)
            )
            return false
        }
        timesShown++
        isShowing = true
        callback?.onAdShowedFullScreenContent()
        callback?.onAdImpression()
        return true
    }

    /** The user closes the ad: it leaves the screen and the dismissal is reported. */
    fun dismiss() {
        if (!isShowing) return
        isShowing = false
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        const val DOMAIN = "com.google.android.gms.ads"
        const val ERROR_CODE_AD_REUSED = 1
        const val ERROR_CODE_APP_NOT_FOREGROUND = 3

        /** Serves an ad at once, or reports AdMob's invalid-request error for a blank unit id. */
        @JvmStatic
        fun <T> serve(adUnitId: String?, callback: AdLoadCallback<T>, create: (String) -> T) {
            if (adUnitId.isNullOrBlank()) {
                callback.onAdFailedToLoad(LoadAdError(1, "Invalid ad unit ID.", DOMAIN, null))
            } else {
                callback.onAdLoaded(create(adUnitId))
            }
        }
    }
}
