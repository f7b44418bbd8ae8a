/*
 * Compose content lambda that stores six values at construction and, on each invoke, passes them
 * with the composer to UiHelpersKt.AnimatedPanel, then returns Unit. The second argument is cast
 * to Integer, which throws ClassCastException for anything else, but its value never reaches the
 * call; only the stored flags do.
 */
package app.main.flow;

import app.expand.PhoneUiLambda;

import app.keyevent.UiHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda implements Function2 {
    public final boolean enabled;
    public final String title;
    public final MainViewModelAction viewModelState;
    public final PhoneUiLambda onAction;
    public final androidx.compose.ui.Modifier colors;
    public final int flags;

    public ActionContentLambda(boolean z, String str, MainViewModelAction mainViewModelAction, PhoneUiLambda phoneUiLambda, androidx.compose.ui.Modifier modifier, int i) {
        this.enabled = z;
        this.title = str;
        this.viewModelState = mainViewModelAction;
        this.onAction = phoneUiLambda;
        this.colors = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        MainViewModelAction mainViewModelAction = this.viewModelState;
        PhoneUiLambda phoneUiLambda = this.onAction;
        // Bit 0 is forced on before the flags go through a0.b_2.D: flags 4 becomes 5, while 5
        // stays 5.
        int updateChangedFlags = a0.b_2.D(this.flags | 1);
        String str = this.title;
        androidx.compose.ui.Modifier modifier = this.colors;
        UiHelpersKt.AnimatedPanel(this.enabled, str, mainViewModelAction, phoneUiLambda, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
