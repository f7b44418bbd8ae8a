/*
 * Compose content lambda that holds a NavHostController. Invoking it with a Composer and an int of
 * changed flags renders AppBarScreen's Content for that controller. It only calls skipToGroupEnd
 * instead when the low flag bits equal 2 and the composer reports it can skip. Both variant
 * branches do the same work and return the shared Unit value.
 */
package app.auth;

import app.screen.AppBarScreen;

import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final int variant;
    public final androidx.navigation.NavHostController navigator;

    public ActionButtonContent(androidx.navigation.NavHostController navigator, int i) {
        this.variant = i;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer.getSkipping()) {
                    new AppBarScreen().Content(this.navigator, null, null, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return M8.A_2.a;
            // Every variant other than 0 lands here, and the body matches case 0 exactly.
            default:
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) != 2 || !composer2.getSkipping()) {
                    new AppBarScreen().Content(this.navigator, null, null, composer2, 56, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return M8.A_2.a;
        }
    }
}
