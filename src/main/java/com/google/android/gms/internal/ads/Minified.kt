package com.google.android.gms.internal.ads

// Not an AdMob class: an R8-merged holder of the app's compiled dialog code that ended up under
// this package name. Its fields are the dialog content's modifier (B) and content lambda (D).

class od(@JvmField val B: Any?, @JvmField val D: Any?)

/** The byte stream the ads SDK reads whole (readAllBytes): a java.io.InputStream. */
typealias L3_2 = java.io.InputStream
