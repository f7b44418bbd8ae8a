/*
 * Initialises ads, then, only when the UI state already holds a user, activates the 2GB benefit
 * for them between showing and hiding loading.
 */
package app.activation2

import app.ads.AdManager

class ActivationCheckJob(
    contextHolder: OnActivateTowGbButtonClicked,
    private val viewModel: ActivateTowGbViewModel,
) {

    private val context = contextHolder.context

    suspend fun run() {
        AdManager.initializeAds(context)
        val user = viewModel._uiState.value.user ?: return

        viewModel.showLoading()
        viewModel.activateTowGb(user)
        viewModel.hideLoading()
    }
}
