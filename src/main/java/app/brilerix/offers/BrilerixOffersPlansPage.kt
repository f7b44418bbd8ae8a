package app.brilerix.offers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.ads.AdManager
import app.ads.RewardedLoadCallback
import app.flags.FeatureFlags
import app.plan.screen.selectedPlans
import app.plan.ui.ActivateOfferEvent
import app.plan.ui.ActivationState
import app.plan.ui.BrilerixActivateOffersViewModel
import app.plan.ui.ConfirmPlanSheetConfirmed
import app.plan.ui.OfferChosen
import app.plan.ui.OfferContentSupplier
import app.plan.ui.RewardedAdShow
import app.plan.ui.TabClickedEvent
import app.plan.ui.ViewModelCallback
import app.ui.ComposableContentLambda
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersHolder

/** The rewarded ad unit shown before an offer is activated. */
private const val ACTIVATE_OFFER_REWARDED_UNIT = "ca-app-pub-0000000000000000/0000000004"

/**
 * The offers and plans screen of number [id] (Screens.BrilerixActivateOffersPlansScreen), drawn by
 * the first commit's ComposableContentLambda kind 1 from BrilerixActivateOffersViewModel's state
 * ([viewModel], or the one Koin builds with OfferContentSupplier's parameters) and its events. A
 * rewarded ad is loaded when the "activate_offer_ads" flag is on and shown before the activation.
 */
@Composable
internal fun BrilerixOffersPlansPage(id: Int, navController: NavHostController, viewModel: BrilerixActivateOffersViewModel?) {
    val vm = viewModel ?: koinViewModel<BrilerixActivateOffersViewModel>(parameters = { OfferContentSupplier(id, 0).invoke() as ParametersHolder })
    val state by vm.uiState.collectAsState()
    val activity = LocalContext.current.findActivity()
    LaunchedEffect(activity) {
        if (activity != null && offerAdsOn() && AdManager.rewardedAdState.value == null) {
            RewardedAd.load(activity, ACTIVATE_OFFER_REWARDED_UNIT, AdRequest.Builder().build(), RewardedLoadCallback({}, {}))
        }
    }
    val screen = ComposableContentLambda(
        state,
        { vm.handleEvent(ActivateOfferEvent.dismiss) },
        ViewModelCallback { vm.handleEvent(TabClickedEvent(it)) },
        ViewModelCallback { vm.handleEvent(OfferChosen(state.selectedPlans()[it])) },
        { vm.handleEvent(ActivateOfferEvent.cancel) },
        { vm.handleEvent(ActivateOfferEvent.refresh) },
        { navController.popBackStack() },
        {
            val chosen = state.userChosenDataPlan
            val ad = AdManager.rewardedAdState.value?.takeIf { offerAdsOn() && activity != null }
            if (chosen != null) vm.handleEvent(ActivationState(ad?.let { RewardedAdShow(activity!!, it) }, ConfirmPlanSheetConfirmed(chosen.code)))
        },
        { vm.handleEvent(ActivateOfferEvent.confirm) },
        Modifier,
        0,
    )
    screen()
}

/** The "activate_offer_ads" remote config flag, read when it is needed. */
private fun offerAdsOn() = FeatureFlags.instance().isEnabled("activate_offer_ads")

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
