package app.mainscreen

import app.users.action.FilterChipClicked

suspend fun MainScreenViewModel.contextWorkJob(action: FilterChipClicked) {
    showLoading()
    // Persists the chosen chip in the settings data store
    dataStoreSettings.saveFilterChip(action.chip)
    // The message is shown only after the chip is saved.
    showMessage(action.context)
    hideLoading()
}
