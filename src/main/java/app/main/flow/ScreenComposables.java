/*
 * Static holders and pass-through functions for the main screen's composables. The fields wrap
 * ScreenLambdas instances and AchievementItem lambdas in i0.d_2 objects created once at class
 * initialization, and the three methods forward every argument unchanged to UserProfilePartsKt and
 * MainScreenPartsKt.
 */
package app.main.flow;

public abstract class ScreenComposables {
    /**
     * lambdaA and lambdaF wrap the two AchievementItem screen lambdas; the rest wrap ScreenLambdas
     * kinds 0 to 5 in order, so lambdaE holds the open-drawer icon and lambdaG the edit icon.
     */
    public static final i0.d_2 lambdaA = new i0.d_2(AchievementItem.firstScreenLambda, false, 183252755);
    /**
     * Each wrapper pairs its lambda with false and its own int, and the same object is shared by
     * every caller.
     */
    public static final i0.d_2 lambdaB = new i0.d_2(ScreenLambdas.termsTitleLambda, false, -393700902);
    public static final i0.d_2 lambdaC = new i0.d_2(ScreenLambdas.termsBodyLambda, false, 533053851);
    public static final i0.d_2 lambdaD = new i0.d_2(ScreenLambdas.appNameLambda, false, 1637188693);
    public static final i0.d_2 lambdaE = new i0.d_2(ScreenLambdas.menuIconLambda, false, -1263813387);
    public static final i0.d_2 lambdaF = new i0.d_2(AchievementItem.secondScreenLambda, false, -1109486934);
    public static final i0.d_2 lambdaG = new i0.d_2(ScreenLambdas.editIconLambda, false, -217494684);
    public static final i0.d_2 lambdaH = new i0.d_2(ScreenLambdas.editNameLambda, false, -1874602941);

    /**
     * A user's profile row (its restart lambda is UserProfileRestartLambda); drawn by
     * UserProfilePartsKt.userProfile.
     */
    public static void userProfile(androidx.compose.ui.Modifier modifier, com.renrinor.notibyte.v2.auth.domain.model.User user, androidx.navigation.NavHostController navController, boolean primaryFlag, float size, boolean secondaryFlag, kotlin.jvm.functions.Function0<kotlin.Unit> firstAction, kotlin.jvm.functions.Function0<kotlin.Unit> secondAction, kotlin.jvm.functions.Function0<kotlin.Unit> thirdAction, kotlin.jvm.functions.Function0<kotlin.Unit> fourthAction, long color, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The composer and the changed and defaults flags go through as received; this wrapper
        // makes no composer calls of its own.
        UserProfilePartsKt.userProfile(modifier, user, navController, primaryFlag, size, secondaryFlag, firstAction, secondAction, thirdAction, fourthAction, color, composer, changed, defaults);
    }

    /** The numbers screen in the drawer shell (restart lambda: ScreenRestartLambda kind 0); drawn by MainScreenPartsKt.mainScreen. */
    public static void mainScreen(com.renrinor.notibyte.main.presentation.MainScreen.MainViewModel viewModel, kotlin.Lazy<app.activation.TrackerViewModel> uiProvider, android.content.Context context, androidx.navigation.NavHostController navController, androidx.compose.material3.DrawerState drawerState, androidx.compose.foundation.lazy.LazyListState listState, kotlinx.coroutines.CoroutineScope scope, app.users.action.MainScreenState uiState, app.settings.AppSettings settings, androidx.compose.runtime.Composer composer, int changed) {
        // Parameter order matches MainScreenPartsKt.mainScreen exactly, so reordering parameters
        // here must be mirrored in the call.
        MainScreenPartsKt.mainScreen(viewModel, uiProvider, context, navController, drawerState, listState, scope, uiState, settings, composer, changed);
    }

    /** A state panel (restart lambda: ScreenRestartLambda's other kinds); drawn by MainScreenPartsKt.statePanel. */
    public static void statePanel(androidx.compose.ui.Modifier modifier, panel.PanelState state, panel.PanelOptions options, LinkClickAction onBack, kotlin.jvm.functions.Function0<kotlin.Unit> first, kotlin.jvm.functions.Function0<kotlin.Unit> second, kotlin.jvm.functions.Function0<kotlin.Unit> third, kotlin.jvm.functions.Function0<kotlin.Unit> fourth, kotlin.jvm.functions.Function0<kotlin.Unit> onClick, androidx.compose.runtime.Composer composer, int changed) {
        // Forwards onBack and the five Function0 callbacks in the same positions, with the changed
        // flags untouched.
        MainScreenPartsKt.statePanel(modifier, state, options, onBack, first, second, third, fourth, onClick, composer, changed);
    }
}
