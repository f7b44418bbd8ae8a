/*
 * Coroutine body that navigates the given NavHostController to Screens.PlayScreen when visible was
 * true at construction, passing a G2.h_2(26) value, and otherwise finishes at once. invoke builds
 * a fresh instance through create with the same captured flag and controller, then runs it with
 * Unit. The body has no suspension point, so it returns Unit directly.
 */
package app.auth;

import com.renrinor.notibyte.v2.navigation.domain.Screens;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavigateToPlayScreen extends S8.j implements Function2<Object, Object, Object> {

    public final boolean visible;

    public final androidx.navigation.NavHostController navigator;

    public NavigateToPlayScreen(boolean visible, androidx.navigation.NavHostController navigator, Continuation continuation) {
        super(2, continuation);
        this.visible = visible;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NavigateToPlayScreen(this.visible, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object value, Object object) {
        return ((NavigateToPlayScreen) create((CoroutineScope) value, (Continuation) object)).invokeSuspend(M8.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object coroutineSingletons = R8.a_2.COROUTINE_SUSPENDED;
        d9.a_2.L(value);
        // A false flag skips navigation, and nothing else in the body depends on the flag.
        if (this.visible) {
            androidx.navigation.NavHostController navigator = this.navigator;
            Screens.PlayScreen playScreen = Screens.PlayScreen.INSTANCE;
            navigator.navigate(playScreen, new G2.h_2(26));
        }
        return M8.A_2.a;
    }
}
