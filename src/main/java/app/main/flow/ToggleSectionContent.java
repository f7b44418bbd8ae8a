package app.main.flow;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.NavigationAction2;
import app.ui2.Composables;

/**
 * Draws one switch row whose checked value and action come from the captured list state, settings
 * and context.
 */
public final class ToggleSectionContent implements Function2 {
    public final androidx.compose.foundation.lazy.LazyListState theme;
    public final Composables section;
    public final androidx.navigation.NavHostController settings;
    public final Context context;

    public ToggleSectionContent(androidx.compose.foundation.lazy.LazyListState lazyListState, Composables composables, androidx.navigation.NavHostController authViewModel, Context context) {
        this.theme = lazyListState;
        this.section = composables;
        this.settings = authViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Redrawing is skipped only when the masked flags equal exactly 2 and composer.getSkipping() holds.
        // For example, 2 and 6 can skip, but 3 cannot, because 3 & 11 is 3.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The switch shows the inverse of theme.isScrollInProgress(), so a true result there draws the switch
            // as off.
            boolean z = !this.theme.isScrollInProgress();
            Context context = this.context;
            androidx.navigation.NavHostController settings = this.settings;
            NavigationAction2 action = new NavigationAction2(settings, context, 3);
            this.section.SwitchRow(z, action, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
