/*
 * Coroutine body that copies the name stored in the session preferences into the view model's
 * uiState flow. It reads the name key, falls back to an empty string, and publishes a copy of the
 * current state holding that name. It has no suspension point and returns Unit.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SavePreferences extends S8.j implements Function2<Object, Object, Object> {

    public final GameViewModel viewModel;

    public SavePreferences(GameViewModel gameScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = gameScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePreferences(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePreferences) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(M8.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = R8.a_2.COROUTINE_SUSPENDED;
        d9.a_2.L(obj);

        String string = this.viewModel.session.getPreferences().getString("name", "");
        // A null from getString also becomes an empty string, so this update never writes a null
        // name.
        if (string == null) {
            string = "";
        }

        // Writes the stored name into the UI state, retrying until the update wins
        kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object obj3;
        do {
            obj3 = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj3, GameScreenState.copy((GameScreenState) obj3, string, null, null, null, null, null, false, null, false, 0, null, 2046)));
        return M8.A_2.a;
    }
}
