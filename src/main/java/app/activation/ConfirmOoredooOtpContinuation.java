/*
 * Keeps one ActivationViewModel.confirmOoredooOtp call alive across suspensions, holding a view
 * model, a context, an object and a string until it resumes.
 */
package app.activation;

import android.content.Context;

public final class ConfirmOoredooOtpContinuation extends S8.c_2 {

  public ActivationViewModel L$0;

  public Context L$1;

  public Object L$2;

  public String L$3;

  public int label;

  public Object result;

  public final ActivationViewModel this$0;

  public ConfirmOoredooOtpContinuation(ActivationViewModel activationViewModel, S8.c_2 continuation) {
    super(continuation);
    this.this$0 = activationViewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Or-ing in Integer.MIN_VALUE sets only the top bit, so label 2 becomes -2147483646 while its
    // low bits still read 2.
    this.label |= Integer.MIN_VALUE;
    return ActivationViewModel.confirmOoredooOtp(this.this$0, null, null, null, this);
  }
}
