package app.plan.ui;

import io.ktor.client.statement.HttpResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume record for the view model's loadSimInfo call. Besides the owner, result and label, it
 * keeps a saved state, a token and the HTTP response across the suspension.
 */
public final class FetchResponseContinuation extends ContinuationImpl {
    public Object state;
    public Object token;
    public HttpResponse response;

    public final BrilerixActivateOffersViewModel owner;
    public Object result;
    public int label;

    public FetchResponseContinuation(BrilerixActivateOffersViewModel brilerixActivateOffersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = brilerixActivateOffersViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadSimInfo can tell this record apart from a fresh
        // caller's continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSimInfo(this);
    }
}
