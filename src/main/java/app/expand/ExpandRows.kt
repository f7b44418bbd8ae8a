package app.expand

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.activation.UserAccountViewModel
import app.billing.ProductBalances
import app.compose.ComposeBridge
import app.products.ProductItem
import com.renrinor.notibyte.R

// The detail screen's list rows that PhoneUiLambda adds (kinds 0 and 1; kind 1's rows are ItemRowLambda's).

/** Shared item contents of the detail screen's lists. */
object ExpandSingletons {
    /** The heading above the connected products' usage rows. */
    @JvmField
    val header: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        ComposeBridge.call(composer as Composer) {
            Text(stringResource(R.string.balance), style = MaterialTheme.typography.titleMedium)
        }
    }
}

/** One connected product with its balances (item content: scope, index, composer, `$changed`). */
class UsageRowContent(
    private val usages: List<*>,
    @Suppress("UNUSED_PARAMETER") viewModel: UserAccountViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val usage = usages[index as Int] as ProductBalances
        ComposeBridge.call(composer as Composer) { ProductItem(usage) }
        return Unit
    }
}

/** The detail screen's header item (scope, composer, `$changed`): the busy indicator, UserInfoComposable kind 0. */
class ExpandHeaderContent(
    private val viewModel: UserAccountViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = UserInfoComposable(viewModel, 0).invoke(scope, composer, changed)
}
