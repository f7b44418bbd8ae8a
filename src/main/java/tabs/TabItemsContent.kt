package tabs

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.ComposeBridge
import app.plan.ui.IndexInvoker
import app.plan.ui.OfferTextLambda
import app.plan.ui.ViewModelCallback

/**
 * The tabs of a tab strip (app.plan.ui.OffersTabContent): one tab per item of [tabs] (a string
 * resource id, or any other value shown as its text, drawn by OfferTextLambda), the [tabIndex] one selected; a tap reports its
 * index through [onTabSelected] (IndexInvoker).
 */
class TabItemsContent(
    private val tabs: List<*>,
    private val tabIndex: Int,
    private val onTabSelected: ViewModelCallback,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = ComposeBridge.call(composer) {
        tabs.forEachIndexed { index, item ->
            val invoker = IndexInvoker(onTabSelected, index)
            Tab(
                selected = index == tabIndex,
                onClick = { invoker.invoke() },
                // The first commit's tab text (OfferTextLambda): bold on the selected tab.
                text = { ComposeBridge.content<@Composable () -> Unit>(OfferTextLambda(index, tabIndex, if (item is Int) stringResource(item) else item.toString()))() },
            )
        }
    }
}
