/*
 * Drives the 2GB activation screen: one ViewModel holds a single MutableStateFlow of screen state
 * that every method changes with copy-based updates, and the UI reads it through a read-only view.
 * Creation loads the user for the fixed slot and mirrors whether a weekly alarm is stored for that
 * number. UI events arrive through onAction, which either flips one dialog flag directly or
 * launches IO work. Activation results from the repositories become one of the dialogs, and a
 * successful activation schedules an alarm a week ahead, stores the activation time, logs an
 * analytics event and refreshes the home-screen widget.
 */
package app.activation2

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.core.net.toUri
import androidx.glance.appwidget.updateAll
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import com.renrinor.notibyte.v2.navigation.domain.Screens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.either.Left
import app.either.Right
import app.either.getOrNull
import app.user.store.getUser
import app.auth.data.AuthRepositoryImpl
import app.user.store.UserSyncRepository
import app.network.ApiError
import brilerix.serializers.ApiService
import store.AlarmStore
import app.settings.ActivationAlarmRepository
import alarm.weekly.AuthDependencies
import alarm.weekly.SetWeeklyAlarmUseCase
import alarm.weekly.TwoGbActivationUseCase
import widget.activation.ActivationAppWidget
import java.time.LocalDateTime
import java.util.Date
import kotlin.coroutines.coroutineContext

/**
 * The slotId given here is the key refreshUser and setTowGbEnabled use to pick the user record, so
 * one instance serves exactly one slot.
 */
