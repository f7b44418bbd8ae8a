package app.activation;

/**
 * Keeps one PointsState.refreshUserSession call alive across suspensions, saving two untyped
 * objects in L$0 and L$1.
 */
public final class RefreshUserSessionContinuation extends S8.c_2 {

  public Object L$0;

  public Object L$1;

  public int label;

  public Object result;

  public final PointsState this$0;

  public RefreshUserSessionContinuation(PointsState pointsState, S8.c_2 continuation) {
    super(continuation);
    this.this$0 = pointsState;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    // Two nulls and a 0 fill the leading slots; the continuation itself is passed last.
    return this.this$0.refreshUserSession(null, null, 0, this);
  }
}
