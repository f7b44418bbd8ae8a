/*
 * Suspend-state frame for GameViewModel.loadUserAchievements. Besides the state, result and label,
 * it keeps a List in items across suspensions. On resume it re-enters loadUserAchievements with
 * itself.
 */
package app.auth;

import java.util.List;

public final class LoadUserAchievementsContinuation extends S8.c_2 {

    public final GameViewModel viewModel;

    public List items;

    public GameViewModel state;

    public Object result;

    public int label;

    public LoadUserAchievementsContinuation(GameViewModel gameScreenViewModel, S8.c_2 continuation) {
        super(continuation);
        this.viewModel = gameScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadUserAchievements(this);
    }
}
