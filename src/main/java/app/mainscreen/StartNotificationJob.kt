/*
 * Forwards a ReorderUsers action's indices and context to reorderUsers.
 */
package app.mainscreen

import app.users.action.ReorderUsers

suspend fun MainScreenViewModel.startNotificationJob(action: ReorderUsers) {
    reorderUsers(action.toIndex, action.fromIndex, action.context)
}
