/*
 * Captures the arguments of one D1_2.a call so it can be rerun as a Function2 that takes a
 * Composer and an Integer. invoke passes the stored values back in constructor order, adds the
 * Composer and changed (with its lowest bit set, run through a0.b_2.D), and returns M8.A_2.a.
 */
package app.compose;

import V.D1_2;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier state;
    public final androidx.compose.animation.core.MutableTransitionState scope;
    public final androidx.compose.runtime.MutableState slot;
    public final androidx.compose.foundation.ScrollState style;
    public final androidx.compose.ui.graphics.Shape colors;
    public final long width;
    public final float height;
    public final float radius;
    public final androidx.compose.foundation.BorderStroke padding;
    public final i0.d_2 shape;
    public final int changed;

    public ContentLambda(androidx.compose.ui.Modifier state, androidx.compose.animation.core.MutableTransitionState scope, androidx.compose.runtime.MutableState slot, androidx.compose.foundation.ScrollState style, androidx.compose.ui.graphics.Shape colors, long width, float height, float radius, androidx.compose.foundation.BorderStroke padding, i0.d_2 shape, int changed) {
        this.state = state;
        this.scope = scope;
        this.slot = slot;
        this.style = style;
        this.colors = colors;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.padding = padding;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument must be a non-null Integer; otherwise getClass or the cast throws
        // before D1_2.a runs.
        int updateChangedFlags = a0.b_2.D(this.changed | 1);
        // Argument order must stay aligned with D1_2.a's parameters: width is a long while height
        // and radius are both floats, so swapping those two would still compile.
        D1_2.a(this.state, this.scope, this.slot, this.style, this.colors, this.width, this.height, this.radius, this.padding, this.shape, composer, updateChangedFlags);
        return M8.A_2.a;
    }
}
