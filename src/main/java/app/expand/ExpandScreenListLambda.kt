package app.expand

import android.view.autofill.AutofillManager
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import addIdea.AddIdeaScreenState
import app.autofill.AutofillHost
import app.node.UiNode
import headers.BrilerixOffers
import app.ui.home.UserIdeaCardSlot
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.addIdea.domain.UserIdea
import com.renrinor.notibyte.v2.navigation.domain.Screens

/**
 * One offer card per entry of [offers].
 */
internal fun LazyListScope.offerItems(
    offers: List<BrilerixOffers>,
    action: Screens.ExpandScreenAction,
) {
    // The arguments are formatted into the description in this order: period, internet, balance.
    items(offers) { off ->
        OfferDialog(
            action = action,
            name = stringResource(off.offerNameResource),
            offerCode = off.offerAvatarCode,
            offer = off.offerAction,
            dialogText = stringResource(
                R.string.offer_describtion, off.period, off.internet, off.balance,
            ),
        )
    }
}

/**
 * One item per entry of [list], each rendered by [content].
 */
internal fun <T> LazyListScope.contentItems(
    list: List<T>,
    content: @Composable (T) -> Unit,
) {
    items(list) { item ->
        content(item)
    }
}

/**
 * One idea card per entry of [ideas]; every card but the last one animates.
 */
internal fun LazyListScope.ideaItems(
    ideas: List<UserIdea>,
    addIdeaScreenState: AddIdeaScreenState,
) {
    // The lambda runs only for entries of ideas, but the last-item check reads
    // addIdeaScreenState.ideas.
    items(ideas) { idea ->
        val shouldAnimate = idea != addIdeaScreenState.ideas.last()
        UserIdeaCardSlot(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            idea = idea,
            shouldAnimate = shouldAnimate,
        )
    }
}

/**
 * Receives the bounds of [node] and asks the system autofill service to fill it.
 */
internal fun autofillRectRequest(
    autofill: AutofillHost,
    node: UiNode,
): (Int, Int, Int, Int) -> Unit = { left, top, right, bottom ->
    autofill.rect.set(left, top, right, bottom)
    val manager: AutofillManager = autofill.platform.manager
    manager.requestAutofill(autofill.view, node.semanticsId, autofill.rect)
}
