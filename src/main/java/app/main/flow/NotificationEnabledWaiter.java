/*
 * Coroutine body that waits until NotificationController.hasNotificationPermission() returns true
 * and then sets the shared MutableState to true. invoke creates a fresh instance through create
 * with the given continuation and runs invokeSuspend on it directly, discarding its result and
 * returning Unit; because the loop has no suspension point, that call returns only once the
 * permission check passes.
 */
package app.main.flow;

import androidx.compose.runtime.MutableState;

import com.renrinor.notibyte.main.model.notification.NotificationController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NotificationEnabledWaiter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationController controller;
    public final MutableState resultState;

    public NotificationEnabledWaiter(NotificationController notificationController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.controller = notificationController;
        this.resultState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares this controller and state, so the instance that runs writes the
        // state that callers hold.
        return new NotificationEnabledWaiter(this.controller, this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotificationEnabledWaiter notificationEnabledWaiter = (NotificationEnabledWaiter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notificationEnabledWaiter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d9.a_2.L(result);
        // Spins until the controller reports the permission as granted
        while (!this.controller.hasNotificationPermission()) {
        }
        // Only true is written; nothing here sets the state back to false.
        Boolean bool = Boolean.TRUE;
        this.resultState.setValue(bool);
        return Unit.INSTANCE;
    }
}
