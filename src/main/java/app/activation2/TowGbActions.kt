package app.activation2

/*
 * The weekly 2 GB screen's vocabulary, one set of names for ActivateTowGbViewModel and its
 * pieces: the state is ActivateTowGbScreenState (its declared fields are the ones the panel,
 * the countdown and the server jobs read), the actions are ActionType (the fullest list, the one
 * ActivateTowGbViewModel.onAction handles). The other names the compiled pieces use are aliases
 * of these.
 */

/** One input ActivateTowGbViewModel.onAction takes (ActionType and the event classes). */
interface SqlArrayStatement

/**
 * The screen's plain actions. Dialogs: A asks to confirm deleting the number, B says the 2 GB were
 * activated, C the week has not passed yet, D the server answered with an error, E a deposit is
 * needed first, F an unexpected error.
 */
enum class ActionType : SqlArrayStatement {
    ShowDialogA, ShowDialogB, ShowDialogC, ShowDialogD, ShowDialogE, ShowDialogF,
    HideDialogA, HideDialogB, HideDialogC, HideDialogD, HideDialogE, HideDialogF,
    DeleteUser, DeactivateAlarm, StartActivation,
}

/**
 * The actions ActivateTwoGbActionHandler sends, by the names its kinds carry: each is one
 * ActionType, or the auto-notify switch turned on (kinds 0 to 9 are the ten actions the screen's
 * buttons send; the view model itself shows dialogs B to F).
 */
object ActivateTowGbAction {
    /** Kind 0: closes the delete confirmation. */
    val OnBack = ActionType.HideDialogA
    /** Kind 1: closes the "activated" dialog. */
    val OnConfirm = ActionType.HideDialogB
    /** Kind 2: closes the "week not passed" dialog. */
    val OnDismiss = ActionType.HideDialogC
    /** Kind 3: closes the server error dialog. */
    val OnCancel = ActionType.HideDialogD
    /** Kind 4: an activation with loading shown (loadStateCoroutine); the screen's button sends OnActivateTowGbButtonClicked. */
    val OnActivate = ActionType.StartActivation
    /** Kind 5: closes the "deposit first" dialog. */
    val OnHelp = ActionType.HideDialogE
    /** Kind 6: closes the unexpected error dialog. */
    val OnCopyClick = ActionType.HideDialogF
    /** Kind 7: the delete button (asks for confirmation). */
    val OnOfferClick = ActionType.ShowDialogA
    /** Kind 8: the auto-notify switch turned off. */
    val OnRetry = ActionType.DeactivateAlarm
    /** Any other kind (the screen uses 9): the auto-notify switch turned on. */
    val OnRefresh: SqlArrayStatement = EnableAutoNotify
}

/** Records an activation made now: the reminder one week later and the sync time now. */
object AchievementItem : SqlArrayStatement

/** Refreshes the number's Brilerix access token. */
object PendingImport : SqlArrayStatement

/** The auto-notify switch turned on: the weekly reminder follows the last activation. */
object EnableAutoNotify : SqlArrayStatement

/** Which of the six dialogs (see [ActionType]) are showing. */
data class DialogsState(
    val dialogA: Boolean = false,
    val dialogB: Boolean = false,
    val dialogC: Boolean = false,
    val dialogD: Boolean = false,
    val dialogE: Boolean = false,
    val dialogF: Boolean = false,
)

/** The dialogs state under the name ActivateTowGbScreenState declares it by. */
typealias UserApiClient = DialogsState

/** The screen state under the name the view model and the home screen lambdas build it by. */
typealias ActivateTwoGbScreenState = ActivateTowGbScreenState
