/*
 * Compose content lambda with two layers chosen by index. Index 1 passes a ScreenLambda of kind 3
 * and a nested index-0 MainScaffoldContent, built from its own fields, to A2_2.c together with the
 * drawer state. Index 0 passes a ComposableContentLambda over the theme state and a
 * ScaffoldContent over the remaining fields to h3_2.a. Both layers hold the same nine captured
 * values, so what is given to the outer object reaches ScaffoldContent unchanged.
 */
package app.main.flow;

import V.A2_2;
import androidx.compose.material3.DrawerState;
import V.h3_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity;

import app.guide.ScreenGuideState;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.motion.ScreenLambda;

import app.ui2.ComposableContentLambda;

/**
 * Two nested layouts share this class. The overload that starts with DrawerState sets index 1, and the
 * one that starts with MutableState sets index 0. Argument order alone picks the branch.
 */
public final class MainScaffoldContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the inner layer, any other value for the outer one; the
     * constructors set only 0 and 1.
     */
    public final int index;
    public final DrawerState state;
    public final androidx.navigation.NavHostController settings;
    public final MutableState theme;
    public final ScreenGuideState user;
    public final androidx.compose.runtime.State navState;
    public final MainActivity activity;
    public final boolean enabled;
    /**
     * Declared as Object but filled from a Lazy in both constructors; invoke casts it back to Lazy
     * before handing it on.
     */
    public final Object viewModelHolder;
    public final Context context;

    public MainScaffoldContent(DrawerState drawerState, androidx.navigation.NavHostController navHostController, MutableState mutableStateFlow, ScreenGuideState showBuyDialog, androidx.compose.runtime.State showAchievementDialog, MainActivity showRateDialog, boolean z, Lazy lazyHolder, Context showAuthDialog) {
        this.index = 1;
        this.state = drawerState;
        this.settings = navHostController;
        this.theme = mutableStateFlow;
        this.user = showBuyDialog;
        this.navState = showAchievementDialog;
        this.activity = showRateDialog;
        this.enabled = z;
        this.viewModelHolder = lazyHolder;
        this.context = showAuthDialog;
    }

    public MainScaffoldContent(MutableState mutableStateFlow, ScreenGuideState showBuyDialog, androidx.compose.runtime.State showAchievementDialog, MainActivity showRateDialog, androidx.navigation.NavHostController navHostController, DrawerState drawerState, boolean z, Lazy lazyHolder, Context showAuthDialog) {
        this.index = 0;
        this.theme = mutableStateFlow;
        this.user = showBuyDialog;
        this.navState = showAchievementDialog;
        this.activity = showRateDialog;
        this.settings = navHostController;
        this.state = drawerState;
        this.enabled = z;
        this.viewModelHolder = lazyHolder;
        this.context = showAuthDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Redraw is skipped only when the masked flags equal 2 and the composer reports
                // skipping; 10 & 11 is 10, so a value of 10 always reaches the else branch.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each int passed to i0.e_2.e in this class is distinct, and every wrapped
                    // lambda is built anew on each recomposition of its branch.
                    i0.d_2 create = i0.e_2.e(434680712, new ComposableContentLambda(1, this.theme), composer);
                    Object obj3 = this.viewModelHolder;
                    Context context = this.context;
                    ScreenGuideState screenGuideState = this.user;
                    androidx.compose.runtime.State contentState = this.navState;
                    MainActivity mainActivity = this.activity;
                    androidx.navigation.NavHostController navHostController = this.settings;
                    DrawerState drawerState = this.state;
                    boolean z = this.enabled;
                    // ScaffoldContent receives every field except theme; theme reaches h3_2.a only
                    // through the ComposableContentLambda in the fourth argument slot.
                    h3_2.a(null, null, null, create, null, 0, 0L, 0L, null, i0.e_2.e(638835153, new ScaffoldContent(screenGuideState, contentState, mainActivity, navHostController, drawerState, z, (Lazy) obj3, context), composer), composer, 805309440, 503);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    androidx.navigation.NavHostController navHostController2 = this.settings;
                    DrawerState drawerState2 = this.state;
                    // ScreenLambda gets the nav controller, kind 3 and the drawer state; the
                    // drawer state is also passed directly as the third argument of A2_2.c.
                    i0.d_2 create2 = i0.e_2.e(2108408829, new ScreenLambda(navHostController2, 3, drawerState2), composer2);
                    Object obj4 = this.viewModelHolder;
                    Context context2 = this.context;
                    MutableState mutableStateFlow = this.theme;
                    ScreenGuideState user = this.user;
                    androidx.compose.runtime.State contentState2 = this.navState;
                    MainActivity mainActivity2 = this.activity;
                    boolean z2 = this.enabled;
                    // The inner object uses the MutableState-first constructor, which sets index
                    // 0, so invoking it takes case 0 rather than coming back into this branch.
                    A2_2.c(create2, null, drawerState2, false, 0L, i0.e_2.e(-681511486, new MainScaffoldContent(mutableStateFlow, user, contentState2, mainActivity2, navHostController2, drawerState2, z2, (Lazy) obj4, context2), composer2), composer2, 196614);
                }
                return Unit.INSTANCE;
        }
    }
}
