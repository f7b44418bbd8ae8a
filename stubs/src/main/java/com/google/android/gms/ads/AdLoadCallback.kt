// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdLoadCallback, which no
// public registry serves.
package com.google.android.gms.ads

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
