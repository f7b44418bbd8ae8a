package app.activation;

/**
 * Keeps one PointsState.subscribeToProduct call alive across suspensions, saving the points state,
 * an object, a string and a Function0 in L$3.
 */
public final class SubscribeToProductContinuation extends S8.c_2 {

    public PointsState L$0;

    public Object L$1;

    public String L$2;

    public kotlin.jvm.functions.Function0 L$3;

    public int label;

    public Object result;

    public final PointsState this$0;

    public SubscribeToProductContinuation(PointsState pointsState, S8.c_2 continuation) {
        super(continuation);
        this.this$0 = pointsState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Six nulls fill the leading parameters and this object goes last, carrying the saved
        // fields and result.
        return this.this$0.subscribeToProduct(null, null, null, null, null, null, this);
    }
}
