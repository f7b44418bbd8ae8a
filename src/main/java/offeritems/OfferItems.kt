package offeritems

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposeBridge
import offers.OfferData

/** One subscriber offer as a card, in its compiled form (app.activation2.ButtonContent selector 3). */
object OfferItems {
    @JvmStatic
    fun OfferItem(offer: OfferData, modifier: Modifier, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) { app.offers.OfferItems.OfferCard(offer, modifier) }
}
