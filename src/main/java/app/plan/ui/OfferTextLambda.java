/*
 * Composable body that shows the captured text as an AppText.Label. The label is highlighted when
 * the two captured colors are equal and regular otherwise.
 */
package app.plan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import typography.TextAlignment;
import app.compose.AppText;

public final class OfferTextLambda implements Function2 {
    public final String $text;

    public final int $subAppTextColor;
    public final int $homeSupportedColor;

    public OfferTextLambda(final int i, final int i2, final String str) {
        // The constructor takes the home color, then the sub text color, then the text.
        this.$homeSupportedColor = i;
        this.$subAppTextColor = i2;
        this.$text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the flags masked by 11 equal exactly 2 and the composer
        // allows skipping. So i = 2 or 6 can skip, while i = 3 cannot.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        AppText.Label(this.$text, null, 0L, 0L, null, this.$homeSupportedColor == this.$subAppTextColor ? TextAlignment.HIGHLIGHTED : TextAlignment.REGULAR, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 245694);
    }
}
