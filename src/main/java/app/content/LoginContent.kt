package app.content

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.AuthInputCallback
import app.auth.AuthScreenState
import app.compose.ComposeBridge
import app.ui.compose.ActionCallback

/**
 * The game login form in compiled form (modifier, callbacks, state, composer, changed), as its
 * recompose entry ScaffoldLambda kind 0 calls it: the form is app.login.LoginScreen.
 */
fun LoginContent(
    modifier: Modifier,
    onEmailChange: AuthInputCallback,
    onPasswordChange: AuthInputCallback,
    onPasswordEyeClick: AuthInputCallback,
    onLoginClick: ActionCallback,
    onRegisterClick: ActionCallback,
    state: AuthScreenState,
    composer: Composer,
    changed: Int,
) {
    ComposeBridge.call(composer) {
        app.login.LoginScreen(modifier, onEmailChange, onPasswordChange, onPasswordEyeClick, onLoginClick, onRegisterClick, state)
    }
}
