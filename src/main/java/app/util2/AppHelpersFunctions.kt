package app.util2

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Connection
import org.jsoup.HttpStatusException
import org.koin.core.context.GlobalContext

/*
 * The members of the AppHelpers object as the callers import them: top-level functions and String /
 * Context extensions of package app.util2, each handing over to the object. Parameter names and
 * positions follow the call sites (DailyGiftSync, OoredooUserInfoSync, SubscriptionFetcher,
 * ClipboardWatcher, UserInfoErrorTask).
 */

/** "0550 12 34 56" -> "213550123456"; "+213..." loses its plus. */
fun String.toAlgerianNumber(): String = AppHelpers.toAlgerianNumber(this)

/** Ten digits starting with 07 once spaces and newlines are stripped. */
fun String.isAlgerianMobile(): Boolean = AppHelpers.isAlgerianMobile(this)

fun Context.toastShow(message: String) = AppHelpers.showToast(this, message)

fun logAndNotify(message: String) = AppHelpers.logAndNotify(message)

suspend fun handleStatusCode(
    statusCode: Int,
    context: Context,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
) = AppHelpers.handleStatusCode(statusCode, context, onSuccess, onError)

/**
 * A Jsoup request to the Ooredoo API (Host apis.ooredoo.dz). [phoneNumber] goes out as the
 * x-msisdn header; [onRetry] runs when the request fails before a response arrives; a null method
 * means GET and a null user agent sends none. Returns null when no response came back.
 */
fun sendOoredooRequest(
    url: String,
    method: Connection.Method? = null,
    userAgent: String? = null,
    cookies: Map<String, String>? = null,
    token: String? = null,
    errorMessage: String? = null,
    onRetry: (() -> Any?)? = null,
    contentType: String? = "application/x-www-form-urlencoded; charset=utf-8",
    forceUpdate: Boolean = false,
    phoneNumber: String,
    platform: String? = null,
    keepAlive: Boolean? = null,
): Connection.Response? = AppHelpers.sendOoredooRequest(
    url = url,
    method = method ?: Connection.Method.GET,
    userAgent = userAgent.orEmpty(),
    cookies = cookies,
    token = token,
    errorMessage = errorMessage ?: "error in the request of $url",
    onError = if (onRetry == null) null else { { onRetry() } },
    contentType = contentType,
    forceUpdate = forceUpdate,
    msisdn = phoneNumber,
    platform = platform,
    keepAlive = keepAlive,
)

/**
 * The daily gift activation call of DailyGiftActivateTask: a POST to [url] for the number [code]
 * (x-msisdn). With ignoreHttpErrors = false a status outside 2xx counts as a failure: the error
 * handler runs and null comes back, as Jsoup does.
 */
fun AppHelpers.sendOoredooRequest(
    url: String,
    code: String,
    token: String?,
    errorHandling: (() -> Any?)?,
    ignoreHttpErrors: Boolean,
    platform: String?,
): Connection.Response? {
    val response = sendOoredooRequest(
        url = url,
        method = Connection.Method.POST,
        token = token,
        onError = if (errorHandling == null) null else { { errorHandling() } },
        msisdn = code,
        platform = platform,
    )
    if (response != null && !ignoreHttpErrors && response.statusCode() !in 200..299) {
        errorHandling?.invoke()
        return null
    }
    return response
}

/**
 * The Brilerix call of SubscriptionFetcher (Jsoup, Host apim.brilerix.dz). The callers send no
 * credentials, body or referrer. With ignoreHttpErrors = false a status outside 2xx is reported to
 * [throttleAction] as Jsoup's HttpStatusException and null comes back.
 */
fun sendBrilerixRequest(
    targetUrl: String,
    method: Connection.Method = Connection.Method.GET,
    username: String? = null,
    password: String? = null,
    jsonBodyString: String? = null,
    token: String? = null,
    cookies: Map<String, String>? = null,
    followRedirects: Boolean = true,
    ignoreHttpErrors: Boolean = true,
    ignoreContentType: Boolean = true,
    referrer: String? = null,
    throttleAction: ((Exception) -> Any?)? = null,
): Connection.Response? {
    val onError: ((Exception) -> Unit)? = throttleAction?.let { action -> { e: Exception -> action(e); Unit } }
    val response = AppHelpers.sendBrilerixRequest(
        url = targetUrl,
        method = method,
        cookies = cookies,
        body = jsonBodyString,
        token = token,
        keepAlive = true,
        ignoreContentType = ignoreContentType,
        onError = onError,
    )
    if (response != null && !ignoreHttpErrors && response.statusCode() !in 200..299) {
        onError?.invoke(HttpStatusException("HTTP error fetching URL", response.statusCode(), targetUrl))
        return null
    }
    return response
}

/**
 * What logAndNotify tells the user: a short toast with the message (prefixed by the user's name
 * when given), shown on the main thread through the application context Koin holds. Without a
 * started Koin there is nobody to tell and only the log line of logAndNotify remains.
 */
suspend fun tellUser(userName: String?, message: String) {
    val context = GlobalContext.getOrNull()?.getOrNull<Context>() ?: return
    val text = if (userName.isNullOrBlank()) message else "$userName: $message"
    withContext(Dispatchers.Main) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
