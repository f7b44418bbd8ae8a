/*
 * Node holding an interaction source, an enabled flag, an elevation and a shape. E0 and R both
 * hand M0.f_2.t a new y0_2 built on this node with 0, so the two entry points behave alike.
 */
package app.compose;

import V.y0_2;

public final class SelectableNode extends M0.AttachNode implements M0.l_2, M0.m0_2 {

    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final androidx.compose.ui.graphics.Shape shape;
    public final boolean enabled;
    public final float elevation;
    public U.a_2 semanticsState;

    public SelectableNode(androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, boolean enabled, float elevation, androidx.compose.ui.graphics.Shape shape) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final void E0() {
        M0.f_2.t(this, new y0_2(this, 0));
    }

    @Override
    public final void R() {
        M0.f_2.t(this, new y0_2(this, 0));
    }
}
