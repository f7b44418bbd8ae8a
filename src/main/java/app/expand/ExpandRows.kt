package app.expand

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.activation.UserAccountViewModel
import app.billing.ProductBalances
import app.compose.ComposeBridge
import app.products.ProductItem
import app.ui.icons.callIcon
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens

// The detail screen's list rows that PhoneUiLambda adds (kinds 0 and 1).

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

/** The detail screen's header item (scope, composer, `$changed`): the number's info, UserInfoComposable kind 0. */
class ExpandHeaderContent(
    private val viewModel: UserAccountViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = UserInfoComposable(viewModel, 0).invoke(scope, composer, changed)
}

/**
 * One action of the detail screen (item content: scope, index, composer, `$changed`): a code's
 * label and USSD code; a tap opens the dialer on it (DialerOrSettingsAction kind 0).
 */
class ActionRowContent(
    private val actions: List<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") action: Screens.ExpandScreenAction,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val code = actions[index as Int] as ChipStyles
        ComposeBridge.call(composer as Composer) {
            val context = LocalContext.current
            ListItem(
                headlineContent = { Text(stringResource(code.labelRes)) },
                supportingContent = { Text(stringResource(code.ussdRes)) },
                trailingContent = { Icon(callIcon(), "call") },
                modifier = Modifier.clickable { DialerOrSettingsAction(context, 0, code).invoke() },
            )
        }
        return Unit
    }
}
