package ads

/** The native ad card's state: the one class is app.ads.NativeAdState. */
typealias NativeAdState = app.ads.NativeAdState
