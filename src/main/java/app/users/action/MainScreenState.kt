/*
 * Snapshot of the main screen: loading flag, which dialog is open and for which user, shutdown
 * notice texts, filter chips, and the user currently in swap; as a data class, it can be changed
 * with copy().
 */
package app.users.action

import filters.FilterChip
import com.renrinor.notibyte.v2.auth.domain.model.User

data class MainScreenState(
    val isLoading: Boolean,
    val isEditNameDialogShow: Boolean,
    val isDeleteNumberDialogShow: Boolean,
    val selectedUserToEditName: User?,
    val selectedUserToDelete: User?,
    val appShuttingDownMessage: String,
    val appShuttingDownLink: String,
    val appShuttingDownActionTitle: String,
    val filters: List<FilterChip>,
    val currentInSwapUser: User?,
)
