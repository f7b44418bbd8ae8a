package app.plan.ui

import app.ads.AdManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BrilerixActivateOffersViewModel.activateOfferLambda(state: PlanIntent) {
    val rewardedAd = AdManager.rewardedAdState
    // This cast throws ClassCastException unless the intent is an ActivationState.
    state as ActivationState
    // The ad runs on the main thread before the offer is activated.
    withContext(Dispatchers.Main) {
        activateAdLambda(state.ad)
    }
    // The confirm event is sent only after the ad call has returned.
    handleEvent(ActivateOfferEvent.confirm)
    showLoading()
    activateOffer(state.action.plan)
    hideLoading()
}
