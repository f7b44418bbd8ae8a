/*
 * Pointer input handler that, each time it is invoked, wraps the interaction source in a
 * ScrollOffsetCollector and builds a PhoneUiLambda of kind 4 over the nav controller, user and
 * context, then hands the scope, both objects, the continuation and 3 to r1_2.d.
 */
package app.main.flow;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.renrinor.notibyte.v2.auth.domain.model.User;

import app.expand.PhoneUiLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import x.r1_2;

public final class UserPointerInputHandler implements PointerInputEventHandler {
    public final androidx.compose.foundation.interaction.MutableInteractionSource state;
    public final androidx.navigation.NavHostController settings;
    public final User user;
    public final Context context;

    public UserPointerInputHandler(androidx.compose.foundation.interaction.MutableInteractionSource listState, androidx.navigation.NavHostController scrollBehavior, User user, Context context) {
        this.state = listState;
        this.settings = scrollBehavior;
        this.user = user;
        this.context = context;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        androidx.compose.foundation.interaction.MutableInteractionSource state = this.state;
        ScrollOffsetCollector scrollOffsetCollector = new ScrollOffsetCollector(state);
        PhoneUiLambda phoneUiLambda = new PhoneUiLambda(this.settings, this.user, this.context, 4);
        Object handleGesture = r1_2.d(pointerInputScope, scrollOffsetCollector, phoneUiLambda, continuation, 3);
        // If r1_2.d suspends, the COROUTINE_SUSPENDED marker is passed back as is, so the
        // coroutine machinery resumes this call later; any other result is replaced by Unit.
        if (handleGesture == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return handleGesture;
        }
        return Unit.INSTANCE;
    }
}
