package app.expand

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.activation.UserAccountViewModel
import app.activation.log
import app.billing.DialItem
import app.model.DialerEntry

// The fields and actions app.expand's item lambdas (ButtonTextLambda, ItemRowLambda) read.

/**
 * The entry's category: "ads" for the ad slot the list may carry (a row named "ads"), "product"
 * for a connected product.
 */
val products.ProductInfo.category: String get() = if (name == "ads") "ads" else "product"

/** The code a dial item dials (its string resource): what selects the row. */
val DialItem.title: Int get() = ussdRes

/** The dial item's label (its string resource), shown on the row. */
val DialItem.label: Int get() = labelRes

/** Opens the dialer on [item]'s code: DialerOrSettingsAction kind 0 ([kind]). */
fun DialLambda(context: Context, kind: Int, item: DialItem): () -> Unit = { DialerOrSettingsAction(context, kind, item).invoke() }

/** Selects the row named [itemName] (viewModel.errorCode), or clears the selection when [isActive]. */
class ToggleSelectionLambda(
    private val viewModel: UserAccountViewModel,
    private val isActive: Boolean,
    private val itemName: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.errorCode.value = if (isActive) "" else itemName
    }
}

/** Opens the dialer on [entry]'s code; a failure to start it is logged, not thrown. */
class EntryActionLambda(
    private val entry: DialerEntry,
    private val viewModel: UserAccountViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${Uri.encode(entry.code)}")))
        } catch (e: Exception) {
            viewModel.errorLogger.log("error open dailpad ", e, context)
        }
    }
}

/** The product code an offer is activated by: its id (UserAccountViewModel.showOfferDialog). */
val app.offers.Offer.code: String get() = id
