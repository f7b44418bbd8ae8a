/*
 * No-argument action over a Lazy TrackerViewModel and a Context. Index 0 only calls
 * dismissTracker(context); any other index also calls it and then launches PinWidgetCoroutine for
 * the same view model and context through app.coroutine.B_2.B.
 */
package app.main.flow;

import app.activation.PinWidgetCoroutine;
import app.activation.TrackerViewModel;

import android.content.Context;

import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity;

import kotlin.Lazy;
import kotlin.Unit;

public final class ViewModelLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Context context;
    public final Object viewModelHolder;

    /**
     * The index is the last constructor argument but the first field set; callers pass context,
     * lazy, then index.
     */
    public ViewModelLaunchAction(Context context, Lazy lazyHolder, int i) {
        this.index = i;
        this.context = context;
        this.viewModelHolder = lazyHolder;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.viewModelHolder;
        Context context = this.context;
        switch (this.index) {
            case 0:
                int i = MainActivity.DEFAULT_CODE;
                ((TrackerViewModel) ((Lazy) obj).getValue()).dismissTracker(context);
                return unit;
            default:
                int i2 = MainActivity.DEFAULT_CODE;
                ((TrackerViewModel) ((Lazy) obj).getValue()).dismissTracker(context);
                TrackerViewModel trackerViewModel = (TrackerViewModel) ((Lazy) obj).getValue();
                trackerViewModel.getClass();
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.V_2.i(trackerViewModel);
                app.coroutine.L_2 dispatchers = app.coroutine.L_2.a;
                // The launch is reached only after dismissTracker returns; u9.d_2.B, null and 2
                // are passed alongside the scope from androidx.lifecycle.V_2.i.
                app.coroutine.B_2.B(scope, u9.d_2.B, null, new PinWidgetCoroutine(trackerViewModel, context, null), 2);
                return unit;
        }
    }
}
