/*
 * Graphics-layer callbacks that scale content vertically from a SheetState's draggable offset and
 * its smallest anchor. The scale stays 1 unless the offset lies below that anchor. Variant 0
 * applies the computed factor, and any other variant applies 1 / factor. Both then call
 * u0.MinifiedKt.l with u0.G_2.h(0.5F, 0.0F).
 */
package app.compose;

import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function1;

public final class ProgressAngleLambda implements Function1 {

    public final int variant;
    public final SheetState owner;


    public ProgressAngleLambda(SheetState node, int i) {
        this.variant = i;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object argument) {
        androidx.compose.ui.graphics.GraphicsLayerScope scope;


        switch (this.variant) {
            case 0:
                scope = (androidx.compose.ui.graphics.GraphicsLayerScope) argument;

                float write = this.owner.getAnchoredDraggableState$material3().getOffset();

                float horizontal = this.owner.getAnchoredDraggableState$material3().getAnchors().minAnchor();

                // The low 32 bits of u0.MinifiedKt.getR(scope) are reinterpreted as a float.
                float i = Float.intBitsToFloat((int)(u0.MinifiedKt.getR(scope) & 4294967295L));

                float h2;
                // Only an offset smaller than minAnchor adds height. For example, a layer height
                // of 100 with offset 80 and minAnchor 100 gives h2 = 20, so scaleY = 120 / 100 =
                // 1.2.
                if (write < horizontal) {
                    h2 = horizontal - write;
                } else {
                    h2 = 0.0F;
                }

                float height = i + h2;
                // With no extra height the factor is set to exactly 1 and the division is skipped.
                float start = h2 > 0.0F ? height / Float.intBitsToFloat((int) (u0.MinifiedKt.getR(scope) & 4294967295L)) : 1.0F;
                scope.setScaleY(start);
                u0.MinifiedKt.l(scope, u0.G_2.h(0.5F, 0.0F));
                return M8.A_2.a;
            default:
                scope = (androidx.compose.ui.graphics.GraphicsLayerScope) argument;

                float factor = this.owner.getAnchoredDraggableState$material3().getOffset();

                float horizontal2 = this.owner.getAnchoredDraggableState$material3().getAnchors().minAnchor();

                float height2 = Float.intBitsToFloat((int)(u0.MinifiedKt.getR(scope) & 4294967295L));

                float writew;
                if (factor < horizontal2) {
                    writew = horizontal2 - factor;
                } else {
                    writew = 0.0F;
                }

                float height3 = height2 + writew;
                float first = writew > 0.0F ? height3 / Float.intBitsToFloat((int) (u0.MinifiedKt.getR(scope) & 4294967295L)) : 1.0F;
                // Applies the inverse factor; with the numbers above it is 1 / 1.2, about 0.833.
                scope.setScaleY(1 / first);
                u0.MinifiedKt.l(scope, u0.G_2.h(0.5F, 0.0F));
                return M8.A_2.a;
        }

    }
}