class ActivateTowGbViewModel internal constructor(
    private val slotId: Int,

    internal val simRepository: ApiService,
    private val userRepository: UserSyncRepository,
    private val towGbRepository: AuthRepositoryImpl,
    internal val accountRepository: AlarmStore,
    private val database: AppDatabase,
    private val activationRepository: AuthDependencies,
    private val availabilityRepository: TwoGbActivationUseCase,
    internal val alarmScheduler: AndroidAlarmScheduler,
    internal val sessionRepository: SetWeeklyAlarmUseCase,
    internal val settingsStore: ActivationAlarmRepository
) : ViewModel(), KoinComponent {

    /**
     * Starts idle, with no user, an empty offer list and every dialog hidden; all later changes go
     * through update with copy, so a field is only changed by the branch that names it.
     */
    internal val uiState = MutableStateFlow(
        ActivateTwoGbScreenState(
            isLoading = false,
            isLessThanWeak = false,
            nextActivationTime = "",
            timeRemaining = "",
            isNotifiableAfterWeek = false,
            user = null,
            balance = 0.0,
            offers = emptyList(),
            dialogsState = DialogsState(
                dialogA = false,
                dialogB = false,
                dialogC = false,
                dialogD = false,
                dialogE = false,
                dialogF = false,
            )
        )
    )
    /**
     * Read-only view of uiState for the UI; onAction also reads the current user from it when
     * navigating.
     */
    val uiStateHolder = uiState.asStateFlow()

    /**
     * Runs once per ViewModel on IO: the loading flag is set around a user refresh, and the alarm
     * flag is read only when a user was found, so a missing user leaves isNotifiableAfterWeek at
     * false.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            refreshUser()?.let { user -> checkRegistration(user) }
            hideLoading()
        }
    }

    /**
     * Turns the activation call into UI feedback: a Left result is only logged and opens no
     * dialog, while each ApiError value in a Right result opens its own dialog.
     */
    internal suspend fun activateTowGb(user: User) {
        val activateResponse = activationRepository.activate(user)

        when (activateResponse) {
            is Left -> {
                Log.e(
                    "ActivateTowGbViewModel",
                    "error activating tow gb : ${activateResponse.value}"
                )
            }

            is Right -> {
                when (activateResponse.value) {
                    ApiError.ACTIVATED -> {
                        // Success is shown only after a second availability check also returns
                        // Right; a Left here is only logged, so the user sees no dialog.
                        val avaResponse = availabilityRepository.checkAvailability(user)
                        when (avaResponse) {
                            is Left -> {
                                Log.e(
                                    "ActivateTowGbViewModel",
                                    "error checking the availability of the 2gb : ${avaResponse.value}"
                                )
                            }

                            is Right -> {
                                // Marks the in-memory user as activated now; this changes only the
                                // screen state, not the stored record.
                                uiState.update {
                                    it.copy(
                                        user = user.copy(
                                            lastTimeActivated = Date()
                                        )
                                    )
                                }
                                onAction(ActionType.ShowDialogB)
                            }
                        }
                    }

                    // Each failure code below maps to one dialog: WEEK_NOT_PASSED to C,
                    // SERVER_RESPONSE_ERROR to D, NEED_DEPOSIT to E and UNEXPECTED_ERROR to F.
                    ApiError.WEEK_NOT_PASSED -> {
                        Log.i(
                            "ActivateTowGbViewModel",
                            "2gb activated fail : week not passed"
                        )
                        onAction(ActionType.ShowDialogC)
                    }

                    ApiError.SERVER_RESPONSE_ERROR -> {
                        Log.i(
                            "ActivateTowGbViewModel",
                            "2gb activated fail : server response error"
                        )
                        onAction(ActionType.ShowDialogD)

                    }

                    ApiError.NEED_DEPOSIT -> {

                        Log.i(
                            "ActivateTowGbViewModel",
                            "2gb activated fail : need to deposit first"
                        )
                        onAction(ActionType.ShowDialogE)
                    }

                    ApiError.UNEXPECTED_ERROR -> {
                        Log.e(
                            "ActivateTowGbViewModel",
                            "2gb activated fail : unexpected error"
                        )
                        onAction(ActionType.ShowDialogF)
                    }
                }
            }
        }
    }

    /**
     * Removes the user through the user DAO; the result is only logged, and the screen state,
     * including the user held in it, is left unchanged either way.
     */
    internal suspend fun deleteUser(user: User) {
        val dao = database.userDao()
        when (val response = userRepository.removeUser(dao, user)) {
            is Left -> {
                Log.e(
                    "ActivateTowGbViewModel",
                    "Fail to delete user ... "
                )
            }

            is Right -> {
                Log.i("ActivateTowGbViewModel", "User deleted successfully")
            }
        }
    }

    /**
     * Reloads the user for this slot and writes the result into the state even when it is null, so
     * a failed lookup clears any user shown before; callers use the returned null to skip their
     * follow-up work.
     */
    internal suspend fun refreshUser(): User? {
        val dao = database.userDao()
        val user = userRepository.getUser(
            dao,
            slotId = slotId
        ).getOrNull()
        uiState.update {
            it.copy(
                user = user
            )
        }
        return user
    }

    /**
     * Reads the stored alarm state for the user's phone number, mirrors it into
     * isNotifiableAfterWeek, and returns the same value.
     */
    internal suspend fun checkRegistration(user: User): Boolean {
        val isAlarmedTriggert = accountRepository.getAlarmState(user.userNumber)
        uiState.update { it.copy(isNotifiableAfterWeek = isAlarmedTriggert) }

        return isAlarmedTriggert
    }

    /**
     * Runs a full activation on IO, with the context element returned by that call added to the
     * dispatcher. The loading flag is shown, the user is refreshed, activation runs only if a user
     * exists, and then loading is hidden.
     */
    internal suspend fun runOnIo() {
        withContext(Dispatchers.IO + app.coroutine.B_2.e()) {
            showLoading()
            refreshUser()?.let { user -> activateTowGb(user) }
            hideLoading()
        }
    }

    /**
     * Each loading change is a single update, so it cannot overwrite a concurrent change to
     * another field.
     */
    internal fun showLoading() {
        uiState.update {
            it.copy(isLoading = true)
        }
    }

    internal fun hideLoading() {
        uiState.update {
            it.copy(isLoading = false)
        }
    }

    /**
     * Single entry point for UI events. Dialog actions change one flag inside dialogsState and
     * keep the others; the remaining actions launch in viewModelScope on IO, so that work is
     * cancelled when the ViewModel is cleared.
     */
    fun onAction(action: SqlArrayStatement) {
        when (action) {

            is ActionType ->
                when (action) {
                    ActionType.HideDialogA ->
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogA = false
                                )
                            )
                        }

                    ActionType.HideDialogE ->
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogE = false
                                )
                            )
                        }

                    ActionType.HideDialogC ->
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogC = false
                                )
                            )
                        }

                    ActionType.HideDialogB ->
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogB = false
                                )
                            )
                        }

                    ActionType.HideDialogD ->
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogD = false
                                )
                            )
                        }

                    ActionType.HideDialogF ->
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogF = false
                                )
                            )
                        }

                    ActionType.ShowDialogA ->
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogA = true
                                )
                            )
                        }

                    // Looks the user up again before deleting, so nothing is deleted when no user
                    // exists for the slot.
                    ActionType.DeleteUser ->
                        viewModelScope.launch(Dispatchers.IO) {
                            refreshUser()?.let { user -> deleteUser(user) }
                        }

                    ActionType.DeactivateAlarm ->
                        viewModelScope.launch(Dispatchers.IO) {
                            // Both this branch and StartActivation pass the whole ViewModel to the
                            // coroutine helpers, which reach its state and dependencies through
                            // its internal members.
                            reloadUserCoroutine(this@ActivateTowGbViewModel)
                        }

                    ActionType.StartActivation ->
                        viewModelScope.launch(Dispatchers.IO) {
                            loadStateCoroutine(this@ActivateTowGbViewModel)
                        }

                    ActionType.ShowDialogE -> {
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogE = true
                                )
                            )
                        }
                    }

                    ActionType.ShowDialogC -> {
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogC = true
                                )
                            )
                        }
                    }

                    ActionType.ShowDialogB ->
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogB = true
                                )
                            )
                        }

                    ActionType.ShowDialogD ->
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogD = true
                                )
                            )
                        }

                    ActionType.ShowDialogF -> {
                        uiState.update {
                            it.copy(
                                dialogsState = it.dialogsState.copy(
                                    dialogF = true
                                )
                            )
                        }
                    }
                }

            is OnChosePhotoProfile -> {
                // Uses the user already held in the state, with no reload; if none is loaded, the
                // click does nothing. The navigation call runs on the thread that invoked
                // onAction.
                uiStateHolder.value.user?.let { user ->
                    val destination = Screens.PelroRelScreen(userId = user.id)
                    action.navController.navigate(destination)
                }
            }

            is AchievementItem -> {
                // Schedules the alarm seven days from now. For example, if it is now 10:00, the
                // alarm is set for 10:00 a week later, and onTowGbActivated then stores 10:00
                // today as the activation time.
                viewModelScope.launch(Dispatchers.IO) {
                    refreshUser()?.let { user ->
                        onTowGbActivated(user, LocalDateTime.now().plusDays(7))
                    }
                }
            }

            is OnActivateTowGbButtonClicked -> viewModelScope.launch(Dispatchers.IO) { ActivationCheckJob(action, this@ActivateTowGbViewModel).run() }

            is EnableAutoNotify -> viewModelScope.launch(Dispatchers.IO) { activateNotifyCoroutine(this@ActivateTowGbViewModel) }

            is OnConfirmDeleteUser -> viewModelScope.launch(Dispatchers.IO) { showEventCoroutine(this@ActivateTowGbViewModel, action) }

            is PendingImport -> {
                // Calls setTowGbEnabled with true and discards its result.
                viewModelScope.launch(Dispatchers.IO) {
                    setTowGbEnabled(true)
                }
            }
        }
    }

    /**
     * Turns off the weekly reminder. The UI flag is cleared first, then the alarm is cancelled
     * with the same name, phone and trigger time used when it was scheduled, and finally the
     * stored alarm state is set to false.
     */
    internal suspend fun deactivate(user: User) {
        uiState
            .update {
                it.copy(
                    isNotifiableAfterWeek = false
                )
            }

        // The trigger time is rebuilt as the last activation plus seven days, which matches how
        // onTowGbActivated derives the activation from the trigger. With no activation date it is
        // null, and the cancel step is skipped.
        val notificableDate = user.lastTimeActivated?.let { date ->
            val validated = UiHelpers.toLocalDateTime2(date)
            validated.plusDays(7)
        }

        Log.i(
            "ActivateTowGbViewModel",
            "deactivate 2b alarm on : $notificableDate"
        )

        notificableDate?.let { date ->
            val context: Context = get()
            val deepLink = UiHelpers.buildPhoneDeepLink(user)?.toUri()
            // The cancel runs on the main dispatcher, but the stored state below is set to false
            // even when no alarm was cancelled.
            withContext(Dispatchers.Main) {
                alarmScheduler.cancel(
                    context = context,
                    deepLink = deepLink,
                    name = user.username,
                    phone = user.userNumber,
                    triggerAt = date
                )
            }
        }

        accountRepository.setAlarmState(user.userNumber, false)
    }

    /**
     * Passes the enabled flag and this slot to the repository's getAccessToken and returns its
     * value, or null when the call fails.
     */
    internal suspend fun setTowGbEnabled(enabled: Boolean) =
        towGbRepository.getAccessToken(
            database.userDao(),
            slotId = slotId,
            enabled = enabled
        ).getOrNull()

    /**
     * newTime is the moment the alarm should fire, not the moment of activation; the activation
     * time stored below is derived from it by going back a week.
     */
    internal suspend fun onTowGbActivated(
        user: User,
        newTime: LocalDateTime
    ) {
        val activationMillisLocal = newTime
        val context: Context = get()
        // With no deep link, the alarm is not scheduled, but the sync time, the state update and
        // the analytics below still run.
        val deepLink = UiHelpers.buildPhoneDeepLink(user)?.toUri()

        withContext(Dispatchers.Main) {
            deepLink?.let { ScheduleAlarmJob(context, it, user.username, user.userNumber, activationMillisLocal, this@ActivateTowGbViewModel).run() }
        }

        // The alarm fires one week after the activation, so the activation time is a week earlier.
        val maxSyncTime = activationMillisLocal.minusDays(7)

        // The local time is converted through the system time zone to epoch milliseconds, so the
        // stored Date is the same instant the user saw locally.
        val maxSyncTimeDate = Date(
            UiHelpers.toSystemZonedDateTime(maxSyncTime)
                .toInstant()
                .toEpochMilli()
        )

        val dao = database.userDao()
        // The sync time is saved under user.id as the slot, not under this ViewModel's slotId
        // field.
        userRepository.saveSyncTime(
            syncTime = maxSyncTimeDate,
            dao = dao,
            slotId = user.id
        )

        // Keeps the screen in step with the stored record, so deactivate later adds seven days to
        // the same instant to find the trigger time.
        uiState.update {
            it.copy(
                user = user.copy(
                    lastTimeActivated = maxSyncTimeDate,
                )
            )
        }

        // Analytics and the widget refresh are kept in a try block so that a failure there cannot
        // undo the scheduling and saving already done.
        try {
            val firebase = FirebaseAnalytics.getInstance(get<Context>())
            firebase.logEvent("Towgb_activated_event", Bundle().apply {
                putBoolean("2gb_activated", true)
            })
            ActivationAppWidget()
                .updateAll(get())
        } catch (e: Exception) {
            // Because catching Exception would also catch CancellationException, this rethrows it
            // when the coroutine was cancelled instead of logging it as a widget error.
            coroutineContext.ensureActive()
            Log.e("ActivateTowGbViewModel", "error updating widget : $e")
        }
    }
}
