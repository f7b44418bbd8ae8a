package app.activation;

import android.content.Context;

import com.renrinor.notibyte.v2.auth.domain.OtpResponse;

/**
 * Keeps one refreshBrilerixToken call alive across suspensions. L$2 holds the Brilerix token response
 * until the call resumes.
 */
public final class BrilerixTokenContinuation extends S8.c_2 {

    public PointsState L$0;

    public Context L$1;

    public OtpResponse.BrilerixTokenResponse L$2;

    public int label;

    public Object result;

    public final PointsState this$0;

    public BrilerixTokenContinuation(PointsState pointsState, S8.c_2 continuation) {
        super(continuation);
        this.this$0 = pointsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume, so the call re-enters with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshBrilerixToken(null, null, null, this);
    }
}
