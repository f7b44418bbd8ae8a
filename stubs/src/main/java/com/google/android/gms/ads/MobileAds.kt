// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.MobileAds, which no public
// registry serves. Initialisation completes at once, in memory, with no network.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    /** The one "adapter" of the stand-in: ads are served in memory by the SDK itself. */
    private const val ADAPTER = "com.google.android.gms.ads.MobileAds"

    @Volatile
    private var initializationStatus: InitializationStatus? = null

    @Volatile
    private var requestConfiguration: RequestConfiguration = RequestConfiguration.Builder().build()

    /** Initialises the SDK and reports completion to [listener] (on the calling thread). */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener?) {
        val status = initializationStatus ?: InitializationStatus(
            mapOf(ADAPTER to AdapterStatus(AdapterStatus.State.READY, "Ready (in-memory ads)", 0))
        ).also { initializationStatus = it }
        listener?.onInitializationComplete(status)
    }

    @JvmStatic
    fun initialize(context: Context) = initialize(context, null)

    /** Null until [initialize] has run, as in the SDK. */
    @JvmStatic
    fun getInitializationStatus(): InitializationStatus? = initializationStatus

    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
        this.requestConfiguration = requestConfiguration
    }

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = requestConfiguration
}
