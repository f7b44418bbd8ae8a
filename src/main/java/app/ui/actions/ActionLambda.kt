package app.ui.actions

import androidx.compose.runtime.MutableState
import app.ui.auth.AuthFormState
import app.ui.forms.FormViewModel

/**
 * Click callbacks of ScreenLambda's buttons; [kind] selects the body, [target] and [state] are what
 * it works on:
 * 6: the dialog's confirm button sends the text typed in [state] (MutableState<String>) to the form
 * [target];
 * 14, 15: the eye icons of the password fields flip whether that password shows ([state] is the
 * AuthFormState; 14 the password, 15 its confirmation).
 */
class ActionLambda(private val target: Any?, private val kind: Int, private val state: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            6 -> (target as FormViewModel).invoke((state as MutableState<String>).value)
            14 -> (state as AuthFormState).togglePasswordVisible()
            15 -> (state as AuthFormState).toggleConfirmationVisible()
            else -> throw IllegalArgumentException("ActionLambda kind $kind")
        }
    }
}

/** The back action of a top bar (AppTopBar's navigation icon). */
typealias NavigationAction = () -> Unit
