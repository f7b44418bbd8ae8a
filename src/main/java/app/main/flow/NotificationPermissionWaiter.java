/*
 * Coroutine body that polls NotificationController.hasNotificationPermission() until it returns
 * true, then stores true in the shared MutableState. Each invoke goes through create to get a new
 * instance bound to the passed continuation and calls invokeSuspend on it at once with Unit; the
 * body never suspends, so invoke returns Unit only after the permission is reported and the state
 * is written.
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

public final class NotificationPermissionWaiter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationController controller;
    public final MutableState resultState;

    public NotificationPermissionWaiter(NotificationController notificationController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.controller = notificationController;
        this.resultState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes the same controller and MutableState on, so the copy that runs writes to the
        // state the caller observes.
        return new NotificationPermissionWaiter(this.controller, this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotificationPermissionWaiter notificationPermissionWaiter = (NotificationPermissionWaiter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notificationPermissionWaiter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d9.a_2.L(result);
        // Spins until the controller reports the permission as granted
        while (!this.controller.hasNotificationPermission()) {
        }
        // The state only ever receives true from this class.
        this.resultState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
