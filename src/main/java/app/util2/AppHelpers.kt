/*
 * Collects app-wide helpers in one singleton object: phone-number text cleanup, two preset Jsoup
 * request builders, navigation and intent wrappers, AES decryption, HTTP status handling and a
 * Compose row of action buttons. The request builders never throw for 4xx or 5xx replies; they
 * hand back the raw response, so callers must check its status code, and handleStatusCode turns
 * such a code into a success or error callback plus a toast. The request, navigation, link and
 * status helpers catch their own failures and report them to ErrorHandler, show a toast, or return
 * null instead of throwing. The only shared state is the logger field, used by the request and
 * status helpers; the navigation helpers create a fresh ErrorHandler for each failure.
 */
package app.util2

import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import b9.ActionCallback
import com.renrinor.notibyte.R
import ea.AppScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l4.ScopeContainer
import org.jsoup.Connection
import org.jsoup.Jsoup
import pa.ScopeProvider
import app.error.ErrorHandler
import app.config.ApiConfig
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AppHelpers : ScopeProvider {
    /**
     * Satisfies ScopeProvider by returning whatever AppScope.getInstance() gives; nothing is
     * cached here.
     */
    override fun getScope(): ScopeContainer {
        return AppScope.getInstance()
    }

    /**
     * Shared reporter used by both request helpers and handleStatusCode; safeNavigate and
     * safeNavigateBack build their own ErrorHandler instead.
     */
    val logger = ErrorHandler()

    // --- Pure Logic & Utilities ---

    @JvmStatic
    fun stripWhitespace(input: String): String = input.replace(" ", "").replace("\n", "")

    /**
     * Only spaces and newlines are dropped before the check, so a tab still fails it, and an empty
     * or all-space input is false because the pattern needs at least one digit.
     */
    @JvmStatic
    fun isDigitsOnly(input: String): Boolean = stripWhitespace(input).matches("[0-9]+".toRegex())

    @JvmStatic
    fun isAlgerianMobile(input: String): Boolean {
        // Example: "07 70 12 34 56" becomes "0770123456", which starts with "07" and has length
        // 10, so the result is true; any other length is false.
        val clean = stripWhitespace(input)
        return clean.startsWith("07") && clean.length == 10
    }

    @JvmStatic
    fun stripNonDigits(input: String): String = input.replace("[^0-9]".toRegex(), "")

    /**
     * Only spaces are removed, not newlines, and no digit check is done, so a non-digit input
     * passes through with the prefix added.
     */
    @JvmStatic
    fun toAlgerianNumber(number: String): String {
        val trimmed = number.replace(" ", "")
        return when {
            // "+213770123456" becomes "213770123456"; every "+" is removed, not just the leading
            // one.
            trimmed.startsWith("+213") -> trimmed.replace("+", "")
            trimmed.startsWith("213") -> trimmed
            else -> "213" + trimmed.removePrefix("0")
        }
    }

    // --- Networking & Jsoup Helpers ---

    @JvmStatic
    fun sendBrilerixRequest(
        url: String,
        method: Connection.Method = Connection.Method.GET,
        userAgent: String? = "Brilerix/2.6.7",
        cookies: Map<String, String>? = null,
        body: String? = null,
        token: String? = null,
        contentType: String? = "application/json; charset=utf-8",
        keepAlive: Boolean,
        ignoreContentType: Boolean = true,
        sendCacheControl: Boolean? = true,
        cacheControl: String? = "no-cache",
        onError: ((Exception) -> Unit)? = null
    ): Connection.Response? {
        // Any exception, including a timeout after 15 seconds, is passed to onError first and then
        // reported, and the method returns null; a reply with an error status is still returned,
        // because HTTP errors are ignored.
        return try {
            // Only the first occurrence of ApiConfig.BRILERIX_DEFAULT in the URL is swapped for
            // the base URL; a URL without it is used as given.
            Jsoup.connect(url.replaceFirst(ApiConfig.BRILERIX_DEFAULT, ApiConfig.BRILERIX_BASE_URL)).apply {
                method(method)
                header("Host", "apim.brilerix.dz")
                header("Accept-Encoding", "gzip, deflate, br")
                userAgent?.let { header("User-Agent", it) }
                header("Accept", "*/*")
                token?.let { header("Authorization", "Bearer $it") }
                contentType?.let { header("Content-Type", it) }
                // A null sendCacheControl counts as false, so Cache-Control is sent only when the
                // flag is exactly true and cacheControl is non-null.
                if (sendCacheControl == true) {
                    cacheControl?.let { header("Cache-Control", it) }
                }
                // Unlike the other request helper, a Connection header is always sent here,
                // because keepAlive is required.
                header("Connection" ,if (keepAlive) "keep-alive" else "close")
                cookies?.let { this.cookies(it) }
                body?.let { requestBody(it) }
                timeout(15000)
                // Without this, Jsoup would throw on 4xx or 5xx replies; with it, those replies
                // return normally and only network or parsing failures reach the catch.
                ignoreHttpErrors(true)
                ignoreContentType(ignoreContentType)

            }.execute()
        } catch (e: Exception) {
            onError?.invoke(e);
            logger.reportError("BrilerixApiReq", e, null);null
        }
    }

    /**
     * Same pattern as sendBrilerixRequest with a fixed Host header, but onError gets no exception,
     * and the report uses errorMessage, which by default names the URL.
     */
    @JvmStatic
    fun sendOoredooRequest(
        url: String,
        method: Connection.Method = Connection.Method.GET,
        userAgent: String = "Dart/2.18 (dart:io)",
        cookies: Map<String, String>? = null,
        token: String? = null,
        errorMessage : String = "error in the request of $url",
        onError : ActionCallback? = null,
        contentType: String? = "application/x-www-form-urlencoded; charset=utf-8",
        forceUpdate : Boolean  = false,
        msisdn : String,
        platform: String? = null,
        keepAlive: Boolean? = null
    ): Connection.Response? {
        return try {
            Jsoup.connect(url).apply {
                method(method)
                header("accept", "*/*")
                header("accept-encoding", "gzip")
                header("Host", "apis.ooredoo.dz")
                contentType?.let { header("Content-Type", it) }
                token?.let { header("Authorization", "Bearer $it") }
                if (forceUpdate) {
                    header("x-force-update", "true")
                }
                // msisdn cannot be null, so in practice this only skips the header when it is
                // empty or blank.
                if (!msisdn.isNullOrBlank()) {
                    header("x-msisdn", msisdn)
                }
                platform?.let { header("platform", platform) }
                if (!userAgent.isNullOrBlank()) {
                    header("User-Agent", userAgent)
                }
                cookies?.let { this.cookies(it) }
                // A null keepAlive leaves the Connection header unset, letting Jsoup use its
                // default.
                keepAlive?.let {
                    header("Connection" ,if (keepAlive) "keep-alive" else "close")
                }
                timeout(15000)
                ignoreHttpErrors(true)
                ignoreContentType(true)
            }.execute()
        } catch (e: Exception) {
            onError?.invoke();
            logger.reportError(errorMessage, e, null);null
        }
    }

    // --- Android System & Navigation ---

    @JvmStatic
    fun safeNavigate(navController: NavHostController, route: Any,hide : Boolean = false, context: Context) {
        // Any navigation failure, such as an unknown route, is reported with the given context and
        // shown as a localized toast rather than thrown.
        try {
            navController.navigate(route) {
                // The hide flag maps straight to launchSingleTop, so true avoids stacking a second
                // copy of a route that is already on top.
                launchSingleTop = hide
                restoreState = false
            }
        } catch (e: Exception) {
            ErrorHandler().reportError("error in safeNavigate", e, context)
            showToast(context , context.getString(R.string.error_in_the_navigation))
        }
    }

    @JvmStatic
    fun safeNavigateBack(navController: NavHostController, context: Context) {
        try {
            // Pops only when there is a current destination; if popBackStack returns false because
            // nothing could be popped, the activity and its task affinity are finished, and a
            // non-Activity context leaves the screen as is.
            if (navController.currentBackStackEntry?.destination?.id != null && !navController.popBackStack()) {
                (context as? Activity)?.finishAffinity()
            }
        } catch (e: Exception) {
            ErrorHandler().reportError("error in safeNavigateBack", e, context)
            showToast(context , context.getString(R.string.error_in_the_navigation))

        }
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        // The cast throws if the service cannot be returned as a ClipboardManager; this method
        // does not catch it.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
        // The confirmation toast runs right after the clip is set, so this must be called on a
        // thread that can show a toast.
        Toast.makeText(context, context.getString(R.string.text_copied_to_clipboard), Toast.LENGTH_SHORT).show()
    }

    // --- Security ---

    @JvmStatic
    fun decryptAes(data: String, key: SecretKeySpec): String {
        // Input must be Base64 text; bad Base64 or a wrong key or padding throws from decode or
        // doFinal, and nothing here catches it.
        val cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.DECRYPT_MODE, key)
        val decodedValue = Base64.getDecoder().decode(data)
        return String(cipher.doFinal(decodedValue), Charsets.UTF_8)
    }


    @JvmStatic
    fun findActivity(context: Context): Activity? {
        // Unwraps nested ContextWrapper base contexts recursively until it finds a
        // ComponentActivity; a plain Activity that is not a ComponentActivity is unwrapped too and
        // ends in null.
        return when (context) {
            is AppCompatActivity -> context
            is ComponentActivity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    /**
     * Suspends only to switch to the main thread for the toast.
     */
    @JvmStatic
    suspend fun handleStatusCode(statusCode : Int, context: Context, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null) {
        // Only exactly 200 counts as success: 201 or 204 run onError and also show a toast.
        if (statusCode == 200){
            try {
                onSuccess?.invoke()
            }
            catch (e: Exception) {
                logger.reportError("error in the handleStatusCodes", e, context)
            }
        }
        else{
            // Exceptions from either callback are reported with the given context and swallowed,
            // so the toast below still runs.
            try {
                onError?.invoke()
            }
            catch (e: Exception) {
                logger.reportError("error in the handleStatusCodes", e, context)
            }

        }
        // Maps known status codes to their standard reason phrases; for example, 404 gives "Not
        // Found". Any other value, such as 0 or 999, gives the connectivity fallback text.
        val message = when (statusCode) {
            100 -> "Continue"
            101 -> "Switching Protocols"
            102 -> "Processing"

            200 -> "Ok"
            201 -> "Created"
            202 -> "Accepted"
            203 -> "Non-Authoritative Information"
            204 -> "No Content"
            205 -> "Reset Content"
            206 -> "Partial Content"
            207 -> "Multi-Status"
            208 -> "Already Reported"
            226 -> "IM Used"

            300 -> "Multiple Choices"
            301 -> "Moved Permanently"
            302 -> "Found"
            303 -> "See Other"
            304 -> "Not Modified"
            305 -> "Use Proxy"
            307 -> "Temporary Redirect"
            308 -> "Permanent Redirect"

            400 -> "Bad Request"
            401 -> "Unauthorized"
            402 -> "Payment Required"
            403 -> "Forbidden"
            404 -> "Not Found"
            405 -> "Method Not Allowed"
            406 -> "Not Acceptable"
            407 -> "Proxy Authentication Required"
            408 -> "Request Timeout"
            409 -> "Conflict"
            410 -> "Gone"
            411 -> "Length Required"
            412 -> "Precondition Failed"
            413 -> "Payload Too Large"
            414 -> "URI Too Long"
            415 -> "Unsupported Media Type"
            416 -> "Range Not Satisfiable"
            417 -> "Expectation Failed"
            418 -> "I'm a teapot"
            421 -> "Misdirected Request"
            422 -> "Unprocessable Entity"
            423 -> "Locked"
            424 -> "Failed Dependency"
            426 -> "Upgrade Required"
            428 -> "Precondition Required"
            429 -> "Too Many Requests"
            431 -> "Request Header Fields Too Large"
            451 -> "Unavailable For Legal Reasons"

            500 -> "Internal Server Error"
            501 -> "Not Implemented"
            502 -> "Bad Gateway"
            503 -> "Service Unavailable"
            504 -> "Gateway Timeout"
            505 -> "HTTP Version Not Supported"
            506 -> "Variant Also Negotiates"
            507 -> "Insufficient Storage"
            508 -> "Loop Detected"
            510 -> "Not Extended"
            511 -> "Network Authentication Required"

            else -> "Unexpected error happen , check your internet connection"
        }
        // The toast must be shown on the main thread
        if(message != "Ok")
            // Every code except 200 shows a toast; 200 maps to "Ok", which is skipped.
            withContext(Dispatchers.Main) { showToast(context = context,message) }
    }

    @JvmStatic
    fun isIntentResolvable(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which is what
        // startActivity needs for an implicit intent.
        val resolvedActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return resolvedActivities.isNotEmpty()
    }

    /**
     * Prefers the app package set on the first intent, then the one on the second, and only then
     * any handler for the URL, such as a browser.
     */
    @JvmStatic
    fun openFacebookLink(context: Context, facebookUrl: String) {
        try {
            val facebookLiteIntent = Intent(Intent.ACTION_VIEW, facebookUrl.toUri()).apply { `package` = "com.facebook.lite"
            }
            val facebookIntent = Intent(Intent.ACTION_VIEW, facebookUrl.toUri()).apply { `package` = "com.facebook.katana" }
            val browserIntent = Intent(Intent.ACTION_VIEW, facebookUrl.toUri())

            if (isIntentResolvable(context, facebookLiteIntent)) {
                context.startActivity(facebookLiteIntent)
            } else if (isIntentResolvable(context, facebookIntent)) {
                context.startActivity(facebookIntent)
            } else {
                context.startActivity(browserIntent)
            }
        } catch (e: Exception) {
            // Any failure to start an activity is shown as a localized toast; unlike the
            // navigation helpers, it is not reported to ErrorHandler.
            val message = context.getString(R.string.error_opening_the_link)
            showToast(context, message)

        }
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        // Uses Toast.makeText, so callers off the main thread must switch first, as
        // handleStatusCode does.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun logAndNotify(message: String) {
        // The log tag has a trailing space, which a tag filter must match exactly.
        Log.d("tellUser ", message)
        // Returns at once without waiting: tellUser runs on an IO-dispatcher scope created for
        // this call, with a null userName.
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            tellUser(userName = null, message = message)
        }
    }

    /**
     * A number's actions (app.ui.ComposableWrapperLambda's last kind): activate ([onActivate]) and delete
     * ([onDelete]), both disabled while [saveProgress] (a save is running).
     */
    @androidx.compose.runtime.Composable
    fun buildContentSection(
        modifier: androidx.compose.ui.Modifier,
        saveProgress: Boolean,
        onActivate: () -> Unit,
        onDelete: () -> Unit,
    ) {
        // Buttons are spaced 8dp apart and centred vertically; the spinner adds a third child only
        // while a save is running.
        androidx.compose.foundation.layout.Row(
            modifier = modifier,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            // Both buttons share the same saveProgress flag, so neither action can be started
            // again until the save finishes.
            androidx.compose.material3.Button(onClick = onActivate, enabled = !saveProgress) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.activate))
            }
            androidx.compose.material3.OutlinedButton(onClick = onDelete, enabled = !saveProgress) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.delete_this_number_question))
            }
            // The spinner is fixed at 24dp so it fits in the button row.
            if (saveProgress) androidx.compose.material3.CircularProgressIndicator(modifier = androidx.compose.ui.Modifier.size(24.dp))
        }
    }
}
