package app.screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.AuthInputCallback
import app.auth.AuthScreenState
import app.compose.ComposeBridge
import app.ui.compose.ActionCallback

/**
 * The game register form in compiled form (modifier, state, callbacks, composer, changed), as its
 * recompose entry ScaffoldLambda kind 1 calls it: the form is app.register.LoginContent.
 */
fun LoginScreen(
    modifier: Modifier,
    state: AuthScreenState,
    onNameChange: AuthInputCallback,
    onEmailChange: AuthInputCallback,
    onPasswordChange: AuthInputCallback,
    onPasswordEyeClick: AuthInputCallback,
    onRegisterClick: ActionCallback,
    composer: Composer,
    changed: Int,
) {
    ComposeBridge.call(composer) {
        app.register.LoginContent(modifier, state, onNameChange, onEmailChange, onPasswordChange, onPasswordEyeClick, onRegisterClick)
    }
}
