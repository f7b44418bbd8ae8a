package app.ui

import com.renrinor.notibyte.v2.auth.domain.model.User

/**
 * What the export screen sends to ExportNumbersViewModel.onAction. The action classes
 * (ExportNumbersAction, SaveFileAction, UserSelectedStateChange, GoToState,
 * DeleteAfterExportingCheckedChange) implement it in their own files; the argument-free ones are
 * the objects below.
 */
interface ExportAction

/** Select all numbers, or clear the selection when all are already selected. */
object PendingImport : ExportAction

/** Back to the number selection. */
object RemoveUserContinuation : ExportAction

/** Re-emits the current step. */
object FetchUsersContinuation : ExportAction

/** No work of its own (kept for the screen's callback). */
object FetchUsersByKeyContinuation : ExportAction

/**
 * The steps of the export screen. Declaration order matters: FetchUsersContinuation maps the
 * ordinals 0..3 to OnExport, ExportFail, ExportSuccess, ChoseNumbers.
 */
enum class ExportStep { OnExport, ExportFail, ExportSuccess, ChoseNumbers }

/**
 * The export screen: all numbers, the selected ones, the step, the encrypted backup once made,
 * whether the file was written, and whether the exported numbers are removed afterwards.
 */
data class ExportNumbersScreenState(
    val users: List<User> = emptyList(),
    val selectedUsers: List<User> = emptyList(),
    val state: ExportStep = ExportStep.ChoseNumbers,
    val exportedEncryptedNumbers: String? = null,
    val finishExported: Boolean = false,
    val deleteAfterExporting: Boolean = false,
)
