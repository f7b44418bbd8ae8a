package f

// Minified names of androidx.activity.result (f).

/** androidx.activity.result.ActivityResult (the Parcelable read back from a saved Bundle). */
typealias a_2 = androidx.activity.result.ActivityResult
