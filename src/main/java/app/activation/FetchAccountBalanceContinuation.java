package app.activation;

import android.content.Context;

/**
 * Keeps one fetchAccountBalance call alive across suspensions. The view model, context and two
 * locals are held in the L$ fields.
 */
public final class FetchAccountBalanceContinuation extends S8.c_2 {

    public PointsState L$0;

    public Context L$1;

    public Object L$2;

    public String L$3;

    public int label;

    public Object result;

    public final PointsState this$0;

    public FetchAccountBalanceContinuation(PointsState pointsState, S8.c_2 continuation) {
        super(continuation);
        this.this$0 = pointsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume, so the call re-enters with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAccountBalance(null, null, null, this);
    }
}
