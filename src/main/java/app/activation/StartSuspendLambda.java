package app.activation;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Two-argument suspend lambda that, given a coroutine scope, passes a new ClipboardWatcher built
 * from its view model and context to app.coroutine.B_2.B and returns that call's result.
 */
public final class StartSuspendLambda extends S8.j implements Function2<Object, Object, Object> {

    /**
     * Set only by create from its first argument; an instance made with the constructor alone
     * keeps null here, and invokeSuspend would pass that null on.
     */
    public Object scope;

    public final Context context;

    public final ActivationViewModel viewModel;

    public StartSuspendLambda(ActivationViewModel activationViewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = activationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same view model and context rather than rebuilding them.
        StartSuspendLambda startSuspendLambda = new StartSuspendLambda(this.viewModel, this.context, continuation);
        startSuspendLambda.scope = obj;
        return startSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a CoroutineScope.
        return ((StartSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(M8.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = R8.a_2.COROUTINE_SUSPENDED;
        d9.a_2.L(obj);
        return app.coroutine.B_2.B((CoroutineScope) this.scope, null, null, new ClipboardWatcher(this.viewModel, this.context, null), 3);
    }
}
