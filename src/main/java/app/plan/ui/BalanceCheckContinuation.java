package app.plan.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume record for the view model's loadUserBalance call, holding the owner, a saved view model,
 * the latest result and the step label.
 */
public final class BalanceCheckContinuation extends ContinuationImpl {
    public BrilerixActivateOffersViewModel state;

    public final BrilerixActivateOffersViewModel owner;
    public Object result;
    public int label;

    public BalanceCheckContinuation(BrilerixActivateOffersViewModel brilerixActivateOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = brilerixActivateOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this as a resume of loadUserBalance, whose first argument is passed
        // as null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadUserBalance(null, this);
    }
}
