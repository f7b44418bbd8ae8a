/*
 * Restart lambda that draws ResourceStrings.OfferSlider again with the modifier, start and end
 * values and enabled flag captured when it was created.
 */
package app.plan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import resources.ResourceStrings;
import runtime.ComposeHelper;
import androidx.compose.runtime.Composer;

public final class OfferSliderLambda implements Function2 {
    public final Modifier $modifier;
    public final double $start;
    public final double $end;
    public final boolean $enabled;

    public final int $$changed;

    public OfferSliderLambda(final Modifier modifier, final double d, final double d2, final boolean z, final int i) {
        this.$modifier = modifier;
        this.$start = d;
        this.$end = d2;
        this.$enabled = z;
        this.$$changed = i;
    }

    /**
     * The generic entry point unboxes the composer and the flags, then returns Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming flags i are ignored. The captured $$changed, with bit 1 set, goes through
        // ComposeHelper.updateChangedFlags instead, so a stored 6 is sent as 7 before that helper
        // runs.
        ResourceStrings.OfferSlider(this.$modifier, this.$start, this.$end, this.$enabled, composer, ComposeHelper.updateChangedFlags(this.$$changed | 1));
    }
}
