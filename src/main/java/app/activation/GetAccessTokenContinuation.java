package app.activation;

import android.content.Context;

import app.user.store.UserRepository;

/**
 * Keeps one PointsState.getAccessToken call alive across suspensions, saving the points state, a
 * context, a UserRepository and a boolean in Z$0 until it resumes.
 */
public final class GetAccessTokenContinuation extends S8.c_2 {

    public PointsState L$0;

    public Context L$1;

    public UserRepository L$2;

    public boolean Z$0;

    public int label;

    public Object result;

    public final PointsState this$0;

    public GetAccessTokenContinuation(PointsState pointsState, S8.c_2 continuation) {
        super(continuation);
        this.this$0 = pointsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Passes null, 0 and false for the leading parameters and this object last, so the saved
        // fields and result go with the resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAccessToken(null, 0, false, this);
    }
}
