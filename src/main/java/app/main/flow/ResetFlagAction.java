/*
 * No-argument action whose index picks the behaviour: 0 and 1 both fetch the TrackerViewModel from
 * the held Lazy and set its trackerShown state to false, returning Unit.
 */
package app.main.flow;

import app.activation.TrackerViewModel;

import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity;

import kotlin.Lazy;
import kotlin.Unit;

public final class ResetFlagAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object target;

    public ResetFlagAction(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.index) {
            case 0:
                int i = MainActivity.DEFAULT_CODE;
                ((TrackerViewModel) ((Lazy) obj).getValue()).trackerShown.setValue(Boolean.FALSE);
                return unit;
            case 1:
                int i2 = MainActivity.DEFAULT_CODE;
                ((TrackerViewModel) ((Lazy) obj).getValue()).trackerShown.setValue(Boolean.FALSE);
                return unit;
            // Any other index skips the Lazy and returns the stored target itself, so the result
            // is not always Unit.
            default:
                return obj;
        }
    }
}
