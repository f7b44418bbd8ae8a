package checks

/** Play services basement's argument checks (ImageCompressor: checkNotNull). */
typealias Preconditions = com.google.android.gms.common.internal.Preconditions
