/*
 * Shows loading, fetches SIM info, then hides loading after it returns.
 */
package app.plan.ui

internal suspend fun BrilerixActivateOffersViewModel.loadPlansLambda() {
    showLoading()
    loadSimInfo()
    hideLoading()
}
