package app.compose;

import V.y0_2;

public final class SelectableNode extends M0.n_2 implements M0.l_2, M0.m0_2 {

    public final z.k interactionSource;
    public final u0.s_2 shape;
    public final boolean enabled;
    public final float elevation;
    public U.a_2 semanticsState;

    public SelectableNode(z.k interactionSource, boolean enabled, float elevation, u0.s_2 shape) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
    }

    /**
     * E0 and R schedule the same y0_2 update, so the outcome is identical whichever callback runs.
     */
    @Override
    public final void E0() {
        M0.f_2.t(this, new y0_2(this, 0));
    }

    @Override
    public final void R() {
        M0.f_2.t(this, new y0_2(this, 0));
    }
}
