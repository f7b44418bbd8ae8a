package app.activation

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import app.config.ApiConfig
import app.util2.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.Connection
import kotlin.coroutines.Continuation

/*
 * The small pieces the per-number jobs (app/activation) name in package app.activation,
 * written from their call sites.
 */

/** Ranati (RBT) status of a number, as SubscribeRanatiCoroutine / UnsubscribeCoroutine set it. */
sealed class PhoneNotificationsState {
    /** Not read yet. */
    class Unknown : PhoneNotificationsState()
    class IsRanatiEligibleAndSubscribed : PhoneNotificationsState()
    class IsRanatiEligibleAndNotSubscribed : PhoneNotificationsState()
    class IsRanatiError : PhoneNotificationsState()
}

/** Where the Ooredoo services of DailyGiftActivateTask are sent. */
object ServiceIds {
    /** The daily gift activation (POST). */
    val DAILY_GIFT_SERVICE_ID: String get() = ApiConfig.DAILY_GIFT_URL
}

/** Kind 0: the daily gift request failed: loading stops and the user is told. */
class RequestErrorHandler(private val viewModel: UserAccountViewModel, private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.giftInfoError(context) }
}

/** Kind 1: the Ooredoo user info request failed: mainState drops (UserInfoReloadTask). */
class OnRetryBlock(private val viewModel: UserAccountViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.viewModelScope.launch(Dispatchers.IO) { UserInfoReloadTask(viewModel) }
}

/** Starts the ads SDK before an activation (the interstitial shown after it); run on Main. */
suspend fun AdsStartCoroutine(context: Context) {
    try {
        MobileAds.initialize(context)
    } catch (e: Exception) {
        Log.d("ads error", e.toString())
    }
}

/** ViewModelAction kind 0 as a coroutine body: the daily gift info could not be read. */
class GiftInfoErrorTask(
    private val viewModel: UserAccountViewModel,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.giftInfoError(context)
}

/** ViewModelResetAction kind 1 as a coroutine body: mainState drops. */
class UserInfoRefreshTask(
    private val viewModel: UserAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UserInfoRefreshTask(viewModel)
}

/**
 * The Brilerix GET of FetchUserInfoJob: [authToken] as bearer; [callbacks] hears a failed request.
 * [trusted] and [followRedirects] keep the defaults of AppHelpers (its own TLS, Jsoup redirects).
 */
fun AppHelpers.sendBrilerixRequest(
    url: String,
    authToken: String?,
    trusted: Boolean,
    followRedirects: Boolean,
    callbacks: ((Exception) -> Any?)?,
): Connection.Response? =
    sendBrilerixRequest(url = url, token = authToken, keepAlive = true, onError = callbacks?.let { cb -> { e: Exception -> cb(e); Unit } })

/**
 * The Ranati subscribe / unsubscribe calls: [requestBody] as JSON with [accessToken]; an HTTP 401
 * runs [onAuthError] (a token renewal). With ignoreHttpErrors false a status outside 2xx gives null.
 */
fun AppHelpers.sendBrilerixRequest(
    url: String,
    method: Connection.Method,
    requestBody: String?,
    accessToken: String?,
    ignoreContentType: Boolean,
    ignoreHttpErrors: Boolean = true,
    onAuthError: (() -> Unit)? = null,
): Connection.Response? {
    val response = sendBrilerixRequest(url = url, method = method, body = requestBody, token = accessToken,
        keepAlive = true, ignoreContentType = ignoreContentType)
    if (response != null && response.statusCode() == 401) onAuthError?.invoke()
    if (response != null && !ignoreHttpErrors && response.statusCode() !in 200..299) return null
    return response
}

/** Deletes stored number [externalIndex] (deleteUserData); the delete dialog's confirm launches it. */
class DeleteUserDataTask(
    private val context: Context,
    private val externalIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteUserData(context, externalIndex)
}

/** Renames stored number [userId] to [newName] (updateUsername); the edit-name dialog launches it. */
class UpdateUsernameTask(
    private val userId: Int,
    private val viewModel: UserAccountViewModel,
    private val context: Context,
    private val newName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateUsername(context, userId, newName)
}

/**
 * ExpandPageUpdater branch 24: the account info of the screen's number fetched again
 * (FetchUserInfoJob), in the view model's background scope.
 */
class FetchDataTask(private val viewModel: UserAccountViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = viewModel.currentId
        val context = viewModel.appContext ?: return
        if (id >= 0) FetchUserInfoJob(id, viewModel, context).run()
    }
}
