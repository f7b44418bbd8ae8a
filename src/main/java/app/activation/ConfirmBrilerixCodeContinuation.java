package app.activation;

import android.content.Context;

/**
 * Keeps one ActivationViewModel.confirmBrilerixCode call alive across suspensions. The view model,
 * context, an object and a string are held until it resumes.
 */
public final class ConfirmBrilerixCodeContinuation extends S8.c_2 {

    public ActivationViewModel L$0;

    public Context L$1;

    public Object L$2;

    public String L$3;

    public int label;

    public Object result;

    public final ActivationViewModel this$0;

    public ConfirmBrilerixCodeContinuation(ActivationViewModel activationViewModel, S8.c_2 continuation) {
        super(continuation);
        this.this$0 = activationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume. this$0 is passed as the static call's first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return ActivationViewModel.confirmBrilerixCode(this.this$0, null, null, null, this);
    }
}
