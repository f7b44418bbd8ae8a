/*
 * Renders one lazy-list item: a phone-number field and a full-width invite button. invoke gets the
 * item scope, composer and changed bits and runs its body through ComposeBridge.call. The typed
 * text lives in the shared invitedNumber state, so it survives recomposition. The button hands
 * that state to SubmitInvitation, launched on scope with Dispatchers.IO.
 */
package app.expand

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.ComposeBridge
import app.viewmodel.InvitationViewModel
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The invitation form (MainScreenLambda kind 0, one lazy-list item): the number to invite typed
 * into [invitedNumber] and the invite button, which sends it (SubmitInvitation) while the view
 * model is not already sending. [invitationState] is the list's index state (showInviteMembers), not read here.
 */
class InvitationContent(
    private val invitationState: MutableState<*>,
    private val invitedNumber: MutableState<*>,
    private val scope: CoroutineScope,
    private val viewModel: InvitationViewModel?,
    private val context: Context,
    private val action: Screens.ExpandScreenAction?,
) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: Any?, composer: Composer, changed: Int) = ComposeBridge.call(composer) {
        // The cast lets the field write Strings into a state typed MutableState<*>. The state must
        // already hold a String, or reading number.value as a String throws ClassCastException.
        val number = invitedNumber as MutableState<String>
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            OutlinedTextField(
                value = number.value,
                onValueChange = { number.value = it },
                label = { Text(stringResource(R.string.phone_number)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(12.dp))
            // Enabled only when isSuccess is not true and the text is not blank. With a null view
            // model, null != true, so only the text counts. For example, "  " disables the button,
            // while " 555 " enables it and SubmitInvitation strips its spaces before sending.
            Button(
                onClick = {
                    scope.launch(Dispatchers.IO, block = SubmitInvitation(viewModel, context, action, number, null))
                },
                enabled = viewModel?.isSuccess?.value != true && number.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.invite_members))
            }
        }
    }
}
