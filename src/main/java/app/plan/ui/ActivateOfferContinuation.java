/*
 * Resume record for the view model's loadIllegibleProducts call. It keeps the owner, a saved view
 * model in state, the latest result and the step label.
 */
package app.plan.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivateOfferContinuation extends ContinuationImpl {
    public BrilerixActivateOffersViewModel state;

    public final BrilerixActivateOffersViewModel owner;
    public Object result;
    public int label;

    public ActivateOfferContinuation(BrilerixActivateOffersViewModel brilerixActivateOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = brilerixActivateOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resume, so the called method can tell it from a fresh
        // call. Its first argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadIllegibleProducts(null, this);
    }
}
