/*
 * Coroutine body that waits until AlarmManager.canScheduleExactAlarms() returns true and then sets
 * the shared MutableState to true. invoke builds a fresh copy through create, bound to the given
 * continuation, and runs invokeSuspend on it at once; the body has no suspension point, so the
 * call returns only after the check has passed.
 */
package app.main.flow;

import androidx.compose.runtime.MutableState;

import android.app.AlarmManager;
import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ExactAlarmPermissionWaiter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState resultState;

    public ExactAlarmPermissionWaiter(Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.resultState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured Context and MutableState into the new instance, so each launch
        // writes the same state as this one.
        return new ExactAlarmPermissionWaiter(this.context, this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExactAlarmPermissionWaiter exactAlarmPermissionWaiter = (ExactAlarmPermissionWaiter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        exactAlarmPermissionWaiter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d9.a_2.L(result);
        // Spins until exact alarms may be scheduled
        while (!this.context.getSystemService(AlarmManager.class).canScheduleExactAlarms()) {
        }
        // Only true is ever written here.
        Boolean bool = Boolean.TRUE;
        this.resultState.setValue(bool);
        return Unit.INSTANCE;
    }
}
