package app.activation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.data.error.ErrorBody
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Pieces the add-number step coroutines name in this package (RegistrationRequestCoroutine,
// NumberValidationCoroutine, ResetAction).

typealias ShowMessageEvent = app.session.ShowMessageEvent
typealias StringResourceId = app.session.StringResourceId

/** The error a failed request reports (its ErrorBody, or the throwable itself). */
val Throwable.errorType: Throwable get() = this

/** Text for a failed request, by its error. */
object CollectionUtils {
    fun errorMessage(error: Throwable, context: Context): String = context.getString(
        when (error) {
            ErrorBody.NetworkErrorFailure, ErrorBody.UnresolvedHostError -> R.string.connection_error
            ErrorBody.TimeoutErrorFailure -> R.string.connection_error
            ErrorBody.ServerError, ErrorBody.UnexpectedStatusError -> R.string.server_error
            else -> R.string.there_is_an_error_please_confirm_code_and_retry
        }
    )
}

/** Waits, at most [tries] tenths of a second, for a connected network before a request. */
class RetryHelper(private val tries: Int) {
    suspend fun waitFor(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        repeat(tries) {
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            if (capabilities == null || capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                // No capabilities means the platform cannot tell (tests): go on.
                return
            }
            delay(100)
        }
    }
}

/**
 * Removes the number being added (its rows in Room, by number) and goes back to the first step
 * (ResetAction kind 0).
 */
suspend fun RemoveUserContinuation(viewModel: ActivationViewModel) {
    val number = viewModel.getPhoneNumber().replace(" ", "").replace("\n", "")
    val context = viewModel.appContext
    if (number.isNotEmpty() && context != null) {
        val userRepository = AppDatabase.getDatabase(context).getUserDao()
        val users = viewModel.repository.userStore.fetchUsersByKey(userRepository, number)
        if (users is app.either.Either.Right) {
            users.value.forEach { viewModel.repository.userStore.removeUser(userRepository, it) }
        }
    }
    withContext(Dispatchers.Main) { viewModel.reset() }
}

/** Moves the add-number screen to [step] (CodeSentCoroutine). */
suspend fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.emitStep(step: T) = emit(step)
