package app.activation

import androidx.lifecycle.ViewModel
import app.ads.NativeAdState
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app-wide view model (theme, tracker, promotions). So far it holds what the ads code uses:
 * [promoMessage], the interstitial AdsController loads (InterstitialLoadCallback kind 0) and shows,
 * and the native ad card's state ([promoState], read as [promoUi], set by AdLoadListener through
 * [update]). The other members its callers name are listed in notes/breaks.md.
 */
class TrackerViewModel : ViewModel() {
    val promoMessage = MutableStateFlow<InterstitialAd?>(null)

    val promoState = MutableStateFlow(NativeAdState())
    val promoUi: StateFlow<NativeAdState> = promoState.asStateFlow()

    fun update(state: NativeAdState) {
        promoState.value = state
    }
}
