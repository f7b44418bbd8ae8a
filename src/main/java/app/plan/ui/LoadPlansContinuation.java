package app.plan.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume record for the view model's loadUser call, holding the owner, a saved view model, the
 * latest result and the step label.
 */
public final class LoadPlansContinuation extends ContinuationImpl {
    public BrilerixActivateOffersViewModel state;
    public final BrilerixActivateOffersViewModel owner;
    public Object result;
    public int label;

    public LoadPlansContinuation(BrilerixActivateOffersViewModel brilerixActivateOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = brilerixActivateOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume before loadUser is entered again with this record.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadUser(this);
    }
}
