package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.billing.ProductBalances
import app.compose.ComposeBridge
import model.Offer

// The merged lambda classes of the lazy lists (keys, content types, rows) app.expand builds.

/** Picks an item's key: kind 6 keys a connected product (ProductBalances) by its row id. */
class KeySelectorLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        6 -> (item as ProductBalances).productInfo.id
        else -> error("key selector kind $kind is not used by the compiled callers")
    }
}

/** items(list, key) adapter: the key of the item at an index is [key] of that element of [items]. */
@Suppress("UNCHECKED_CAST")
class ItemKeyLambda(private val key: Any?, @Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = (key as (Any?) -> Any?)(items[index as Int])
}

/** items(list) content-type adapter: the default content type, null, for every element. */
class ItemContentTypeLambda(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

/**
 * One offer of a lazy list (item content: scope, index, composer, `$changed`): its name with its
 * price and validity; a tap hands the offer to [onOfferChosen].
 */
class OfferRowContent(
    private val offers: List<*>,
    private val onOfferChosen: Function1<Any?, Any?>,
    private val modifier: Modifier,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val offer = offers[index as Int] as Offer
        ComposeBridge.call(composer as Composer) {
            ListItem(
                headlineContent = { Text(offer.name) },
                supportingContent = { Text("${offer.price} - ${offer.validity}") },
                modifier = modifier.clickable { onOfferChosen(offer) },
            )
        }
        return Unit
    }
}
