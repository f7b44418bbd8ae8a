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
    public final D.F_2 theme;
    public final Composables section;
    public final D2.B_2 settings;
    public final Context context;

    public ToggleSectionContent(D.F_2 lazyListState, Composables composables, D2.B_2 authViewModel, Context context) {
        this.theme = lazyListState;
        this.section = composables;
        this.settings = authViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.o_2 composer = (a0.o_2) obj;
        // Redrawing is skipped only when the masked flags equal exactly 2 and composer.y() holds.
        // For example, 2 and 6 can skip, but 3 cannot, because 3 & 11 is 3.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.y()) {
            composer.O();
        } else {
            // The switch shows the inverse of theme.h.b(), so a true result there draws the switch
            // as off.
            boolean z = !this.theme.h.b();
            Context context = this.context;
            D2.B_2 settings = this.settings;
            NavigationAction2 action = new NavigationAction2(settings, context, 3);
            this.section.SwitchRow(z, action, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
