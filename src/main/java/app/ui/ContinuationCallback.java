package app.ui;

import com.renrinor.notibyte.v2.auth.domain.model.User;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * As a Function1, target must be a UserCheckedHandler for kind 0 and every kind above 1, or a
 * Call for kind 1. As an okhttp Callback, payload must be an kotlinx.coroutines.CancellableContinuation.
 */
public final class ContinuationCallback implements Function1, Callback {
    public final int kind;
    public final Object target;
    public final Object payload;
    public ContinuationCallback(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {                 Boolean value;
                value = (Boolean) o;
                // A null flag throws NullPointerException here, before the handler runs.
                value.getClass();
                ((UserCheckedHandler) this.target).invoke((User) this.payload, value);
                return Unit.INSTANCE;
            } case 1: {                 Throwable it;
                // Only the cast is checked; the throwable is never read.
                it = (Throwable) o;
                // Cancel the call; errors raised while cancelling are ignored.
                try {                     ((Call) this.target).cancel();
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            } default: {                 Boolean value;
                value = (Boolean) o;
                value.getClass();
                ((UserCheckedHandler) this.target).invoke((User) this.payload, value);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public void onFailure(
            Call call,
            IOException iOException
    ) {
        // When the call is canceled, a failure does not resume payload from here.
        if (!call.isCanceled()) {
            ((kotlinx.coroutines.CancellableContinuation) this.payload).resumeWith(d9.a_2.r(iOException));
        }
    }

    @Override
    public void onResponse(
            Call call,
            Response response
    ) {
        ((kotlinx.coroutines.CancellableContinuation) this.payload).resumeWith(response);
    }
}
