package app.activation

import android.content.Context
import android.util.Log
import app.ads.AdManager

/** Initializes ads, logging any failure instead of propagating it. */
internal suspend fun adsInit(context: Context) {
    // Ad setup failures are only logged, so callers never see an exception.
    try {
        AdManager.initializeAds(context)
    } catch (e: Exception) {
        Log.d("ads error", e.toString())
    }
}
