package app.products

import androidx.compose.runtime.Composer
import app.billing.ProductBalances
import app.compose.ComposeBridge

/** The product views as compiled code calls them (composer and `$changed` passed by hand). */
object ProductViews {
    /** The connected product's card, app.plan.ProductList. */
    @JvmStatic
    fun ProductList(productsForUi: ProductBalances, composer: Composer, changed: Int) =
        ComposeBridge.call(composer) { app.plan.ProductList(productsForUi) }
}
