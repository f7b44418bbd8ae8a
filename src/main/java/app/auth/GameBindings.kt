package app.auth

import android.content.Context
import androidx.navigation.NavHostController
import app.ads.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDateTime

// Names the game files use for members declared under other names (notes/breaks.md, "game").

/** DialogsState is a Java class; this gives Kotlin callers its copy with named arguments.
 *  isAlreadyWon (StartLoadingJob / StopLoadingJob) is the "reward is being credited" flag. */
fun DialogsState.copy(
    rewardDialogVisible: Boolean = this.rewardDialogVisible,
    errorRewardDialogVisible: Boolean = this.errorRewardDialogVisible,
    rewardAdsSuccessLoading: Boolean = this.rewardAdsSuccessLoading,
    isAlreadyWon: Boolean = rewardAdsSuccessLoading,
): DialogsState = DialogsState(rewardDialogVisible, errorRewardDialogVisible, isAlreadyWon)

/** The rewarded-ad loading flag (written by AdManager as rewardedLoading). */
val AdManager.isRewardedAdLoading: MutableStateFlow<Boolean> get() = rewardedLoading

/** The text logged for a failed game call (an ErrorBody on the Left side). */
val Throwable.description: String? get() = message

/** GameLoadJob's names for the view model's state and log tag. */
internal val GameViewModel._uiState: MutableStateFlow<GameScreenState> get() = uiState
internal val GameViewModel.TAG: String get() = tag

internal fun String.parseIsoDateTime(): LocalDateTime? = app.time.parseIsoDateTime(this)

/** Number of participants, as the winner / thanks screens name it. */
val PrizeInfo.count: Int get() = participants

/** GameLoadJob's parallel loads, each one the matching job run against this view model. */
internal suspend fun GameViewModel.SavePreferences() {
    // The first commit's compiled coroutine (Java SavePreferences) copies the stored name into the state.
    @Suppress("UNCHECKED_CAST")
    val body = SavePreferences(this, null) as suspend (CoroutineScope) -> Any?
    coroutineScope { body(this) }
}

internal suspend fun GameViewModel.RefreshJob() = RefreshJob(this).invoke()
internal suspend fun GameViewModel.CheckTimeoutJob() = CheckTimeoutJob(this).invoke()
internal suspend fun GameViewModel.CheckStateJob() = CheckStateJob(this).invoke()

/** AuthGameViewModel calls the sign-in and sign-up coroutines with the view model as first argument. */
internal suspend fun LoginCoroutine(
    authGameViewModel: AuthGameViewModel,
    email: String,
    password: String,
    context: Context,
    navController: NavHostController,
) = authGameViewModel.LoginCoroutine(email, password, context, navController)

internal suspend fun SignUpCoroutine(
    authGameViewModel: AuthGameViewModel,
    name: String,
    email: String,
    password: String,
    context: Context,
    navController: NavHostController,
) = authGameViewModel.SignUpCoroutine(email = email, nickname = name, password = password, context, navController)
