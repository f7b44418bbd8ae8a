/*
 * Receives the outcome of a rewarded ad load, stores the ad or null in AdManager.rewardedAdState,
 * clears rewardedLoading, and then calls the caller's onFailed or onLoaded. Because the state is
 * updated first, those callbacks already see the new value and an idle loading flag. On success it
 * also logs the mediation adapter class name from the response info.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.flow.update

class RewardedLoadCallback(
    private val onFailed: () -> Unit,
    private val onLoaded: (RewardedAd) -> Any?
) :
    RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("adsController", adError.toString())
        AdManager.rewardedAdState.update { null }
        AdManager.rewardedLoading.update { false }

        onFailed()
    }

    override fun onAdLoaded(ad: RewardedAd) {
        Log.d("adsController", "Rewarded Ad loaded")
        val adapterClassName = ad.responseInfo.mediationAdapterClassName
        Log.d("adsController", "adapter class name:${adapterClassName}")
        AdManager.rewardedAdState.update { ad }
        AdManager.rewardedLoading.update { false }

        onLoaded.invoke(ad)
    }
}
