/*
 * Continuation state for the suspending ExportNumbersViewModel.saveFile: it stores the resumed
 * result and calls saveFile again with itself.
 */
package app.ui;

public final class UpdateContinuation extends S8.c_2 {   public ExportNumbersViewModel savedViewModel;   public Object result;   public int label;   public final ExportNumbersViewModel viewModel;
    public UpdateContinuation(ExportNumbersViewModel exportNumbersViewModel, S8.c_2 continuation) { super(continuation); this.viewModel = exportNumbersViewModel; }

    @Override  public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as a resume, so saveFile continues from its
        // saved label rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return ExportNumbersViewModel.saveFile(this.viewModel, null, null, null, null, false, this);
    }
}
