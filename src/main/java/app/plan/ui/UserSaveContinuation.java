/*
 * Resume record for the static activateOffer call on the view model. It keeps the owner, a saved
 * state, token and user, the latest result and the step label.
 */
package app.plan.ui;

import com.renrinor.notibyte.v2.auth.domain.model.User;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserSaveContinuation extends ContinuationImpl {
    public Object state;

    public String token;
    public User user;
    public final BrilerixActivateOffersViewModel owner;
    public Object result;
    public int label;

    public UserSaveContinuation(BrilerixActivateOffersViewModel brilerixActivateOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = brilerixActivateOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume. Because activateOffer is static, the owner goes in as its
        // first argument and null as its second.
        this.label |= Integer.MIN_VALUE;
        return BrilerixActivateOffersViewModel.activateOffer(this.owner, null, this);
    }
}
