package app.products

import androidx.compose.runtime.Composable
import app.billing.BillingItem

/** A connected product of the list with its balances: its card, app.plan.ProductList. */
@Composable
fun ProductItem(item: BillingItem) = app.plan.ProductList(item)
