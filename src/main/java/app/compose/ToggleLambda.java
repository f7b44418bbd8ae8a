/*
 * Captures the arguments of one E2_2.a call so it can be rerun as a Function2 that takes a
 * Composer and an Integer, returning M8.A_2.a.
 */
package app.compose;

import V.E2_2;
import androidx.compose.material3.TextFieldColors;

import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final E2_2 owner;
    public final boolean checked;
    public final boolean enabled;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interaction;
    public final androidx.compose.ui.Modifier colors;
    public final TextFieldColors shape;
    public final androidx.compose.ui.graphics.Shape textStyle;
    public final float width;
    public final float height;
    public final int changed;
    public final int changed1;

    public ToggleLambda(E2_2 owner, boolean checked, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.Modifier colors, TextFieldColors shape, androidx.compose.ui.graphics.Shape textStyle, float width, float height, int changed, int changed1) {
        this.owner = owner;
        this.checked = checked;
        this.enabled = enabled;
        this.interaction = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.textStyle = textStyle;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // A null second argument throws NullPointerException, and a non-Integer fails the cast.
        // Only changed passes through a0.b_2.D, with its lowest bit set; changed1 reaches E2_2.a
        // as stored, whereas ComposableLambda runs both through D.
        int updateChangedFlags = a0.b_2.D(this.changed | 1);
        float f = this.height;
        int i = this.changed1;
        // Field names do not match their types here: colors is a Modifier, shape a TextFieldColors
        // and textStyle a Shape. The call order follows the constructor, not the names.
        this.owner.a(this.checked, this.enabled, this.interaction, this.colors, this.shape, this.textStyle, this.width, f, composer, updateChangedFlags, i);
        return M8.A_2.a;
    }
}
