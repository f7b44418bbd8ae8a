/*
 * Draws the weekly 2 GB screen: a scaffold with a back button, a lazy list whose items all come
 * from LazyListContent kind 3 (built from the state and the notify, activate, delete and photo
 * handlers), and a progress bar while loading. Six dialogs sit after the scaffold, each driven by
 * its own flag in state.dialogsState. Dialog A asks to confirm a delete; B to F go through
 * Outcome, which pairs a StatusScreenContent icon and body with a title and a ButtonContent
 * confirm label. Each flag is checked on its own, so two true flags draw two dialogs at once.
 */
package app.brilerix

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.activation2.ActivateTowGbScreenState
import app.activation2.ActivateTwoGbActionHandler
import app.activation2.ButtonContent
import app.activation2.NavigationHandler
import app.activation2.StatusScreenContent
import app.compose.ComposeBridge
import app.lists.LazyListContent
import com.renrinor.notibyte.R

/**
 * The weekly 2 GB gift screen as app.activation2.ActivateTwoGbContent draws it (through
 * app.render.AppHelpers.ActivateTwoGbScreen): the list of the first commit's panel
 * (LazyListContent kind 3: header, then OffersPanelContent with the number, its offers, balance
 * and countdown, next activation, auto-notify switch, activate and delete buttons), and the six
 * dialogs whose icons, texts and buttons are StatusScreenContent and ButtonContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ActivateTwoGbScreen(
    modifier: Modifier,
    state: ActivateTowGbScreenState,
    onBack: () -> Unit,
    onNotifyOn: ActivateTwoGbActionHandler,
    onNotifyOff: ActivateTwoGbActionHandler,
    onActivate: io.ktor.client.engine.cio.a_2,
    onDelete: ActivateTwoGbActionHandler,
    onPhoto: NavigationHandler,
    onHideDelete: ActivateTwoGbActionHandler,
    onHideActivated: ActivateTwoGbActionHandler,
    onHideWeek: ActivateTwoGbActionHandler,
    onHideServerError: ActivateTwoGbActionHandler,
    onHideDeposit: ActivateTwoGbActionHandler,
    onHideUnexpected: ActivateTwoGbActionHandler,
    onConfirmDelete: NavigationHandler,
) {
    // The back button is a plain TextButton that shows "<" and calls onBack directly.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.brilerix_2gb)) },
            navigationIcon = { TextButton(onClick = onBack) { Text("<") } },
        )
    }) { padding ->
        LazyColumn(
            modifier.fillMaxSize().padding(padding).testTag("two_gb_page"),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = ComposeBridge.content<LazyListScope.() -> Unit>(
                LazyListContent(state, onNotifyOn, onNotifyOff, onActivate, onDelete, onPhoto, 3)
            ),
        )
        // The bar is drawn along with the list, not in its place, inside the same padded area.
        if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth().padding(padding))
    }

    // The dialog flags are read on every recomposition, so each dialog shows for as long as its
    // flag in the state stays true.
    val dialogs = state.dialogsState
    if (dialogs.dialogA) {
        // Dismissing the dialog (back press or an outside tap) and Cancel both call onHideDelete;
        // only the confirm button calls onConfirmDelete.
        AlertDialog(
            onDismissRequest = onHideDelete,
            title = { Text(stringResource(R.string.delete_this_number_question)) },
            confirmButton = { TextButton(onClick = onConfirmDelete, content = button(ButtonContent.CONFIRM_TEXT_BUTTON)) },
            dismissButton = { TextButton(onClick = onHideDelete) { Text(stringResource(R.string.cancel)) } },
        )
    }
    // Dialog B uses the success title resource and the GONGRATS_STATE body, and is closed by
    // onHideActivated.
    Outcome(dialogs.dialogB, StatusScreenContent.ACTIVATE_2GB_STATE, R.string.gongrats2_, StatusScreenContent.GONGRATS_STATE,
        ButtonContent.CONFIRM_TEXT_BUTTON_ALT, onHideActivated)
    // Dialog C shares the FAILED_STATE body with dialog E; only its icon, title and button label
    // differ.
    Outcome(dialogs.dialogC, StatusScreenContent.WAIT_WEEK_STATE, R.string.you_have_to_wait_1_week, StatusScreenContent.FAILED_STATE,
        ButtonContent.CONFIRM_TEXT_BUTTON_FIELD, onHideWeek)
    // Dialog D, the server-error outcome, is the only one using the LAST button label.
    Outcome(dialogs.dialogD, StatusScreenContent.SERVER_ERROR_STATE, R.string.server_error, StatusScreenContent.SERVER_ERROR_BODY_STATE,
        ButtonContent.CONFIRM_TEXT_BUTTON_LAST, onHideServerError)
    // Dialogs E and F use the same CONFIRM_TEXT_BUTTON label as the delete confirmation above.
    Outcome(dialogs.dialogE, StatusScreenContent.SERVER_ERROR_ICON_STATE, R.string.you_need_to_deposit_first, StatusScreenContent.FAILED_STATE,
        ButtonContent.CONFIRM_TEXT_BUTTON, onHideDeposit)
    // Dialog F pairs the faile2 title with the UNEXPECTED_ERROR_STATE body and is closed by
    // onHideUnexpected.
    Outcome(dialogs.dialogF, StatusScreenContent.WAIT_WEEK_ICON_STATE, R.string.faile2, StatusScreenContent.UNEXPECTED_ERROR_STATE,
        ButtonContent.CONFIRM_TEXT_BUTTON, onHideUnexpected)
}

/** A button's content lambda (ButtonContent, a composable lambda) as the RowScope content TextButton takes. */
private fun button(content: Any): @Composable RowScope.() -> Unit = ComposeBridge.content(content)

/**
 * One activation outcome (here and on the offers screen): the first commit's [icon] and [body]
 * content lambdas, its [title], closed by its [confirm] button.
 */
@Composable
internal fun Outcome(shown: Boolean, icon: Any, title: Int, body: Any, confirm: Any, onClose: () -> Unit) {
    // When the flag is false, nothing is composed and no dialog is left in the tree.
    if (!shown) return
    // Dismissal and the confirm button both call onClose, so the dialog closes only once that
    // handler clears its flag in the state.
    AlertDialog(
        onDismissRequest = onClose,
        icon = ComposeBridge.content<@Composable () -> Unit>(icon),
        title = { Text(stringResource(title)) },
        text = ComposeBridge.content<@Composable () -> Unit>(body),
        confirmButton = { TextButton(onClick = onClose, content = button(confirm)) },
    )
}
