package instant

/** Play services basement's instant-app check (ImageCompressor.isInstantUid: isInstantApp(context)). */
typealias InstantAppChecker = com.google.android.gms.common.wrappers.InstantApps
