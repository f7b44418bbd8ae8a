/*
 * Runs registration with the repository. On success it saves the token, sets the logged-in flag
 * and navigates via `NavigationCallback` branch 1 on the main dispatcher. On failure it logs the
 * error and notifies with its message, if there is one.
 */
package app.auth

import android.content.Context
import android.util.Log
import androidx.navigation.NavHostController
import app.either.Left
import app.either.Right
import app.util2.AppHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registers a new account; on success stores the access token, marks the session as
 * logged in and navigates on the main thread.
 */
internal suspend fun AuthGameViewModel.SignUpCoroutine(
    email: String,
    nickname: String,
    password: String,
    context: Context,
    navController: NavHostController
) {
    val vm = this
    showLoading()
    // The repository takes `nickname` first, then `email`, then `password`.
    val result = authRepository.register(nickname, email, password)

    if (result is Left) {
        val error = result.value
        Log.d(tag, "error : ${error.description}")
        error.message?.let { message ->
            AppHelpers.logAndNotify(message)
        }
    }

    if (result is Right) {
        val token = result.value
        // Each preference is written with its own editor and `apply()`, so the two writes are
        // saved asynchronously and separately.
        sessionStore.preferences().edit().putString("accessToken", token).apply()
        sessionStore.preferences().edit().putBoolean("isLogged", true).apply()

        val callback = NavigationCallback(vm, navController, branch = 1)
        // Navigation touches the `NavController`, so it is switched to the main dispatcher; the
        // coroutine resumes afterwards to hide the loading state.
        withContext(Dispatchers.Main) {
            callback.invoke()
        }
    }

    // Reached after either outcome, so the loading indicator is cleared on failure as well as
    // success.
    hideLoading()
}
