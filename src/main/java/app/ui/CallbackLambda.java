/*
 * Turns a no-argument block into a one-argument callback whose behaviour is fixed by kind at
 * construction. Kinds 0, 3, 4 and 5 check the argument's type, run block and return Unit. Kinds 2
 * and 6 push block's current value into a graphics layer's alpha or into progress-bar semantics,
 * and kind 7 returns that value as a float. Kind 1 and the default branch hand block and the
 * argument on to other helpers.
 */
package app.ui;

import app.ui.ConcurrentMap;
import app.ui.ByteWriteChannelOperationsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the branch in invoke; any value outside 0 to 7 reaches the default branch, which
 * casts the argument to Throwable.
 */
public final class CallbackLambda implements Function1 {    public final int kind;   public final Function0 block;
    public CallbackLambda(int kind, Function0 action) {
        this.kind = kind;
        this.block = action;
    }

    @Override
    public final Object invoke(Object o) {
        // Each branch casts the argument to the type its kind expects, so a wrong argument type
        // throws ClassCastException before block runs.
        switch (kind) {
            case 0: {
                Unit unit;
                ((Boolean) o).booleanValue();
                this.block.invoke();
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                // The result of ConcurrentMap.b is returned unchanged as this callback's result.
                return ConcurrentMap.b(this.block, o);
            }
            case 2:
            {
                androidx.compose.ui.graphics.GraphicsLayerScope it;
                it = (androidx.compose.ui.graphics.GraphicsLayerScope) o;
                // block must return a Number; it is read again on every call, so the alpha follows
                // block's value each time this runs.
                it.setAlpha(((Number) this.block.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 3:
            {
                Throwable it = (Throwable) o;
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 4:
            {
                androidx.compose.ui.geometry.Offset value = (androidx.compose.ui.geometry.Offset) o;
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 5:
            {
                // Kinds 4 and 5 accept the same Offset argument and do the same work.
                androidx.compose.ui.geometry.Offset value = (androidx.compose.ui.geometry.Offset) o;
                this.block.invoke();
                return Unit.INSTANCE;
            }
            case 6:
            {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o;
                // The non-NaN value is cast to Float, so a block that returns another Number type
                // such as Double throws here.
                Object value = this.block.invoke();
                // A NaN progress is reported as 0.
                Float current = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                // For example, a block returning 0.4f reports 0.4, and one returning NaN reports
                // 0.0.
                float progress = current != null ? current.floatValue() : 0.0f;
                kotlin.ranges.ClosedFloatingPointRange<Float> range = kotlin.ranges.RangesKt.rangeTo(0.0F, 1.0F);
                // The range is fixed at 0 to 1, and the final 0 gives the progress no discrete
                // steps.
                androidx.compose.ui.semantics.ProgressBarRangeInfo rangeInfo = new androidx.compose.ui.semantics.ProgressBarRangeInfo(progress, range, 0);
                kotlin.reflect.KProperty<?>[] properties = U0.s_2.a;
                androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.ProgressBarRangeInfo> key = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getProgressBarRangeInfo();
                kotlin.reflect.KProperty<?> property = U0.s_2.a[1];
                // Stores the progress info on the semantics receiver under the progress-bar key.
                key.setValue(receiver, property, rangeInfo);
                return Unit.INSTANCE;
            }
            case 7:
            {
                ((Float) o).floatValue();
                // The incoming float is ignored; the result is always block's value as a float,
                // boxed back as the returned Object.
                return ((Number) this.block.invoke()).floatValue();
            }
            default:
                // Both block and the Throwable are passed on, and that helper's result becomes
                // this callback's result.
                return ByteWriteChannelOperationsKt.a(this.block, (Throwable) o);

        }
    }
}
