package app.benefits

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.activation.UserAccountViewModel
import app.codes.BenefitCode
import app.expand.ItemRowLambda
import app.expand.StickyHeaderLambda
import app.expand.asComposable
import org.koin.androidx.compose.koinViewModel

/**
 * The benefits codes of a carrier under the native ad card, the list's sticky header
 * (StickyHeaderLambda); one row per code (ItemRowLambda kind 0): a tap on a row shows its USSD code,
 * its call icon opens the dialer on it (ACTION_DIAL tel:, '#' encoded; DialerOrSettingsAction kind 0).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BenefitsCodesScreen(codes: List<BenefitCode>) {
    val viewModel: UserAccountViewModel = koinViewModel()
    val context = LocalContext.current
    LazyColumn(Modifier.fillMaxSize()) {
        stickyHeader(content = asComposable<@Composable LazyItemScope.(Int) -> Unit>(StickyHeaderLambda.INSTANCE))
        items(codes.size, itemContent = asComposable<@Composable LazyItemScope.(Int) -> Unit>(ItemRowLambda(codes, viewModel, context, 0)))
    }
}
