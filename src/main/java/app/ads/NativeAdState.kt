package app.ads

/**
 * The state of the native ad card (TrackerViewModel.promoState): loading until the ad loader
 * reports (AdLoadListener), then loaded or failed with the load error's message. [kind] is the
 * outcome code AdLoadListener passes with it (1 failed, 6 loaded; 0 not reported yet).
 * The one class behind ads.NativeAdState, ads.state.NativeAdState and ads.nativestate.NativeAdState.
 */
data class NativeAdState(
    val kind: Int = 0,
    val errorMessage: String? = null,
    val loaded: Boolean = false,
    val isErrorState: Boolean = false,
) {
    val isSuccess: Boolean get() = loaded
    val isFailed: Boolean get() = isErrorState
    val isLoading: Boolean get() = !loaded && !isErrorState
}
