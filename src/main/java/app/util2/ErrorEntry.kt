package app.util2

import androidx.annotation.StringRes
import com.renrinor.notibyte.R
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * Connection failures that get their own message (ErrorHandler.showConnectionErrorToasts): an
 * error matches an entry when it is of exactly the class of [exceptionType].
 */
enum class ErrorEntry(val exceptionType: Exception, @StringRes val messageRes: Int) {
    NO_INTERNET(UnknownHostException(), R.string.no_internet_connection),
    TIMEOUT(SocketTimeoutException(), R.string.connection_timed_out),
    REQUEST_TIMEOUT(HttpRequestTimeoutException("", null), R.string.connection_timed_out),
    SERVER_UNREACHABLE(ConnectException(), R.string.server_unreachable),
    SECURE_CONNECTION(SSLHandshakeException(""), R.string.secure_connection_failed),
}
