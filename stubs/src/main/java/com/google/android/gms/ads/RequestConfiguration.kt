// Stand-in for Google Mobile Ads (AdMob) com.google.android.gms.ads.RequestConfiguration, which no
// public registry serves.
package com.google.android.gms.ads

/** Global request settings; the stand-in keeps the test device ids it is given. */
class RequestConfiguration private constructor(val testDeviceIds: List<String>) {
    class Builder {
        private var testDeviceIds: List<String> = emptyList()
        fun setTestDeviceIds(testDeviceIds: List<String>?): Builder = apply {
            this.testDeviceIds = testDeviceIds?.toList() ?: emptyList()
        }
        fun build(): RequestConfiguration = RequestConfiguration(testDeviceIds)
    }
}
