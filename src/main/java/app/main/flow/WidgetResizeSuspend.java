/*
 * Suspend lambda taking a scope and two LazyListItemInfo values that turns a pair of list
 * positions into a ReorderUsers request for MainScreenViewModel.reorderUsers. invoke creates a new
 * instance for the given continuation, stores both items in it and runs invokeSuspend on it
 * directly; the scope argument is only cast.
 */
package app.main.flow;

import app.users.action.ReorderUsers;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import app.mainscreen.MainScreenViewModel;

public final class WidgetResizeSuspend extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final MainScreenViewModel widgetRepo;
    public final Context context;
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads them; a null here makes
     * getIndex throw NullPointerException.
     */
    public androidx.compose.foundation.lazy.LazyListItemInfo sizeA;
    public androidx.compose.foundation.lazy.LazyListItemInfo sizeB;

    public WidgetResizeSuspend(MainScreenViewModel widgetViewModel, Context context, Continuation continuation) {
        super(4, continuation);
        this.widgetRepo = widgetViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        androidx.compose.foundation.lazy.LazyListItemInfo widgetSize = (androidx.compose.foundation.lazy.LazyListItemInfo) obj2;
        androidx.compose.foundation.lazy.LazyListItemInfo widgetSize2 = (androidx.compose.foundation.lazy.LazyListItemInfo) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps the two items of one call from being overwritten by
        // another call on the same object.
        WidgetResizeSuspend widgetResizeSuspend = new WidgetResizeSuspend(this.widgetRepo, this.context, continuation);
        widgetResizeSuspend.sizeA = widgetSize;
        widgetResizeSuspend.sizeB = widgetSize2;
        Unit unit = Unit.INSTANCE;
        widgetResizeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        d9.a_2.L(result);
        androidx.compose.foundation.lazy.LazyListItemInfo widgetSize = this.sizeA;
        androidx.compose.foundation.lazy.LazyListItemInfo widgetSize2 = this.sizeB;
        // Only the list indices are used: an item at index 2 and one at index 5 give
        // ReorderUsers(context, 2, 5), in that order.
        int i2 = widgetSize.getIndex();
        int i3 = widgetSize2.getIndex();
        Context context = this.context;
        ReorderUsers reorderUsers = new ReorderUsers(context, i2, i3);
        this.widgetRepo.reorderUsers(reorderUsers);
        return Unit.INSTANCE;
    }
}
