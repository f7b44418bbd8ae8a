// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no public
// registry serves: com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor(
    val minimumFetchIntervalInSeconds: Long,
    val fetchTimeoutInSeconds: Long
) {
    class Builder {
        // Firebase's defaults: 12 hours between fetches, 60 s per fetch.
        private var minimumFetchIntervalInSeconds = 43200L
        private var fetchTimeoutInSeconds = 60L

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder = apply {
            require(duration >= 0) { "Minimum interval between fetches has to be a non-negative number. $duration is an invalid argument" }
            minimumFetchIntervalInSeconds = duration
        }

        /**
         * Stored only: this stub's fetch reads a file and never applies the timeout, while
         * Firebase bounds each fetch by it.
         */
        fun setFetchTimeoutInSeconds(duration: Long): Builder = apply {
            require(duration >= 0) { "Fetch connection timeout has to be a non-negative number. $duration is an invalid argument" }
            fetchTimeoutInSeconds = duration
        }

        fun build(): FirebaseRemoteConfigSettings =
            FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds, fetchTimeoutInSeconds)
    }
}
