package app.activation;

import android.content.Context;

/**
 * Keeps one PointsState.sendInvitation call alive across suspensions, saving the points state, a
 * context, three objects, a string and an int in I$0.
 */
public final class SendInvitationContinuation extends S8.c_2 {

    public PointsState L$0;

    public Context L$1;

    public Object L$2;

    public Object L$3;

    public Object L$4;

    public String L$5;

    public int I$0;

    public int label;

    public Object result;

    public final PointsState this$0;

    public SendInvitationContinuation(PointsState pointsState, S8.c_2 continuation) {
        super(continuation);
        this.this$0 = pointsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The int parameter sits in the fourth slot, so 0 goes there while each other argument
        // before this object is null.
        return this.this$0.sendInvitation(null, null, null, 0, null, this);
    }
}
