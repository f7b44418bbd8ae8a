package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.ProductBalances
import app.database.ConnectedProdectBalance
import app.plan.UsageProgress

/**
 * The body of a connected product's card (UsageComposablesKt.ProductList): the product's name,
 * period and expiry, then one usage bar per balance of the product (current of total, or
 * "infinite" for an unlimited balance). The LRM marks keep the digits left-to-right in RTL text.
 */
@Composable
fun SlotComposable(products: ProductBalances, modifier: Modifier) {
    val product = products.productInfo
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp)) {
        Text(product.name, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        if (product.description.isNotBlank()) {
            Text(product.description, fontSize = 12.sp)
        }
        Text("\u200e ${product.periodAmount} ${product.periodUnit}", fontSize = 12.sp)
        Text("\u200e${product.expiryAt}", fontSize = 12.sp)
        Spacer(Modifier.height(10.dp))
        products.balances.filterIsInstance<ConnectedProdectBalance>().forEach { balance ->
            UsageProgress(balance.name, balance.currentAmount, balance.totalAmount, balance.unit, balance.isUltimated)
        }
    }
}
