package app.activation;

import android.util.Log;

import kotlin.coroutines.Continuation;

/**
 * A three-argument suspend lambda that picks its body by $r8$classId: id 0 logs a settings error,
 * while ids 1, 2 and any other value only pass the input to d9.a_2.L, and each returns M8.A_2.a.
 */
public final class SettingsLambda extends S8.j implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * Fixed at construction; invoke passes the same id into each new instance, so the chosen body
     * never changes.
     */
    public final int $r8$classId;

    public SettingsLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.$r8$classId = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the third argument is used, cast to Continuation; the first two are ignored, and
        // each call builds a fresh instance with arity 3 and runs it at once. An id outside 0 to
        // 2, such as 7, lands in default and becomes id 3, whose body matches ids 1 and 2.
        switch (this.$r8$classId) {
            case 0:
                return new SettingsLambda(3, (Continuation) obj3, 0).invokeSuspend(M8.A_2.a);
            case 1:
                return new SettingsLambda(3, (Continuation) obj3, 1).invokeSuspend(M8.A_2.a);
            case 2:
                return new SettingsLambda(3, (Continuation) obj3, 2).invokeSuspend(M8.A_2.a);
            default:
                return new SettingsLambda(3, (Continuation) obj3, 3).invokeSuspend(M8.A_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Object coroutineSingletons = R8.a_2.COROUTINE_SUSPENDED;
                d9.a_2.L(obj);
                // Logged at error level under the "AppViewModel" tag each time an id 0 instance
                // runs.
                Log.e("AppViewModel", "error getting the settings");
                break;
            case 1:
                Object coroutineSingletons2 = R8.a_2.COROUTINE_SUSPENDED;
                d9.a_2.L(obj);
                break;
            case 2:
                Object coroutineSingletons3 = R8.a_2.COROUTINE_SUSPENDED;
                d9.a_2.L(obj);
                break;
            default:
                Object coroutineSingletons4 = R8.a_2.COROUTINE_SUSPENDED;
                d9.a_2.L(obj);
                break;
        }
        return M8.A_2.a;
    }
}
