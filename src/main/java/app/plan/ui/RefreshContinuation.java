package app.plan.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume record for the view model's getAccessToken call, holding the owner, a saved view model,
 * the latest result and the step label.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public BrilerixActivateOffersViewModel state;
    public final BrilerixActivateOffersViewModel owner;

    public Object result;
    public int label;

    public RefreshContinuation(BrilerixActivateOffersViewModel brilerixActivateOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = brilerixActivateOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume before getAccessToken is entered again with this record.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAccessToken(this);
    }
}
