// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.FullScreenContentCallback,
// which no public registry serves.
package com.google.android.gms.ads

/** Events of a full-screen ad (app open, interstitial, rewarded); every method is a no-op by default. */
abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}
