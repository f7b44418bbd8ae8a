/*
 * Receives the outcome of an app-open ad load started by AdManager.loadAppOpenAd and writes it
 * back into AdManager's shared state. On failure it clears the held ad; on success it records the
 * load time before publishing the ad. Both paths clear appOpenLoading, so a later load can start.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.time.LocalDateTime
import kotlinx.coroutines.flow.update

class AppOpenLoadCallback : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("adsController", loadAdError.message)
        AdManager.appOpenAdState.update { null }
        AdManager.appOpenLoading.update { false }

    }

    override fun onAdLoaded(ad: AppOpenAd) {
        Log.d("adsController", "open app ads loaded ")
        AdManager.lastAdLoadTime = LocalDateTime.now()
        AdManager.appOpenAdState.update { ad }
        AdManager.appOpenLoading.update { false }
    }
}
