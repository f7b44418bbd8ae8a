package app.plan.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brilerix.Outcome
import app.brilerix.Plan
import app.compose.ComposeBridge
import app.plan.components.LocalPlanActivate
import app.plan.ui.ActivateOffersPlansScreenState
import app.plan.ui.IndexInvoker
import app.plan.ui.OfferDialogStates
import app.plan.ui.OffersTabContent
import app.plan.ui.PlanActionLambda
import app.plan.ui.PlanConfirmLambda
import app.plan.ui.ViewModelAction
import app.plan.ui.ViewModelCallback
import app.ui.UiFlags
import com.renrinor.notibyte.R

/** The plan tabs, in the order of [selectedPlans]. */
private val tabs = listOf(
    R.string.tab_shake_plans, R.string.tab_surprise_plans, R.string.tab_mixed_plans,
    R.string.tab_binatna_offers, R.string.tab_internet_offers, R.string.tab_roaming_offers,
)

/** The plans of the selected tab. */
internal fun ActivateOffersPlansScreenState.selectedPlans(): List<Plan> = when (selectedTabIndex) {
    0 -> shakePlans
    1 -> surprisePlans
    2 -> mixedPlans
    3 -> binatnaOffers
    4 -> internetOffers
    else -> roamingOffers
}

/** The offers and plans screen (ComposableContentLambda kind 1). */
object NavBackStackHelper {
    /**
     * The subscriber's balance over the first commit's tab strip (OffersTabContent, [onSelect]
     * with the tab's index) and the chosen tab's plans, each the first commit's PlanCard
     * (PlanActionLambda kind 0) whose activate button reports the plan's index ([onDismiss]).
     * The chosen plan asks for confirmation (PlanConfirmLambda: [onSave] activates it, [onDelete]
     * drops the choice); the answers close with [onAction] (activated), [onOpen] (balance not
     * enough) and [onRefresh] (error). The top bar goes back ([onBack]).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ActivateOffersPlansScreen(
        state: ActivateOffersPlansScreenState,
        onAction: ViewModelAction,
        onSelect: ViewModelCallback,
        onDismiss: ViewModelCallback,
        onOpen: ViewModelAction,
        onRefresh: UiFlags,
        onBack: ViewModelAction,
        onSave: ViewModelAction,
        onDelete: ViewModelAction,
        modifier: Modifier,
    ) {
        Scaffold(modifier = modifier, topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.offers)) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            )
        }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
                Text(
                    "${stringResource(R.string.balance)}: ${state.userBalance} ${stringResource(R.string.dz)}",
                    Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium,
                )
                ComposeBridge.content<@Composable () -> Unit>(OffersTabContent(state.selectedTabIndex, Modifier, tabs, onSelect))()
                LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    itemsIndexed(state.selectedPlans()) { index, plan ->
                        CompositionLocalProvider(LocalPlanActivate provides IndexInvoker(onDismiss, index)) {
                            ComposeBridge.content<@Composable () -> Unit>(PlanActionLambda(plan, 0, 0))()
                        }
                    }
                }
            }
        }

        val chosen = state.userChosenDataPlan
        if (state.models.isConfirmPlanModelSheetVisible && chosen != null) {
            ComposeBridge.content<@Composable () -> Unit>(PlanConfirmLambda(chosen, state.userBalance, { onSave() }, onDelete, Modifier, 0))()
        }
        // The three answers, drawn with the first commit's dialog lambdas (OfferDialogStates over
        // PlanStatusContent and DialogButtonContent).
        val models = state.models
        Outcome(models.isCongratsOfferActivateDialogVisible, OfferDialogStates.confirmButton, R.string.congratulation_you_have_activated_the_offer,
            OfferDialogStates.offerActivated, OfferDialogStates.confirmText, onAction)
        Outcome(models.isNoEnoughBalanceDialogVisible, OfferDialogStates.balanceEmpty, R.string.faile2,
            OfferDialogStates.offerActivatedAlt, OfferDialogStates.confirmTextB, onOpen)
        Outcome(models.isOfferActivateErrorDialogVisible, OfferDialogStates.serverError, R.string.server_error,
            OfferDialogStates.serverErrorBody, OfferDialogStates.confirmTextC, onRefresh)
    }
}
