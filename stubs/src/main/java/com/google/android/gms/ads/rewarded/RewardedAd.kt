// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.rewarded.RewardedAd,
// RewardedAdLoadCallback and RewardItem, which no public registry serves. Ads load at once, show at
// once and reward the user at once.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.StandInFullScreenAd

class RewardedAd private constructor(adUnitId: String) : StandInFullScreenAd(adUnitId) {

    /** The reward this ad grants once watched. */
    val rewardItem: RewardItem = SimpleRewardItem(1, "reward")

    fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
        // The user watches the whole ad at once, so the reward follows the show.
        if (showOn(activity)) {
            onUserEarnedRewardListener.onUserEarnedReward(rewardItem)
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            serve(adUnitId, loadCallback) { RewardedAd(it) }
        }
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

interface RewardItem {
    val amount: Int
    val type: String
}

private class SimpleRewardItem(override val amount: Int, override val type: String) : RewardItem
