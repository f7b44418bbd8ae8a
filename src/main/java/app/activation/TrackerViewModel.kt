package app.activation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.NativeAdState
import app.session.StringResourceId
import app.session.StringValue
import app.session.UiText
import app.error.ErrorHandler
import app.io.defaults.TokenExpireEvent
import app.settings.ThemeMode
import app.settings.ThemeSettings
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tracking.TrackerRepository

/**
 * The app-wide view model (theme, the activation widget's introducer, promotions, the token-expired
 * dialog). [promoMessage] is the interstitial AdsController loads (InterstitialLoadCallback kind 0)
 * and shows; [promoState] / [promoUi] the native ad card's state, set by AdLoadListener through
 * [update]. The theme comes from [trackerRepository]'s settings ([subscriptionState].flow, read by
 * MainActivity's splash while isThemeLoading).
 */
class TrackerViewModel(
    val trackerRepository: TrackerRepository,
    val errorHandler: ErrorHandler,
) : ViewModel() {

    /** Reports failures under a key (PinWidgetCoroutine: tracker.logError). */
    class Tracker(private val handler: ErrorHandler) {
        fun logError(key: String, e: Exception, context: Context?) = handler.reportError(key, e, context)
    }

    /**
     * The theme settings ([flow]; isThemeLoading until the stored values are read) and, as a flow,
     * the numbers whose countdowns are kept ([numbers]).
     */
    class SubscriptionState(
        @JvmField val flow: MutableStateFlow<ThemeSettings>,
        @JvmField val numbers: MutableStateFlow<List<String>>,
    ) : Flow<List<String>> by numbers

    val promoMessage = MutableStateFlow<InterstitialAd?>(null)

    @JvmField
    val promoState = MutableStateFlow(NativeAdState())
    val promoUi: StateFlow<NativeAdState> = promoState.asStateFlow()

    val tracker = Tracker(errorHandler)

    @JvmField
    val subscriptionState = SubscriptionState(
        MutableStateFlow(
            ThemeSettings(isDarkMode = false, isDynamicColor = false, themeMode = ThemeMode.SYSTEM, isThemeLoading = true)
        ),
        MutableStateFlow(emptyList()),
    )

    /** Whether the activation widget's introducer (the shell's general dialog) shows. */
    @JvmField
    val trackerShown = MutableStateFlow(false)
    val trackerUi: StateFlow<GeneralAppDialogsState> = trackerShown.map { GeneralAppDialogsState(it, false) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, GeneralAppDialogsState(false, false))

    /** The shell's snackbar host (MainContentLambda hands it to the scaffold and the event handler). */
    val snackbarState: MutableState<Any?> = mutableStateOf(SnackbarHostState())

    /** Shows [message] on the shell's snackbar. */
    fun showMessage(context: Context, message: UiText) {
        val text = when (message) {
            is StringValue -> message.value
            is StringResourceId -> context.getString(message.id)
        }
        viewModelScope.launch { (snackbarState.value as SnackbarHostState).showSnackbar(text) }
    }

    /** The token-expired dialog: shown while true, for [tokenExpireEvent]'s number. */
    val showTokenExpireDialog: MutableState<Boolean> = mutableStateOf(false)
    val isTokenExpired: MutableState<Boolean> get() = showTokenExpireDialog
    internal val tokenExpireEvent: MutableState<TokenExpireEvent?> = mutableStateOf(null)

    init {
        viewModelScope.launch {
            trackerRepository.themeSettings.collect { subscriptionState.flow.value = it }
        }
    }

    fun update(state: NativeAdState) {
        promoState.value = state
    }

    /** Shows the introducer when [show] (settings' activation widget row). */
    fun initialize(context: Context, show: Boolean) {
        trackerShown.value = show
    }

    /** Closes the introducer. */
    fun dismissTracker(context: Context) {
        trackerShown.value = false
    }

    internal fun showTokenExpired(event: TokenExpireEvent) {
        tokenExpireEvent.value = event
        showTokenExpireDialog.value = true
    }

    fun dismissTokenExpireDialog() {
        showTokenExpireDialog.value = false
    }
}
