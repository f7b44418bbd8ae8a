package app.brilerix.offers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ads.AdManager
import app.ads.RewardedLoadCallback
import app.brilerix.Plan
import app.flags.FeatureFlags
import app.plan.ui.ActivateOfferEvent
import app.plan.ui.ActivateOfferStates
import app.plan.ui.BalanceSummaryContent
import app.plan.ui.OffersTabContent
import app.plan.ui.ViewModelCallback
import app.plan.ui.OfferDialogStates
import app.compose.ComposeBridge
import lambdas.ComposableLambdaImpl
import app.plan.ui.ActivationState
import app.plan.ui.BrilerixActivateOffersViewModel
import app.plan.ui.ConfirmPlanSheetConfirmed
import app.plan.ui.OfferChosen
import app.plan.ui.RewardedAdShow
import app.plan.ui.TabClickedEvent
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.renrinor.notibyte.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** The rewarded ad unit shown before an offer is activated. */
private const val ACTIVATE_OFFER_REWARDED_UNIT = "ca-app-pub-0000000000000000/0000000004"

private val tabs = listOf(
    R.string.tab_shake_plans, R.string.tab_surprise_plans, R.string.tab_mixed_plans,
    R.string.tab_binatna_offers, R.string.tab_internet_offers, R.string.tab_roaming_offers,
)

/**
 * The offers and plans screen of number [id] (Screens.BrilerixActivateOffersPlansScreen): the
 * subscriber's balance, the plans by tab (the static catalog, then the server's surprise, mixed,
 * Binatna, internet and roaming products), and activation with confirmation: a rewarded ad is
 * shown first when the "activate_offer_ads" flag is on, then the answer shows as the congrats,
 * not-enough-balance or error dialog. Runs over BrilerixActivateOffersViewModel ([viewModel], or
 * the one Koin builds for [id]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BrilerixOffersPlansPage(id: Int, navController: NavHostController, viewModel: BrilerixActivateOffersViewModel?) {
    val vm = viewModel ?: koinViewModel<BrilerixActivateOffersViewModel>(parameters = { parametersOf(id) })
    val state by vm.uiState.collectAsState()
    val activity = LocalContext.current.findActivity()
    LaunchedEffect(activity) {
        if (activity != null && offerAdsOn() && AdManager.rewardedAdState.value == null) {
            RewardedAd.load(activity, ACTIVATE_OFFER_REWARDED_UNIT, AdRequest.Builder().build(), RewardedLoadCallback({}, {}))
        }
    }
    val plans = when (state.selectedTabIndex) {
        0 -> state.shakePlans
        1 -> state.surprisePlans
        2 -> state.mixedPlans
        3 -> state.binatnaOffers
        4 -> state.internetOffers
        else -> state.roamingOffers
    }

    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.offers)) },
            navigationIcon = { TextButton(onClick = { navController.popBackStack() }) { Text("<") } },
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).testTag("offers_plans_page")) {
            if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            Text(
                "${stringResource(R.string.balance)}: ${state.userBalance} ${stringResource(R.string.dz)}",
                Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium,
            )
            // The first commit's tab strip: each tab reports its index (IndexInvoker) to the view model.
            ComposeBridge.content<@Composable () -> Unit>(
                OffersTabContent(state.selectedTabIndex, Modifier, tabs, ViewModelCallback { vm.handleEvent(TabClickedEvent(it)) })
            )()
            // A tab holds a handful of plans: one scrolling column of cards.
            Column(
                Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                plans.forEach { plan -> PlanItem(plan) { vm.handleEvent(OfferChosen(plan)) } }
            }
        }
    }

    val models = state.models
    val chosen = state.userChosenDataPlan
    if (models.isConfirmPlanModelSheetVisible && chosen != null) {
        AlertDialog(
            onDismissRequest = { vm.handleEvent(ActivateOfferEvent.confirm) },
            title = { Text(stringResource(R.string.activate_offer_question)) },
            // The plan, then the first commit's balance summary: the balance against the plan's
            // price, with its warning when the balance does not cover it.
            text = {
                Column {
                    Text("${chosen.title}\n${chosen.amount}")
                    val price = priceOf(chosen)
                    BalanceSummaryContent(state.userBalance >= price, state.userBalance, price)()
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    val ad = AdManager.rewardedAdState.value?.takeIf { offerAdsOn() && activity != null }
                    vm.handleEvent(ActivationState(ad?.let { RewardedAdShow(activity!!, it) }, ConfirmPlanSheetConfirmed(chosen.code)))
                }, content = ComposeBridge.content(ActivateOfferStates.confirmButtonLambda))
            },
            dismissButton = { TextButton(onClick = { vm.handleEvent(ActivateOfferEvent.confirm) }, content = ComposeBridge.content(ActivateOfferStates.cancelButtonLambda)) },
        )
    }
    // The three answers, drawn with the first commit's dialog lambdas (OfferDialogStates over
    // PlanStatusContent and DialogButtonContent).
    AnswerDialog(models.isCongratsOfferActivateDialogVisible, R.string.congratulation_you_have_activated_the_offer,
        OfferDialogStates.confirmButton, OfferDialogStates.offerActivated, OfferDialogStates.confirmText) { vm.handleEvent(ActivateOfferEvent.dismiss) }
    AnswerDialog(models.isNoEnoughBalanceDialogVisible, R.string.faile2, OfferDialogStates.balanceEmpty,
        OfferDialogStates.offerActivatedAlt, OfferDialogStates.confirmTextB) { vm.handleEvent(ActivateOfferEvent.cancel) }
    AnswerDialog(models.isOfferActivateErrorDialogVisible, R.string.server_error, OfferDialogStates.serverError,
        OfferDialogStates.serverErrorBody, OfferDialogStates.confirmTextC) { vm.handleEvent(ActivateOfferEvent.refresh) }
}

/** The price in a plan's amount text ("2000 Da " gives 2000). */
private fun priceOf(plan: Plan): Double = Regex("[0-9]+(\\.[0-9]+)?").find(plan.amount)?.value?.toDouble() ?: 0.0

/** One plan: its title, price and feature lines, and the button that asks to activate it. */
@Composable
private fun PlanItem(plan: Plan, onActivate: () -> Unit) {
    ElevatedCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row {
                Text(plan.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                Text(plan.amount, style = MaterialTheme.typography.titleMedium)
            }
            listOf(plan.feature1, plan.feature2, plan.feature3, plan.feature4, plan.feature5, plan.feature6)
                .filter { it.isNotBlank() }
                .forEach { Text(it, style = MaterialTheme.typography.bodyMedium) }
            Button(onClick = onActivate, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.activate)) }
        }
    }
}

/** One activation answer: its [icon], [title] and [body], closed by its [button]. */
@Composable
private fun AnswerDialog(
    shown: Boolean, title: Int, icon: ComposableLambdaImpl, body: ComposableLambdaImpl, button: ComposableLambdaImpl,
    onClose: () -> Unit,
) {
    if (!shown) return
    AlertDialog(
        onDismissRequest = onClose,
        icon = ComposeBridge.content<@Composable () -> Unit>(icon),
        title = { Text(stringResource(title)) },
        text = ComposeBridge.content<@Composable () -> Unit>(body),
        confirmButton = { TextButton(onClick = onClose, content = ComposeBridge.content<@Composable RowScope.() -> Unit>(button)) },
    )
}

/** The "activate_offer_ads" remote config flag, read when it is needed. */
private fun offerAdsOn() = FeatureFlags.instance().isEnabled("activate_offer_ads")

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
