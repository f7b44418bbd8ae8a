package app.security

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ui.DeleteAfterExportingCheckedChange
import app.ui.ExportNumbersAction
import app.ui.ExportNumbersScreenState
import app.ui.ExportNumbersViewModel
import app.ui.ExportStep
import app.ui.GoToState
import app.ui.PendingImport
import app.ui.SaveFileAction
import app.ui.UserSelectedStateChange
import bus.EventBus
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * The names the export screen (ExportNavHost, ExportScaffold, SelectNumbersScreen) uses, mapped onto
 * ExportNumbersViewModel's one vocabulary: onAction with its ExportAction values, and uiState.
 */

/** The name the CREATE_DOCUMENT picker proposes for the backup. */
const val BACKUP_FILE_NAME = "mynet.backup"

val ExportNumbersViewModel.state: StateFlow<ExportNumbersScreenState> get() = uiState

/** Encrypts the selected numbers; once done, asks the screen (EventBus) to pick the file to write. */
fun ExportNumbersViewModel.export(context: Context) {
    onAction(ExportNumbersAction(context))
    viewModelScope.launch {
        val done = uiState.first { it.state == ExportStep.ExportSuccess || it.state == ExportStep.ExportFail }
        if (done.state == ExportStep.ExportSuccess) EventBus.send(BACKUP_FILE_NAME)
    }
}

/** The picked document: the backup is written there (no document: back to the selection). */
fun ExportNumbersViewModel.onExportFileSelected(context: Context, uri: Uri?) {
    if (uri == null) {
        cancelExport(context)
        return
    }
    lastDocument = LastDocument(uri, context.applicationContext)
    onAction(SaveFileAction(uri, context))
}

fun ExportNumbersViewModel.cancelExport(@Suppress("UNUSED_PARAMETER") context: Context) =
    onAction(GoToState(ExportStep.ChoseNumbers))

fun ExportNumbersViewModel.retryExport() = onAction(GoToState(ExportStep.ChoseNumbers))

/** Selects every number, or none when all are selected. */
fun ExportNumbersViewModel.selectAll() = onAction(PendingImport)

fun ExportNumbersViewModel.toggleNumber(number: String) {
    val state = uiState.value
    val user = state.users.firstOrNull { it.userNumber == number } ?: return
    onAction(UserSelectedStateChange(user, user !in state.selectedUsers))
}

fun ExportNumbersViewModel.toggleDeleteAfterExport() =
    onAction(DeleteAfterExportingCheckedChange(!uiState.value.deleteAfterExporting))

/**
 * Removes the exported numbers after the backup was written without "delete after exporting":
 * the backup is saved again to the same document with the option on, which deletes them.
 */
fun ExportNumbersViewModel.deleteExportedNumbers() {
    val document = lastDocument ?: return
    onAction(DeleteAfterExportingCheckedChange(true))
    onAction(SaveFileAction(document.uri, document.context))
}

/** The document last written, kept with the view model (cleared with it). */
private class LastDocument(val uri: Uri, val context: Context)

private class LastDocumentHolder(var document: LastDocument?) : AutoCloseable {
    override fun close() { document = null }
}

private const val LAST_DOCUMENT_KEY = "app.security.ExportScreenActions.lastDocument"

private var ExportNumbersViewModel.lastDocument: LastDocument?
    get() = getCloseable<LastDocumentHolder>(LAST_DOCUMENT_KEY)?.document
    set(value) {
        val holder = getCloseable<LastDocumentHolder>(LAST_DOCUMENT_KEY)
        if (holder != null) holder.document = value else addCloseable(LAST_DOCUMENT_KEY, LastDocumentHolder(value))
    }

/** The numbers of the export screen, as SelectNumbersScreen lists them. */
val ExportNumbersScreenState.numbers: List<String> get() = users.map { it.userNumber }
val ExportNumbersScreenState.selectedNumbers: List<String> get() = selectedUsers.map { it.userNumber }
val ExportNumbersScreenState.deleteAfterExport: Boolean get() = deleteAfterExporting

/** Encrypting, or waiting for the backup to be written to the picked document. */
val ExportNumbersScreenState.isExporting: Boolean
    get() = state == ExportStep.OnExport || (state == ExportStep.ExportSuccess && !finishExported)

/** The backup is written. */
val ExportNumbersScreenState.isExported: Boolean get() = state == ExportStep.ExportSuccess && finishExported
val ExportNumbersScreenState.isFailed: Boolean get() = state == ExportStep.ExportFail
