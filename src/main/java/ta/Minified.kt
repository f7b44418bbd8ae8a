package ta

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.plan.ui.OffersTabContent
import app.plan.ui.ViewModelCallback
import com.renrinor.notibyte.R

// Minified names in ta (R8 merged statics): the app's Compose members.

object c_2 {
    /** The offers screen's tab titles, in the order of its tabs. */
    private val offerTabs = listOf(
        R.string.tab_shake_plans, R.string.tab_surprise_plans, R.string.tab_mixed_plans,
        R.string.tab_binatna_offers, R.string.tab_internet_offers, R.string.tab_roaming_offers,
    )

    /** The offers tab strip, compiled form: [tabIndex] selected, each tab reporting its index to [onTabSelected]. */
    @JvmStatic
    fun f(tabIndex: Int, onTabSelected: ViewModelCallback, modifier: Modifier, composer: Composer, changed: Int) =
        OffersTabContent(tabIndex, modifier, offerTabs, onTabSelected).invoke(composer, 0)
}
