package app.activation;

import android.util.Log;

import app.settings.ThemeSettings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda that logs an info message under the "AppViewModel" tag each time it
 * runs; the value it receives is not used.
 */
public final class ThemeChangeLambda extends S8.j implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeChangeLambda(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ThemeSettings or the cast throws ClassCastException, even
        // though create then ignores it.
        return ((ThemeChangeLambda) create((ThemeSettings) obj, (Continuation) obj2)).invokeSuspend(M8.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = R8.a_2.COROUTINE_SUSPENDED;
        d9.a_2.L(obj);
        // Written once per invoke call, at info level.
        Log.i("AppViewModel", "theme settings has been changed");
        return M8.A_2.a;
    }

    public ThemeChangeLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
