/*
 * Receives the Mobile Ads SDK initialization result and logs each mediation adapter in the status
 * map, with its description and latency, under the adsController tag. AdManager.initializeAds
 * passes an instance of this class to MobileAds.initialize.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdapterStatusLogger : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        val adapterMap = initializationStatus.adapterStatusMap
        for (adapter in adapterMap.keys) {
            val adapterStatus = adapterMap[adapter]
            Log.d("adsController", "Adapter name: $adapter, Description: ${adapterStatus?.description}, Latency: ${adapterStatus?.latency}")
        }
    }
}
