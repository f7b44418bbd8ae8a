// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdListener, which no public
// registry serves.
package com.google.android.gms.ads

/** Events of a banner or native ad; every method is a no-op by default. */
abstract class AdListener {
    open fun onAdClicked() {}
    open fun onAdClosed() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
    open fun onAdImpression() {}
    open fun onAdLoaded() {}
    open fun onAdOpened() {}
}
