/*
 * Captures every argument of one of two composable calls so the call can be replayed later with a
 * Composer; the constructor used decides which call. The first constructor sets variant 0 and
 * targets E2_2.b on the stored owner. The second sets variant 1 and targets W.i0_2.a with a
 * TextFieldType. Both share one set of fields, several of them typed as Object, so one field can
 * hold a different type per variant and invoke casts it back by variant. Before the call, invoke
 * passes changed (with its lowest bit set) and changed1 through a0.b_2.D, and it returns M8.A_2.a.
 */
package app.compose;

import V.E2_2;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldLabelPosition;

import kotlin.jvm.functions.Function2;

public final class ComposableLambda implements Function2 {

    /**
     * Either 0 or 1, fixed by the constructor used; invoke's switch sends every value other than 0
     * down the second path.
     */
    public final int variant;
    public final Object owner;
    public final CharSequence text;
    public final Function2 onClick;
    public final boolean enabled;
    public final boolean checked;
    /**
     * Holds a VisualTransformation in variant 0 and an i0.d_2 in variant 1; invoke's casts depend
     * on this pairing.
     */
    public final Object colors;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interaction;
    public final boolean shapeFlag;
    public final Function2 content1;
    public final Function2 content2;
    public final Function2 content3;
    public final Function2 content4;
    public final Function2 content5;
    public final Function2 content6;
    public final Function2 content7;
    public final TextFieldColors shape;
    public final androidx.compose.foundation.layout.PaddingValues style;
    /**
     * Holds a Function2 in variant 0 and a TextFieldLabelPosition in variant 1.
     */
    public final Object extra;
    public final int changed;
    public final int changed1;

    public ComposableLambda(E2_2 owner, String text, Function2 onClick, boolean enabled, boolean checked, androidx.compose.ui.text.input.VisualTransformation colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean shape, Function2 step2, Function2 update, Function2 vertical, Function2 label, Function2 labelResult, Function2 labelTextStyle, Function2 enabledNull, TextFieldColors typography, androidx.compose.foundation.layout.PaddingValues rtlWidth, Function2 handleCenterExtra, int changed, int changed1) {
        this.variant = 0;
        this.owner = owner;
        this.text = text;
        this.onClick = onClick;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = colors;
        this.interaction = interactionSource;
        this.shapeFlag = shape;
        this.content1 = step2;
        this.content2 = update;
        this.content3 = vertical;
        this.content4 = label;
        this.content5 = labelResult;
        this.content6 = labelTextStyle;
        this.content7 = enabledNull;
        this.shape = typography;
        this.style = rtlWidth;
        this.extra = handleCenterExtra;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Parameter names here do not follow the fields they fill. shapeFlag (PaddingValues) goes to
     * style, interaction (TextFieldColors) to shape, colors (Function2) to content7, originalPlan
     * to shapeFlag, and closeExtra to colors.
     */
    public ComposableLambda(androidx.compose.material3.internal.TextFieldType layoutScope, CharSequence text, Function2 onClick, TextFieldLabelPosition currentImageSetExtra, i0.d_2 closeExtra, Function2 step1, Function2 zeroValue, Function2 zeroSize, Function2 decodeValidProduct, Function2 valueAt, Function2 remainMillis, boolean enabled, boolean checked, boolean originalPlan, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.foundation.layout.PaddingValues shapeFlag, TextFieldColors interaction, Function2 colors, int changed, int changed1) {
        this.variant = 1;
        this.owner = layoutScope;
        this.text = text;
        this.onClick = onClick;
        this.extra = currentImageSetExtra;
        this.colors = closeExtra;
        this.content1 = step1;
        this.content2 = zeroValue;
        this.content3 = zeroSize;
        this.content4 = decodeValidProduct;
        this.content5 = valueAt;
        this.content6 = remainMillis;
        this.enabled = enabled;
        this.checked = checked;
        this.shapeFlag = originalPlan;
        this.interaction = interactionSource;
        this.style = shapeFlag;
        this.shape = interaction;
        this.content7 = colors;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // The second argument must be a non-null Integer: null makes getClass throw
                // NullPointerException, and any other type fails the cast. The lowest bit of
                // changed is set before it reaches a0.b_2.D, while changed1 goes through D as
                // stored.
                int updateChangedFlags = a0.b_2.D(this.changed | 1);
                int updateChangedFlags2 = a0.b_2.D(this.changed1);
                ((E2_2) this.owner).b((String) this.text, this.onClick, this.enabled, this.checked, (androidx.compose.ui.text.input.VisualTransformation) this.colors, this.interaction, this.shapeFlag, this.content1, this.content2, this.content3, this.content4, this.content5, this.content6, this.content7, this.shape, this.style, (Function2) this.extra, composer, updateChangedFlags, updateChangedFlags2);
                return M8.A_2.a;
            default:
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = a0.b_2.D(this.changed | 1);
                int updateChangedFlags4 = a0.b_2.D(this.changed1);
                // The fields are unpacked in variant-1 argument order, and content7 is passed
                // after style and shape; this matches the second constructor's parameter order,
                // not the first's.
                androidx.compose.material3.internal.TextFieldType layoutScope = (androidx.compose.material3.internal.TextFieldType) this.owner;
                TextFieldLabelPosition currentImageSetExtra = (TextFieldLabelPosition) this.extra;
                i0.d_2 closeExtra = (i0.d_2) this.colors;
                Function2 step1 = this.content1;
                Function2 zeroValue = this.content2;
                Function2 zeroSize = this.content3;
                Function2 decodeValidProduct = this.content4;
                Function2 valueAt = this.content5;
                Function2 remainMillis = this.content6;
                androidx.compose.foundation.layout.PaddingValues shapeFlag = this.style;
                TextFieldColors interaction = this.shape;
                Function2 colors = this.content7;
                CharSequence text = this.text;
                Function2 onClick = this.onClick;
                W.i0_2.a(layoutScope, text, onClick, currentImageSetExtra, closeExtra, step1, zeroValue, zeroSize, decodeValidProduct, valueAt, remainMillis, this.enabled, this.checked, this.shapeFlag, this.interaction, shapeFlag, interaction, colors, composer, updateChangedFlags3, updateChangedFlags4);
                return M8.A_2.a;
        }
    }
}
