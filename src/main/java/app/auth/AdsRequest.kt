package app.auth

import android.app.Activity

/** 按需广告请求 */
data class onDemandsAds(val activity: Activity) : GameAction
