// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.OnUserEarnedRewardListener,
// which no public registry serves.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
