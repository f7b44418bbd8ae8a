package app.expand

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.activation.DeleteUserDataTask
import app.activation.UpdateUsernameTask
import app.activation.UserAccountViewModel
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/*
 * The dialogs of the number detail screen (ExpandScreenHost): their buttons, icons and texts.
 */

/** The dialogs' button and dismiss callbacks: the same state changes as ExpandPageUpdater's branches. */
typealias ViewModelCallback = ExpandPageUpdater

/**
 * material3 AlertDialog for the host's slots, which are either composable lambdas or the
 * compiled lambda classes of this package (ExpandContentLambda, ScopeLambda, ...).
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: Any,
    dismissButton: Any? = null,
    icon: Any? = null,
    title: Any? = null,
    text: Any? = null,
) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = slot(confirmButton)!!,
        dismissButton = slot(dismissButton),
        icon = slot(icon),
        title = slot(title),
        text = slot(text),
    )
}

private fun slot(content: Any?): (@Composable () -> Unit)? = when (content) {
    null -> null
    is ExpandContentLambda -> { { content() } }
    is ScopeLambda -> { { content() } }
    is NavigationLambda2 -> { { content() } }
    is ContextLambda -> { { content() } }
    else -> asComposable<@Composable () -> Unit>(content)
}

/** The texts of the dialogs' text buttons (ExpandContentLambda's button slots). */
object ExpandButtonLabels {
    val slot0: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }
    val slot1: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
    val slot3: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
    val slot4: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
    val slot5: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
    val slot6: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
    val slot7: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
    val slot9: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
    val slot10: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
}

private fun icon(vector: ImageVector): @Composable () -> Unit = { Icon(vector, contentDescription = null) }

private fun text(id: Int): @Composable () -> Unit = { Text(stringResource(id)) }

/** The icons, titles and fixed texts of the host's dialogs. */
object IconStyles {
    val iconStyle3 = icon(Icons.Filled.Warning)
    val tokenExpiredTitle = text(R.string.token_expired_title)
    val tokenExpiredText = text(R.string.detail_token_expired)
    val iconStyle8 = icon(Icons.Filled.Delete)
    val loadingTitle = text(R.string.delete_number)
    val loadingText = text(R.string.delete_number_question)
    val iconStyle12 = icon(Icons.Filled.Edit)
    val iconStyle15 = icon(Icons.Filled.CheckCircle)
    val iconStyle17 = icon(Icons.Filled.CheckCircle)
    val isSuccessText = text(R.string.operation_done)
    val iconStyle20 = icon(Icons.Filled.Warning)
    val iconStyle23 = icon(Icons.Filled.Info)
    val isInvitedText = text(R.string.invitation_sent)
    val iconStyle26 = icon(Icons.Filled.Info)
    val isLoggedInText = text(R.string.logged_in)
    val iconStyle30 = icon(Icons.Filled.Info)
    val processingTitle = text(R.string.activate_offer_question)

    /** The error dialog: the server's message. */
    val showErrorText: @Composable () -> Unit = { ErrorMessageText() }

    /** The edit-name dialog's field; the name is saved by its confirm button. */
    val showDialogText: @Composable () -> Unit = { EditNameField() }
}

@Composable
private fun ErrorMessageText() {
    val viewModel: UserAccountViewModel = org.koin.androidx.compose.koinViewModel()
    Text(viewModel.dialogMessage.value, style = TextStyle(textDirection = TextDirection.ContentOrLtr))
}

/**
 * The edit-name dialog's field and its save button (ExpandScreenCallbacks branch 1): the typed
 * name is stored on the number (UpdateUsernameTask) and the field cleared.
 */
@Composable
private fun EditNameField() {
    val viewModel: UserAccountViewModel = org.koin.androidx.compose.koinViewModel()
    val context = androidx.compose.ui.platform.LocalContext.current
    androidx.compose.foundation.layout.Column {
        OutlinedTextField(
            value = viewModel.inputNumber.value,
            onValueChange = { viewModel.inputNumber.value = it },
            label = { Text(stringResource(R.string.new_name)) },
            singleLine = true,
        )
        TextButton(onClick = {
            val newName = viewModel.inputNumber.value
            viewModel.viewModelScope.launch(Dispatchers.IO, block = UpdateUsernameTask(viewModel.currentId, viewModel, context, newName))
        }) { Text(stringResource(R.string.save)) }
    }
}

/** Token-expired dialog's confirm: renews the number's session (getAccessToken, forced). */
class ScopeLambda(
    private val viewModel: UserAccountViewModel,
    private val scope: CoroutineScope,
    private val action: Screens.ExpandScreenAction,
) {
    @Composable
    operator fun invoke() {
        val context = androidx.compose.ui.platform.LocalContext.current
        TextButton(onClick = {
            viewModel.carrierName.value = false
            scope.launch(Dispatchers.IO) { viewModel.getAccessToken(context, action.id, true) }
        }) { Text(stringResource(R.string.refresh_token)) }
    }
}

/**
 * Delete dialog's confirm (ExpandScreenCallbacks branch 0): loading cleared, the number's rows
 * deleted on IO, and two screens popped (the detail and the one below it).
 */
class NavigationLambda2(
    private val viewModel: UserAccountViewModel,
    private val context: Context,
    private val action: Screens.ExpandScreenAction,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = {
            viewModel.setLoading(false)
            viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteUserDataTask(context = context, externalIndex = action.id))
            navController.popBackStack()
            navController.popBackStack()
        }) { Text(stringResource(R.string.detele)) }
    }
}

/** The offer activation dialog's confirm: activates the chosen offer (UserAccountViewModel.activate). */
class ContextLambda(
    private val viewModel: UserAccountViewModel,
    private val context: Context,
    private val action: Screens.ExpandScreenAction,
) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { viewModel.activate(context, action) }) { Text(stringResource(R.string.activate)) }
    }
}

/** The detail screen's top bar: the number and a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
fun ComposeSwitchLambda(navController: NavHostController): @Composable () -> Unit = {
    TopAppBar(
        title = { Text(navController.currentBackStackEntry?.let { runCatching { it.arguments?.getString("number") }.getOrNull() }.orEmpty()) },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/** The host's scaffold content: ExpandScreenContent(text, action, paddings). */
fun ExpandScreenContent(text: String, action: Screens.ExpandScreenAction): @Composable (PaddingValues) -> Unit =
    { paddings -> ExpandScreenContent(text, action, paddings) }

