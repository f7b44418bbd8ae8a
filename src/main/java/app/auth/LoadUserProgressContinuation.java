/*
 * Suspend-state frame for GameViewModel.loadUserProgress. The state, result and label fields hold
 * the call's progress while it is suspended. invokeSuspend stores the resume value and re-enters
 * loadUserProgress with itself.
 */
package app.auth;

public final class LoadUserProgressContinuation extends S8.c_2 {

    public final GameViewModel viewModel;

    public GameViewModel state;

    public Object result;

    public int label;

    public LoadUserProgressContinuation(GameViewModel gameScreenViewModel, S8.c_2 continuation) {
        super(continuation);
        this.viewModel = gameScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadUserProgress(this);
    }
}
