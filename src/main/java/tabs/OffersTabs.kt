package tabs

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renrinor.notibyte.R

/** The offers catalog's tab titles, in tab order (the offers screen's tabs). */
private val offerTabTitles = listOf(
    R.string.tab_shake_plans, R.string.tab_surprise_plans, R.string.tab_mixed_plans,
    R.string.tab_binatna_offers, R.string.tab_internet_offers, R.string.tab_roaming_offers,
)

/** The catalog's tab strip with [selectedTab] selected; a tap reports its index to [actions]. */
@Composable
fun OffersTabs(selectedTab: Int, actions: offers.OffersActions, modifier: Modifier) {
    ScrollableTabRow(selectedTabIndex = selectedTab, modifier = modifier) {
        offerTabTitles.forEachIndexed { index, title ->
            Tab(selected = index == selectedTab, onClick = { actions.selectTab(index) }, text = { Text(stringResource(title)) })
        }
    }
}
