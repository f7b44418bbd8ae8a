/*
 * Draws the game's login form entirely from an AuthScreenState and reports every edit and tap
 * through the callbacks it is given; apart from the scroll position it keeps no state of its own.
 * LoginScreen lays out the column and its buttons and hands the two text fields, with their
 * message rows, to EmailPasswordFields, whose emailSlot picks the label set and the message kinds.
 * Field text, errors, password visibility and loading are all read from the state, so a field only
 * changes once the caller passes in a new state that carries the edit.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.auth.ContentSlot
import app.auth.EmailSlots
import app.auth.SignupSlots
import app.compose.ComposeBridge
import androidx.compose.runtime.remember
import app.auth.AuthScreenState

/**
 * The game login form (AuthScreenContent variant 0): e-mail and password fields with their
 * validation messages (ContentSlot's animated rows), the show-password eye, the login button (enabled when
 * both fields are valid and nothing is loading) and the link to the register screen.
 */
@Composable
fun LoginScreen(
    modifier: Modifier,
    onEmailChange: (Any?) -> Unit,
    onPasswordChange: (Any?) -> Unit,
    onPasswordEyeClick: (Any?) -> Unit,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
    state: AuthScreenState,
) {
    // The scroll modifier comes before the padding, so the 24 dp side margin applies to the
    // scrolled content and a form taller than the screen stays reachable.
    Column(
        modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Arrangement.spacedBy also adds 8 dp after this spacer, so the first field sits 32 dp
        // below the top.
        Spacer(Modifier.height(24.dp))
        // Slot 0 selects the login labels and the message rows of kinds 0 and 1.
        EmailPasswordFields(state, onEmailChange, onPasswordChange, onPasswordEyeClick, emailSlot = 0)
        Spacer(Modifier.height(8.dp))
        // The indicator is a column item, not an overlay, so while it shows it pushes the button
        // and link down.
        if (state.isLoading) CircularProgressIndicator()
        // For example, valid e-mail, valid password and isLoading false enable the button; either
        // flag false or loading true disables it, so a tap while a login is running does nothing.
        Button(
            onClick = onLoginClick,
            enabled = state.isEmailValidated && state.isPasswordValidated && !state.isLoading,
            modifier = Modifier.fillMaxWidth().testTag("game_login"),
            content = ComposeBridge.content(EmailSlots.emailErrorSlot),
        )
        // The test tags here and on the fields are the names UI tests look up, so they must stay
        // unchanged.
        TextButton(onClick = onRegisterClick, modifier = Modifier.testTag("game_to_register"), content = ComposeBridge.content(EmailSlots.emailSupportSlot))
    }
}

/**
 * The e-mail and password fields of the game's login and register forms, each followed by its
 * validation message (ContentSlot kinds [emailSlot] and [emailSlot] + 1); labels and the e-mail
 * icon are EmailSlots' (login, [emailSlot] 0) or SignupSlots' (register).
 */
@Composable
fun EmailPasswordFields(
    state: AuthScreenState,
    onEmailChange: (Any?) -> Unit,
    onPasswordChange: (Any?) -> Unit,
    onPasswordEyeClick: (Any?) -> Unit,
    emailSlot: Int,
) {
    // Any value other than 0 counts as the register form and switches the labels to SignupSlots.
    val login = emailSlot == 0
    // onValueChange only forwards the text, so the field shows the typed text only after the
    // caller supplies a state with the new email.
    OutlinedTextField(
        value = state.email,
        onValueChange = { onEmailChange(it) },
        modifier = Modifier.fillMaxWidth().testTag("game_email"),
        label = ComposeBridge.content(if (login) EmailSlots.emailSlot else SignupSlots.signupPasswordSlot),
        leadingIcon = ComposeBridge.content(if (login) EmailSlots.emailHintSlot else SignupSlots.signupButtonSlot),
        isError = state.wrongEmailMessage != null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
    )
    // remember is keyed on state, so a ContentSlot is rebuilt only when a state unequal to the
    // last one arrives; for the login form this is kind 0.
    ComposeBridge.content<@Composable () -> Unit>(remember(state) { ContentSlot(state, emailSlot) })()
    // The password field is marked as an error exactly when wrongPasswordMessage is non-null, the
    // same rule the e-mail field follows.
    OutlinedTextField(
        value = state.password,
        onValueChange = { onPasswordChange(it) },
        modifier = Modifier.fillMaxWidth().testTag("game_password"),
        label = ComposeBridge.content(if (login) EmailSlots.emailIconSlot else SignupSlots.signupIconSlot),
        leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
        trailingIcon = {
            IconButton(onClick = { onPasswordEyeClick(state.isShowPassword) }) {
                // The click passes the current flag, for example false while hidden, and the
                // handler sets the new value; VisibilityOff shows while the password is visible.
                Icon(
                    if (state.isShowPassword) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                    contentDescription = "show password",
                )
            }
        },
        isError = state.wrongPasswordMessage != null,
        singleLine = true,
        visualTransformation = if (state.isShowPassword) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    )
    // Login puts the password message at kind 1, directly after the e-mail message at kind 0.
    ComposeBridge.content<@Composable () -> Unit>(remember(state) { ContentSlot(state, emailSlot + 1) })()
}
