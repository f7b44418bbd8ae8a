/*
 * Supplies composable bodies for one billing list item and for a set of button labels, with the
 * integer kind choosing which body invoke draws. The companion object creates each kind once as a
 * shared preset, so callers reuse an instance rather than building new lambdas. The composer calls
 * invoke with a receiver, itself and a changed bitmask. Each branch then uses that mask and
 * composer.skipping to choose between skipping its group and emitting its content.
 */
package app.expand

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ads.AdBanner
import app.billing.BillingItem
import app.products.ProductItem
import app.ui.icons.deleteIcon
import app.ui.icons.playArrowIcon
import com.renrinor.notibyte.R

// Shared content lambdas (billing list item and button labels); kind selects the body.
class ButtonTextLambda(private val kind: Int) :
    Function3<Any, Composer, Int, Unit> {
    /**
     * Only kind 0 reads receiver, and there it must be a BillingItem. Every other kind ignores it.
     */
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // A receiver of any other type makes this cast throw ClassCastException for kind
                // 0.
                val item = receiver as BillingItem
                var shouldExecute = changed
                // When the bits under mask 14 are all zero, the item is compared through
                // composer.changed. For example, changed 0 and an unchanged item give 0 or 2,
                // which is 2.
                if (changed and 14 == 0) {
                    shouldExecute = shouldExecute or if (composer.changed(item)) 4 else 2
                }
                // The group is skipped only when the masked value equals 18 and the composer is
                // skipping. With shouldExecute 2, 2 and 91 gives 2, not 18, so the body runs.
                if (shouldExecute and 91 == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else app.compose.ComposeBridge.call(composer) {
                    // Items in the "ads" category get a banner centred in a fixed 175dp column
                    // instead of a product row.
                    if (item.productInfo.category == "ads") {
                        // The two branches use different group keys, so a slot whose item changes
                        // category does not mix the state of the two subtrees.
                        composer.startReplaceableGroup(1607104428)
                        Column(
                            modifier = Modifier.fillMaxWidth().height(175.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            AdBanner()
                        }
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1607556811)
                        ProductItem(item)
                        composer.endReplaceableGroup()
                    }
                }
            }
            // Label kinds take no input, so only changed is tested. For example, changed 16 gives
            // 16 and 81 equals 16, and the group is skipped if the composer is skipping.
            1 -> {
                if (changed and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else app.compose.ComposeBridge.call(composer) {
                    // Kinds 1 and 3 draw identical content, as do kinds 2 and 4 apart from their
                    // text resource.
                    Icon(deleteIcon(), "garbage")
                    Text(stringResource(R.string.detele))
                }
            }
            2 -> {
                if (changed and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else app.compose.ComposeBridge.call(composer) {
                    Icon(playArrowIcon(), "play arrow")
                    Text(stringResource(R.string.activate_2gb))
                }
            }
            3 -> {
                if (changed and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else app.compose.ComposeBridge.call(composer) {
                    Icon(deleteIcon(), "garbage")
                    Text(stringResource(R.string.detele))
                }
            }
            4 -> {
                if (changed and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else app.compose.ComposeBridge.call(composer) {
                    Icon(playArrowIcon(), "play arrow")
                    Text(stringResource(R.string.activate_daily_gift))
                }
            }
            // Only these ten kinds draw the confirm label. Kinds 11, 15 and 17 are not listed, so
            // they fall through to the cancel branch.
            5, 6, 7, 8, 9, 10, 12, 13, 14, 16 -> {
                if (changed and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else app.compose.ComposeBridge.call(composer) {
                    Text(stringResource(R.string.confirm))
                }
            }
            else -> {
                // Any kind not matched above reaches this branch and shows cancel. That covers 11,
                // 15 and 17 and also any value outside 0..17.
                if (changed and 81 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else app.compose.ComposeBridge.call(composer) {
                    Text(stringResource(R.string.cancel))
                }
            }
        }
    }

    companion object {
        @JvmField
        val ITEM_CONTENT: ButtonTextLambda = ButtonTextLambda(0)

        @JvmField
        val DELETE_1: ButtonTextLambda = ButtonTextLambda(1)

        @JvmField
        val ACTIVATE_2GB: ButtonTextLambda = ButtonTextLambda(2)

        @JvmField
        val DELETE_2: ButtonTextLambda = ButtonTextLambda(3)

        @JvmField
        val ACTIVATE_DAILY_GIFT: ButtonTextLambda = ButtonTextLambda(4)

        @JvmField
        val CONFIRM_1: ButtonTextLambda = ButtonTextLambda(5)

        @JvmField
        val CONFIRM_2: ButtonTextLambda = ButtonTextLambda(6)

        @JvmField
        val CONFIRM_3: ButtonTextLambda = ButtonTextLambda(7)

        @JvmField
        val CONFIRM_4: ButtonTextLambda = ButtonTextLambda(8)

        @JvmField
        val CONFIRM_5: ButtonTextLambda = ButtonTextLambda(9)

        @JvmField
        val CONFIRM_6: ButtonTextLambda = ButtonTextLambda(10)

        /**
         * Kind 11 has no branch of its own and is caught by else.
         */
        @JvmField
        val CANCEL_1: ButtonTextLambda = ButtonTextLambda(11)

        @JvmField
        val CONFIRM_7: ButtonTextLambda = ButtonTextLambda(12)

        @JvmField
        val CONFIRM_8: ButtonTextLambda = ButtonTextLambda(13)

        @JvmField
        val CONFIRM_9: ButtonTextLambda = ButtonTextLambda(14)

        @JvmField
        val CANCEL_2: ButtonTextLambda = ButtonTextLambda(15)

        @JvmField
        val CONFIRM_10: ButtonTextLambda = ButtonTextLambda(16)

        @JvmField
        val CANCEL_3: ButtonTextLambda = ButtonTextLambda(17)
    }
}
