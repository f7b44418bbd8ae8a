package app.plan.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.plan.ui.ActivateOffersPlansScreenState
import app.plan.ui.PlanFeatureRows
import app.plan.ui.ViewModelAction
import app.plan.ui.ViewModelCallback
import app.ui.UiFlags
import com.renrinor.notibyte.R

/** The offers and plans screen (ComposableContentLambda kind 1). */
object NavBackStackHelper {
    /**
     * The subscriber's balance ([onOpen] checks it again) over tabs of the plan categories
     * ([onSelect] with the tab's index) and the chosen tab's plans ([onDismiss] with the plan's
     * index picks one); a picked plan asks for confirmation ([onSave] activates it, [onDelete]
     * drops the choice). The top bar goes back ([onBack]), refreshes the session ([onRefresh]) and
     * reloads the plans ([onAction]).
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
        val tabs = listOf(
            state.shakePlans, state.surprisePlans, state.mixedPlans,
            state.binatnaOffers, state.internetOffers, state.roamingOffers,
        )
        val selected = state.selectedTabIndex.coerceIn(0, tabs.size - 1)
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.brilerix_offers_plans)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                    actions = {
                        IconButton(onClick = onAction) { Icon(Icons.Filled.Refresh, contentDescription = null) }
                        TextButton(onClick = onRefresh) { Text(stringResource(R.string.refresh_token)) }
                    },
                )
            },
        ) { paddings ->
            Column(modifier = Modifier.padding(paddings).fillMaxSize()) {
                if (state.isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                Text(
                    text = stringResource(R.string.balance) + ": " + state.userBalance,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.clickable(onClick = onOpen).padding(16.dp),
                )
                ScrollableTabRow(selectedTabIndex = selected) {
                    tabs.forEachIndexed { index, plans ->
                        Tab(
                            selected = index == selected,
                            onClick = { onSelect.invoke(index) },
                            text = { Text(plans.firstOrNull()?.title ?: stringResource(R.string.offers)) },
                        )
                    }
                }
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    itemsIndexed(tabs[selected]) { index, plan ->
                        Card(modifier = Modifier.fillMaxWidth().padding(8.dp).clickable { onDismiss.invoke(index) }) {
                            Column(modifier = Modifier.padding(12.dp)) {
                                Text(plan.title, style = MaterialTheme.typography.titleMedium)
                                PlanFeatureRows(plan, selected)
                            }
                        }
                    }
                }
            }
        }
        if (state.userChosenDataPlan != null) {
            AlertDialog(
                onDismissRequest = onDelete,
                confirmButton = { TextButton(onClick = onSave) { Text(stringResource(R.string.confirm)) } },
                dismissButton = { TextButton(onClick = onDelete) { Text(stringResource(R.string.cancel)) } },
                title = { Text(stringResource(R.string.activate_offer_question)) },
                text = { Text(state.userChosenDataPlan.title) },
            )
        }
    }
}
