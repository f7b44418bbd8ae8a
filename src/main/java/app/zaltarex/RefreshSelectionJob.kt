/*
 * Re-runs zaltaRex with the users currently held in the UI state.
 */
package app.zaltarex

suspend fun ZaltaRexViewModel.refreshSelectionJob() {
    zaltaRex(uiStateReadOnly.value.users)
}
