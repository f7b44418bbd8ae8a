/*
 * Draws the register form from an AuthScreenState and keeps no state of its own. Each edit or
 * click goes back through its callback, and text appears only once the caller supplies a new
 * state. The name field is drawn here. EmailPasswordFields draws the e-mail and password fields.
 * The sign-up button comes last.
 */
package app.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.auth.AuthScreenState
import app.auth.SignupSlots
import app.compose.ComposeBridge
import app.login.EmailPasswordFields

/**
 * The game register form (AuthScreenContent variants other than 0): name, e-mail and password
 * with their validation messages, the show-password eye and the sign-up button (enabled when the
 * three fields are valid and nothing is loading); labels, the person and e-mail icons and the
 * button's text are SignupSlots'.
 */
@Composable
fun LoginContent(
    modifier: Modifier,
    state: AuthScreenState,
    onNameChange: (Any?) -> Unit,
    onEmailChange: (Any?) -> Unit,
    onPasswordChange: (Any?) -> Unit,
    onPasswordEyeClick: (Any?) -> Unit,
    onRegisterClick: () -> Unit,
) {
    // The column scrolls, so fields that do not fit the height stay reachable; spacedBy puts 8 dp
    // between children on top of the Spacers.
    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(24.dp))
        // The value comes only from state.name, so typing shows nothing until onNameChange leads
        // to a new state; the test tag lets UI tests find the field.
        OutlinedTextField(
            value = state.name,
            onValueChange = { onNameChange(it) },
            modifier = Modifier.fillMaxWidth().testTag("game_name"),
            label = ComposeBridge.content(SignupSlots.signupEmailSlot),
            leadingIcon = ComposeBridge.content(SignupSlots.signupNameSlot),
            singleLine = true,
        )
        // Both change callbacks and the eye click are forwarded as given; emailSlot 2 is passed
        // through and its meaning is set in EmailPasswordFields.
        EmailPasswordFields(state, onEmailChange, onPasswordChange, onPasswordEyeClick, emailSlot = 2)
        Spacer(Modifier.height(8.dp))
        // The spinner is an extra child of the column, so while loading it pushes the button down
        // by its height plus 8 dp.
        if (state.isLoading) CircularProgressIndicator()
        // Needs all three validation flags and no loading: a valid name and e-mail with an invalid
        // password keeps it disabled, and a second tap during a running sign-up does nothing.
        Button(
            onClick = onRegisterClick,
            enabled = state.isNameValidated && state.isEmailValidated && state.isPasswordValidated && !state.isLoading,
            modifier = Modifier.fillMaxWidth().testTag("game_register"),
            content = ComposeBridge.content(SignupSlots.signupErrorSlot),
        )
    }
}
