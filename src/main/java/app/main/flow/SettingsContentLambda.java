/*
 * Compose content lambda that, unless the skip check holds, takes the TrackerViewModel from the
 * held Lazy and passes it with the nav controller, drawer state and flag to
 * MainNavHost.setupNavHost, using 4104 as the last argument.
 */
package app.main.flow;

import androidx.compose.material3.DrawerState;

import app.activation.TrackerViewModel;

import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsContentLambda implements Function2 {
    public final androidx.navigation.NavHostController settings;
    public final DrawerState state;
    public final boolean enabled;
    public final Object viewModelHolder;

    public SettingsContentLambda(androidx.navigation.NavHostController navHostController, DrawerState drawerState, boolean z, Lazy lazyHolder) {
        this.settings = navHostController;
        this.state = drawerState;
        this.enabled = z;
        this.viewModelHolder = lazyHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // A flags value of 6 masks to 2 and may skip; 3 masks to 3 and always reaches
        // setupNavHost.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i = MainActivity.DEFAULT_CODE;
            // The first getValue runs the Lazy's initializer; later compositions get the stored
            // value.
            TrackerViewModel trackerViewModel = (TrackerViewModel) ((Lazy) this.viewModelHolder).getValue();
            MainNavHost.setupNavHost(this.settings, this.state, this.enabled, trackerViewModel, composer, 4104);
        }
        return Unit.INSTANCE;
    }
}
