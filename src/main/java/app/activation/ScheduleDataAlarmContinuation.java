package app.activation;

/**
 * Keeps one PointsState.scheduleDataAlarm call alive across suspensions; it saves no locals, only
 * label and the resumed result.
 */
public final class ScheduleDataAlarmContinuation extends S8.c_2 {

  public int label;

  public Object result;

  public final PointsState this$0;

  public ScheduleDataAlarmContinuation(PointsState pointsState, S8.c_2 continuation) {
    super(continuation);
    this.this$0 = pointsState;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the top bit of label without disturbing its low bits.
    this.label |= Integer.MIN_VALUE;
    return this.this$0.scheduleDataAlarm(null, null, null, this);
  }
}
