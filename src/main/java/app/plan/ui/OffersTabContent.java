/*
 * Composable body that draws an AppTabs.TabStrip with the selected tab index and the modifier. Its
 * tab items are built by TabItemsContent from the tab list, the same index and the selection
 * callback.
 */
package app.plan.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import tabs.TabItemsContent;
import widgets.AppTabs;

public final class OffersTabContent implements Function2<Composer, Integer, Unit> {
    public final Modifier $modifier;
    public final int $tabIndex;
    public final List $tabs;
    public final ViewModelCallback $onTabSelected;

    public OffersTabContent(final int i, final Modifier modifier, final List list, final ViewModelCallback onTabSelected) {
        // The constructor takes the selected index, then the modifier, the tab list and the
        // callback.
        this.$tabIndex = i;
        this.$modifier = modifier;
        this.$tabs = list;
        this.$onTabSelected = onTabSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Flags where i & 11 equals 2, such as 2 or 6, skip the body while the composer is
        // skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The tab items lambda is wrapped through ComposableLambdaKt.composableLambda with the
        // current composer before TabStrip receives it.
        AppTabs.TabStrip(5.0f, 0.0f, this.$tabIndex, 805502976, 0L, 0L, composer, null, ComposableLambdaKt.composableLambda(-1425055596, new TabItemsContent(this.$tabs, this.$tabIndex, this.$onTabSelected), composer), null, this.$modifier, null);
    }
}
