/*
 * Suspend-state frame for GameViewModel.loadAchievementInfo. The items, iterator and name fields
 * hold a list, its position and a current name across suspensions. On resume it calls
 * loadAchievementInfo again with a null first argument and itself.
 */
package app.auth;

import java.util.Iterator;
import java.util.List;

public final class LoadAchievementInfoContinuation extends S8.c_2 {

    public final GameViewModel viewModel;

    public List items;

    public GameViewModel state;

    public Iterator iterator;

    public String name;

    public Object result;

    public int label;

    public LoadAchievementInfoContinuation(GameViewModel gameScreenViewModel, S8.c_2 continuation) {
        super(continuation);
        this.viewModel = gameScreenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadAchievementInfo(null, this);
    }
}
