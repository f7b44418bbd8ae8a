// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.AdRequest, which no public
// registry serves. Only what the app calls; no network.
package com.google.android.gms.ads

/** An ad request. The stand-in needs no targeting: every request is served at once. */
class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
