package app.plan

import app.billing.FeatureItem
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.navigation.domain.Screens

/**
 * The features a number's products screen lists, one list per operator. An item with no screen of
 * its own (screen = null) opens Screens.ExpandScreenAction with the item's title as the action; the
 * carrier sections of that screen (Data2GbSection for Brilerix, DailyGiftSection for Ooredoo) match
 * these titles. The two items with a screen companion open that screen for the number
 * (ExpandScreenCallbacks maps Brilerix2GbScreen and BrilerixActivateOffersPlansScreen).
 */
object OperatorPlans {
    val brilerix: List<FeatureItem> = listOf(
        FeatureItem(R.string.card_info, R.drawable.feature_item, null),
        FeatureItem(R.string.brilerix_2gb, R.drawable.tow2gb, Screens.Brilerix2GbScreen.Companion),
        FeatureItem(R.string.brilerix_offers_plans, R.drawable.feature_item, Screens.BrilerixActivateOffersPlansScreen.Companion),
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
