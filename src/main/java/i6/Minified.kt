package i6

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

// Minified names in i6 (Firebase Remote Config).

typealias d_2 = FirebaseRemoteConfig

/** FirebaseRemoteConfig.getInstance(). */
fun FirebaseRemoteConfig.Companion.c(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
