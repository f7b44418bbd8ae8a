package app.auth

/**
 * The plain actions GameViewModel.handleAction takes besides onDemandsAds: the reward dialogs and
 * a reload of the play screen. GameEventAction names three of them by what its buttons do:
 * SUBMIT (pull to refresh / reload), SKIP (close the reward dialog) and FAIL (close the error
 * dialog).
 */
enum class ActionType : GameAction {
    ShowReward,
    HideReward,
    ShowErrorReward,
    HideErrorReward,
    Reload;

    companion object {
        val SUBMIT: ActionType get() = Reload
        val SKIP: ActionType get() = HideReward
        val FAIL: ActionType get() = HideErrorReward
    }
}
