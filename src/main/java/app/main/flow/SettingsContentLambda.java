package app.main.flow;

import V.I0_2;

import app.activation.TrackerViewModel;

import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the navigation host with the captured controller, drawer state and flag.
 */
public final class SettingsContentLambda implements Function2 {
    public final D2.B_2 settings;
    public final I0_2 state;
    public final boolean enabled;
    public final Object viewModelHolder;

    public SettingsContentLambda(D2.B_2 navHostController, I0_2 drawerState, boolean z, Lazy lazyHolder) {
        this.settings = navHostController;
        this.state = drawerState;
        this.enabled = z;
        this.viewModelHolder = lazyHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.o_2 composer = (a0.o_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.y()) {
            composer.O();
        } else {
            int i = MainActivity.DEFAULT_CODE;
            // The Lazy is read only after the skip check, so a skipped pass never creates the view
            // model.
            TrackerViewModel trackerViewModel = (TrackerViewModel) ((Lazy) this.viewModelHolder).getValue();
            MainNavHost.setupNavHost(this.settings, this.state, this.enabled, trackerViewModel, composer, 4104);
        }
        return Unit.INSTANCE;
    }
}
