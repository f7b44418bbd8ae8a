/*
 * Drives a number-export screen by turning ExportAction messages into updates of one state flow
 * that moves through ExportStep values. At creation it loads every user and selects them all, and
 * the selection actions then edit that list. An export action runs the export use case on the
 * selected users and stores its output. A later save action hands that output, the selection and
 * the delete flag to the database session, which writes it to a URI.
 */
package app.ui

import app.activation.ActivationAlarmRepository
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.session.DatabaseSession
import app.data.session.UsersExportUseCase
import app.either.fold
import app.user.store.UserSyncRepository
import app.user.store.getAllUsers
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExportNumbersViewModel(
    private val database: AppDatabase,
    private val userSyncRepository: UserSyncRepository,
    private val usersExportUseCase: UsersExportUseCase,
    private val activationAlarmRepository: ActivationAlarmRepository,
    private val databaseSession: DatabaseSession,
) : ViewModel() {

    /**
     * Every change goes through update on this flow, and uiState is the read-only view the screen
     * collects.
     */
    private val _uiState = MutableStateFlow(ExportNumbersScreenState())
    val uiState = _uiState.asStateFlow()

    init {
        // The DAO query runs on IO so it stays off the main thread; users and selectedUsers both
        // start as the full list, so everyone begins selected.
        viewModelScope.launch(Dispatchers.IO) {
            val allUsers = database.getUserDao().getAllUsers()
            _uiState.update {
                it.copy(users = allUsers, selectedUsers = allUsers)
            }
        }
    }

    fun onAction(action: ExportAction) {
        when (action) {
            is UserSelectedStateChange -> _uiState.update {
                val newSelectedUsers = if (action.selectedState) {
                    // A user is added only when absent, so selecting twice leaves no duplicate; a
                    // removal drops the user's first occurrence.
                    if (action.user in it.selectedUsers) it.selectedUsers else it.selectedUsers + action.user
                } else {
                    it.selectedUsers - action.user
                }
                it.copy(selectedUsers = newSelectedUsers)
            }

            is PendingImport -> {
                // The lists are compared as sets, so order is ignored. With users [a, b], a
                // selection of [b, a] clears the selection, while a selection of [a] selects
                // everyone.
                val isAllItemsChecked = uiState.value.selectedUsers.toSet() == uiState.value.users.toSet()
                _uiState.update {
                    it.copy(
                        selectedUsers = if (!isAllItemsChecked) it.users else emptyList()
                    )
                }
            }

            // Returns to ChoseNumbers and leaves the selection and any stored export as they are.
            RemoveUserContinuation -> _uiState.update {
                it.copy(
                    state = ExportStep.ChoseNumbers
                )
            }

            FetchUsersContinuation -> {
                // Moves by the declaration position of the current step: ordinal 0 goes to
                // OnExport, 1 to ExportFail, 2 to ExportSuccess and 3 to ChoseNumbers, and any
                // higher ordinal throws.
                val newState = when (uiState.value.state.ordinal) {
                    0 -> ExportStep.OnExport
                    1 -> ExportStep.ExportFail
                    2 -> ExportStep.ExportSuccess
                    3 -> ExportStep.ChoseNumbers
                    else -> throw NoWhenBranchMatchedException()
                }
                _uiState.update {
                    it.copy(state = newState)
                }
            }

            is GoToState -> {
                _uiState.update { it.copy(state = action.state) }
            }

            is ExportNumbersAction -> viewModelScope.launch(Dispatchers.IO) {
                // OnExport is set before the use case runs. The selection is read when the call
                // starts, so later changes don't affect this export.
                onAction(GoToState(ExportStep.OnExport))
                usersExportUseCase(
                    appPackage = action.context.packageName,
                    users = uiState.value.selectedUsers
                ).fold(
                    ifLeft = {
                        Log.e(TAG, it.cause?.message.toString())
                        onAction(GoToState(ExportStep.ExportFail))
                    },
                    ifRight = { exportedEncryptedNumbers ->
                        _uiState.update {
                            // The output is stored before the step moves to ExportSuccess, so the
                            // data a save needs is in state by the time success is observed.
                            it.copy(exportedEncryptedNumbers = exportedEncryptedNumbers)
                        }
                        onAction(GoToState(ExportStep.ExportSuccess))
                    }
                )
            }

            is SaveFileAction -> {
                // Without a stored export this action does nothing, so a save works only after a
                // successful export.
                uiState.value.exportedEncryptedNumbers?.let { exportedEncryptedNumbers ->
                    viewModelScope.launch {
                        // The delete flag and the selection are read from state when the save
                        // starts.
                        databaseSession(
                            context = action.context,
                            uri = action.uri,
                            deleteAfterExporting = uiState.value.deleteAfterExporting,
                            users = uiState.value.selectedUsers,
                            data = exportedEncryptedNumbers,
                        ).fold(
                            ifLeft = { error ->
                                Log.e(TAG, "Error saving file: ${error.cause?.message}")
                                onAction(GoToState(ExportStep.ExportFail))
                            },
                            ifRight = { isServerSyncComplete ->
                                _uiState.update {
                                    // Success only records the session's boolean in finishExported
                                    // and leaves the step unchanged, unlike the failure branch.
                                    it.copy(finishExported = isServerSyncComplete)
                                }
                            }
                        )
                    }
                }
            }

            FetchUsersByKeyContinuation -> {
                viewModelScope.launch {}
            }

            is DeleteAfterExportingCheckedChange -> _uiState.update {
                it.copy(deleteAfterExporting = action.checked)
            }
        }
    }

    companion object {
        const val TAG = "ExportNumbersScreenViewModel"

        /** Static entry of the export, the form FetchContinuation re-enters: hands on to onAction. */
        @JvmStatic
        suspend fun exportNumbers(viewModel: ExportNumbersViewModel, context: Context?) {
            // A null context is ignored and no export starts.
            if (context != null) viewModel.onAction(ExportNumbersAction(context))
        }

        /**
         * Static entry of the file save, the form UpdateContinuation re-enters: hands on to onAction,
         * which saves the export held in the state.
         */
        @JvmStatic
        suspend fun saveFile(
            viewModel: ExportNumbersViewModel,
            context: Context?,
            uri: Uri?,
            users: List<User>?,
            data: String?,
            deleteAfterExporting: Boolean,
        ) {
            // Nothing happens unless both context and uri are present.
            if (context != null && uri != null) viewModel.onAction(SaveFileAction(uri, context))
        }
    }
}
