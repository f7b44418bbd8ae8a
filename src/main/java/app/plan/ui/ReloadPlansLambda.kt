/*
 * Runs the same show, fetch and hide sequence as loadPlansLambda.
 */
package app.plan.ui

internal suspend fun BrilerixActivateOffersViewModel.reloadPlansLambda() {
    showLoading()
    loadSimInfo()
    hideLoading()
}
