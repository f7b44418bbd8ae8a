/*
 * Pairs one product's info with its list of balances and gives the pair a custom string form.
 */
package app.billing

import products.ProductInfo

data class ProductBalances(
     val productInfo: ProductInfo,

    val balances: List<*>
){
    override fun toString(): String {
        return "BrilerixProductsFroUi(productInfo=$productInfo, Balances=$balances)"
    }
}
