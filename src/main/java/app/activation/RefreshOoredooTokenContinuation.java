package app.activation;

import android.content.Context;

import org.jsoup.Connection;

/**
 * Keeps one PointsState.refreshOoredooToken call alive across suspensions, saving the points
 * state, two objects, a context and a jsoup Connection.Response from an HTTP request until it
 * resumes.
 */
public final class RefreshOoredooTokenContinuation extends S8.c_2 {

    public PointsState L$0;

    public Object L$1;

    public Object L$2;

    public Context L$3;

    public Connection.Response L$4;

    public int label;

    public Object result;

    public final PointsState this$0;

    public RefreshOoredooTokenContinuation(PointsState pointsState, S8.c_2 continuation) {
        super(continuation);
        this.this$0 = pointsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Four nulls fill the leading parameters and this object goes last, so the resumed call
        // gets its state from the fields above.
        return this.this$0.refreshOoredooToken(null, null, null, null, this);
    }
}
