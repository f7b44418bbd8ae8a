/*
 * Draw callback that paints one line in the stored color, using w0.d_2.B of strokeWidth both for
 * the stroke thickness and for the vertical position.
 */
package app.compose;

import kotlin.jvm.functions.Function1;

public final class OffsetLambda implements Function1 {

    public final float strokeWidth;
    public final long color;

    public OffsetLambda(float strokeWidth, long color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        float strokeWidth = this.strokeWidth;
        float stroke = w0.d_2.B(drawScope, strokeWidth);
        float halfSource = w0.d_2.B(drawScope, strokeWidth);
        float divisor = 2;
        // horizontal line across the full width, half a stroke below the top
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(halfSource / divisor) & 4294967295L;
        float width = Float.intBitsToFloat((int) (w0.d_2.e(drawScope) >> 32));
        float half = w0.d_2.B(drawScope, strokeWidth) / divisor;
        long widthBits = Float.floatToRawIntBits(width);
        long end = Float.floatToRawIntBits(half) & 4294967295L | widthBits << 32;
        w0.d_2.X(drawScope, this.color, start, end, stroke, 0, 496);
        return M8.A_2.a;
    }
}
