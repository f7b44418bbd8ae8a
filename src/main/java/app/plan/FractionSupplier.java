/*
 * On each call, returns x divided by y as a boxed float.
 */
package app.plan;

import kotlin.jvm.functions.Function0;

public final class FractionSupplier implements Function0 {
    public final int x;
    public final int y;

    public FractionSupplier(int x, int y) { this.x = x; this.y = y; }

    @Override
    public final Object invoke() {
        // The division is done in float, so 1 over 4 gives 0.25, and a y of 0 yields infinity or
        // NaN rather than an exception.
        return (float) this.x / this.y;
    }
}
