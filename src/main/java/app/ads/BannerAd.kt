package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/** The full-screen ad AdManager keeps in bannerAd (InterstitialLoadCallback stores an interstitial). */
typealias BannerAd = InterstitialAd
