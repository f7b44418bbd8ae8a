package app.activation;

import android.content.Context;

/**
 * Keeps one PointsState.loadOfflineOoredooInfo call alive across suspensions, saving only the
 * points state and a context.
 */
public final class LoadOfflineOoredooInfoContinuation extends S8.c_2 {

  public PointsState L$0;

  public Context L$1;

  public int label;

  public Object result;

  public final PointsState this$0;

  public LoadOfflineOoredooInfoContinuation(PointsState pointsState, S8.c_2 continuation) {
    super(continuation);
    this.this$0 = pointsState;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    // This calls a static method whose argument order differs: 0 first, the points state second,
    // this object third.
    return PointsState.loadOfflineOoredooInfo(0, this.this$0, this, null);
  }
}
