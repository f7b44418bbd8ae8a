package app.plan

import app.billing.FeatureItem
import com.renrinor.notibyte.R

/**
 * The features a number's products screen lists, one list per operator. Each item has no screen of
 * its own (screen = null), so tapping it opens Screens.ExpandScreenAction with the item's title as
 * the action; the carrier sections of that screen (Data2GbSection for Brilerix, DailyGiftSection
 * for Ooredoo) match these titles.
 */
object OperatorPlans {
    val brilerix: List<FeatureItem> = listOf(
        FeatureItem(R.string.card_info, R.drawable.feature_item, null),
        FeatureItem(R.string.offers, R.drawable.feature_item, null),
        FeatureItem(R.string.invite_members, R.drawable.feature_item, null),
        FeatureItem(R.string.activate_2gb, R.drawable.tow2gb, null),
        FeatureItem(R.string.benefits_codes, R.drawable.feature_item, null),
    )

    val ooredoo: List<FeatureItem> = listOf(
        FeatureItem(R.string.activate_daily_gift, R.drawable.feature_item, null),
        FeatureItem(R.string.benefits_codes, R.drawable.feature_item, null),
        FeatureItem(R.string.card_info, R.drawable.feature_item, null),
    )
}
