/*
 * Continuation state for the suspending ExportNumbersViewModel.exportNumbers: it stores the
 * resumed result and calls that function again with itself.
 */
package app.ui;

public final class FetchContinuation extends S8.c_2 {   public ExportNumbersViewModel savedViewModel;   public Object result;   public int label;   public final ExportNumbersViewModel viewModel;
    public FetchContinuation(ExportNumbersViewModel exNumViewModel, S8.c_2 continuation) { super(continuation); this.viewModel = exNumViewModel; }

    @Override  public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as a resume, so exportNumbers continues
        // from its saved label.
        this.label |= Integer.MIN_VALUE;
        return ExportNumbersViewModel.exportNumbers(this.viewModel, null, this);
    }
}
