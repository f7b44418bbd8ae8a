package app.ui.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Whether the password fields of an email/password form show their text: [passwordVisible] for the
 * password (ScreenLambda kind 10) and [confirmationVisible] for its confirmation (kind 11).
 */
class AuthFormState(passwordVisible: Boolean = false, confirmationVisible: Boolean = false) {
    var passwordVisible by mutableStateOf(passwordVisible)
        private set
    var confirmationVisible by mutableStateOf(confirmationVisible)
        private set

    fun togglePasswordVisible() {
        passwordVisible = !passwordVisible
    }

    fun toggleConfirmationVisible() {
        confirmationVisible = !confirmationVisible
    }
}

/** The signed-in user's profile as the user screen shows it (ScreenLambda kind 9 reads profile.name). */
data class AuthUiState(val profile: Profile = Profile()) {
    data class Profile(val name: String = "")
}
