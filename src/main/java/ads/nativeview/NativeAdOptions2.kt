package ads.nativeview

import android.app.Activity
import ads.ui.NATIVE_AD_UNIT_ID
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/**
 * The native ad card's loader (NativeAdCard builds it for the activity): an AdMob AdLoader for the
 * card's unit with the card's [options]; [listener] (AdLoadListener) hears the outcome, [nativeAd]
 * holds the ad loaded last (the previous one is destroyed).
 */
class NativeAdOptions2(activity: Activity, listener: AdListener, options: NativeAdOptions) {
    val nativeAd: MutableState<NativeAd?> = mutableStateOf(null)

    private val loader: AdLoader = AdLoader.Builder(activity, NATIVE_AD_UNIT_ID)
        .forNativeAd { ad ->
            nativeAd.value?.destroy()
            nativeAd.value = ad
        }
        .withAdListener(listener)
        .withNativeAdOptions(options)
        .build()

    fun load() = loader.loadAd(AdRequest.Builder().build())
}
