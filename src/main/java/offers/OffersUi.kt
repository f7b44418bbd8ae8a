package offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.main.flow.ComposeContentLambda

/**
 * The offers catalog screen's state: the [selectedTab], the offers of each tab ([offersByTab],
 * indexed like the tabs), the offer whose details panel is open ([selectedOffer]) and whether its
 * activation is running ([selectionStatus]).
 */
data class OffersUiState(
    val selectedTab: Int = 0,
    val offersByTab: List<List<catalog.Offer>> = emptyList(),
    val selectedOffer: catalog.Offer? = null,
    val selectionStatus: Boolean = false,
)

/** What the catalog's tabs and pages report: a tab chosen, an offer opened. */
interface OffersActions {
    fun selectTab(index: Int)
    fun openOffer(offer: catalog.Offer)
}

/** What the offer details panel reports when it is closed. */
fun interface OfferSheetActions {
    fun dismiss()
}

/**
 * One tab's page: its offers as expandable cards (ComposeContentLambda's offer card), each card's
 * activate button opening the offer's details through [actions].
 */
@Composable
fun OffersPage(tab: Int, state: OffersUiState, actions: OffersActions) {
    val offers = state.offersByTab.getOrNull(tab).orEmpty()
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(offers) { offer ->
            val expanded = remember(offer) { mutableStateOf(false) }
            val card = remember(offer, actions) {
                ComposeContentLambda(expanded, offer, { actions.openOffer(offer) }, 6)
            }
            Card(Modifier.padding(horizontal = 16.dp)) { card(null) }
        }
    }
}
