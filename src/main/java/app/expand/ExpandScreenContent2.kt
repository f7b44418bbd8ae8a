/*
 * Renders the account details body of the expand screen for one number, using a
 * UserAccountViewModel obtained through Koin. On first composition it starts a background
 * user-info fetch. The rows read balance, display name, plan name and status straight from the
 * view model, so they redraw as the fetch fills those values in. The switch row sends subscribe
 * and unsubscribe requests for the same action id and number, and each request is followed by a
 * status read.
 */
package app.expand

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.activation.FetchUserInfoJob
import app.activation.subscribeRanatiCoroutine as SubscribeRanatiCoroutine
import app.activation.unsubscribeCoroutine as UnsubscribeCoroutine
import app.activation.UserAccountViewModel
import app.ui.compose.KeyValueRow
import ads.ui.AdComposables
import controls.SwitchRow
import widgets.ListComposables
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun ExpandScreenContent(action: Screens.ExpandScreenAction): Unit {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners that implement HasDefaultViewModelProviderFactory pass their default creation extras
    // to the factory; any other owner gets CreationExtras.Empty, so the view model is built
    // without those extras.
    val extras = (if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty)
    val viewModel =
        koinViewModel<UserAccountViewModel>(viewModelStoreOwner = viewModelStoreOwner, extras = extras)
    val context = LocalContext.current
    // With a constant key the effect runs once when the screen enters composition and is not
    // restarted by recomposition; because the fetch is launched in viewModelScope, leaving the
    // screen cancels the effect but not a fetch already started.
    LaunchedEffect(
        key1 = true,
        block = {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                FetchUserInfoJob(action.id, viewModel, context).run()
            }
        },

        )
    AdComposables.DeveloperContactCard()
    val balanceLoading = viewModel.balanceLoading
    // The indicator follows balanceLoading only; the rows below are drawn whether or not loading
    // has finished.
    ListComposables.LoadingIndicator(balanceLoading)
    KeyValueRow(
        label = stringResource(R.string.balance),
        value = viewModel.balance,
    )
    KeyValueRow(
        label = stringResource(R.string.connection_type),
        value = viewModel.displayName,
    )
    KeyValueRow(
        label = stringResource(R.string.first_activation),
        value = viewModel.planName,
    )
    // The switch shows viewModel.selectedProduct. The callbacks start the requests and then read
    // the status again, so the switch changes position only when the view model updates that value.
    SwitchRow(
        title = stringResource(R.string.ranati_subscribe),
        state = viewModel.selectedProduct,
        switchSize = 0,
        height = 0L,
        onEnable = {
            val number = action.number
            viewModel.coroutineScope.launch(Dispatchers.IO) {
                SubscribeRanatiCoroutine(
                    action.id,
                    viewModel,
                    context,
                    number
                )
                viewModel.readRanatiStatus(context, action.id, number)
            }
        },
        onDisable = {
            val number = action.number
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                UnsubscribeCoroutine(action.id, viewModel, context, number)
                viewModel.readRanatiStatus(context, action.id, number)
            }
        }
    )

    KeyValueRow(
        label = stringResource(R.string.satatus),
        value = viewModel.accountStatus,
    )
}
