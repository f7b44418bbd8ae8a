/*
 * Suspend-state frame for GameViewModel.loadGameState. The state, result and label fields carry
 * the call's progress across a suspension. invokeSuspend stores the resume value, then re-enters
 * loadGameState with itself.
 */
package app.auth;

public final class LoadGameStateContinuation extends S8.c_2 {

    public final GameViewModel viewModel;

    public GameViewModel state;

    public Object result;

    public int label;

    public LoadGameStateContinuation(GameViewModel gameScreenViewModel, S8.c_2 continuation) {
        super(continuation);
        this.viewModel = gameScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadGameState(this);
    }
}
