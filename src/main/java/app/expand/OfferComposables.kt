/*
 * Renders the offer list. ExpandScreenEffect asks the shared UserAccountViewModel to load offers
 * once, then lays out a LazyColumn whose first item is the OfferListItem header and whose later
 * items come from offerItems, one OfferDialog card per entry in viewModel.offers. Each card shows
 * an avatar code and a name, and a click passes its dialog text and OfferAction to the view
 * model's showOfferDialog.
 */
package app.expand

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activation.UserAccountViewModel
import app.offers.OfferAction
import app.ui.home.InitialsAvatar
import com.renrinor.notibyte.v2.navigation.domain.Screens

/**
 * Single offer card on the expand list; a click opens the offer's dialog.
 */
@Composable
fun OfferDialog(
    action: Screens.ExpandScreenAction,
    name: String,
    offerCode: String?,
    offer: OfferAction,
    dialogText: String,
) {
    val viewModel: UserAccountViewModel = viewModel()

    // Modifier order matters here: the outer padding comes first so it stays outside the tap area,
    // clip and background give the rounded card, and clickable sits before the 3dp inner padding
    // so taps on that padding still count.
    Row(
        modifier = Modifier
            .padding(start = 20.dp, top = 10.dp, end = 20.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .fillMaxWidth()
            .clickable { viewModel.showOfferDialog(dialogText, offer) }
            .padding(3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        InitialsAvatar(
            backgroundColor = MaterialTheme.colorScheme.surfaceVariant,
            contentColor = MaterialTheme.colorScheme.surfaceTint,
            text = offerCode,
        )
        Text(
            text = name,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/**
 * Offer list screen for [action]; loads the offers once when first shown.
 */
@Composable
fun ExpandScreenEffect(action: Screens.ExpandScreenAction) {
    val viewModel: UserAccountViewModel = viewModel()
    val ctx = LocalContext.current

    // A constant key runs loadOffers once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(true) {
        viewModel.loadOffers(ctx, action)
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header is added as a single item ahead of the offer cards, so it scrolls together
        // with them.
        item { OfferListItem(viewModel, ctx) }
        offerItems(viewModel.offers, action)
    }
}
