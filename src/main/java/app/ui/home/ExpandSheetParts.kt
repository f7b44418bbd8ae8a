package app.ui.home

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.activation.UserAccountViewModel
import app.compose.ComposeBridge
import app.expand.SubmitInvitation
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The pieces of ExpandScreenContent's dialog (ExpandScreenSheet.kt): the invitation form shown
 * while the view model is connected, the number typed in its text state.
 */

/** The dialog's icon and title. */
object ExpandSheetSingletons {
    @JvmField
    val iconContent: @Composable () -> Unit = { Icon(Icons.Filled.Share, contentDescription = null) }

    @JvmField
    val titleContent: @Composable () -> Unit = { Text(stringResource(R.string.invite_members)) }
}

/**
 * The dialog's confirm button: sends the invitation to the typed number on behalf of [action]'s
 * number (app.expand.SubmitInvitation) and closes the dialog.
 */
class ComposeHelperLambda(
    private val viewModel: UserAccountViewModel,
    private val context: Context,
    private val action: Screens.ExpandScreenAction,
    private val textState: MutableState<Any?>,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeBridge.call(composer) {
            TextButton(onClick = {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    SubmitInvitation(viewModel, context, action, textState, null).invoke(this)
                }
                viewModel.setConnected(false)
            }) { Text(stringResource(R.string.invite_members)) }
        }
    }
}

/** The dialog's text: the number to invite, typed into [textState]. */
class ExpandScreenListLambda(
    private val textState: MutableState<Any?>,
    @Suppress("unused") private val action: Screens.ExpandScreenAction,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeBridge.call(composer) {
            OutlinedTextField(
                value = textState.value as? String ?: "",
                onValueChange = { textState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.phone_number)) },
                singleLine = true,
            )
        }
    }
}
