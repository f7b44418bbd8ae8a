/*
 * Suspend-state frame for GameViewModel.completeMission. It keeps the view model, a saved state
 * reference, the resume value and a label across a suspension. On resume it hands itself back to
 * the static completeMission so the call carries on.
 */
package app.auth;

public final class CompleteMissionContinuation extends S8.c_2 {

    public final GameViewModel viewModel;

    public GameViewModel state;

    public Object result;

    public int label;

    public CompleteMissionContinuation(GameViewModel gameScreenViewModel, S8.c_2 continuation) {
        super(continuation);
        this.viewModel = gameScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return GameViewModel.completeMission(this.viewModel, this);
    }
}
