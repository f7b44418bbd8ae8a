/*
 * Starts the Mobile Ads SDK for the application, with an AdapterStatusLogger as the completion
 * listener.
 */
package app.init

import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.renrinor.notibyte.v2.MyApplication
import app.ads.AdManager
import app.ads.AdapterStatusLogger

class AdsInitializer(private val application: MyApplication) {

    suspend fun initialize() {

        val adManager = AdManager
        try {
            MobileAds.initialize(
                application,
                AdapterStatusLogger()
            )
        } catch (e: java.lang.Exception) {
            // A failure is only logged and not rethrown, so initialize returns normally.
            Log.e("adsController", "error in ads initialization")
        }
    }
}
