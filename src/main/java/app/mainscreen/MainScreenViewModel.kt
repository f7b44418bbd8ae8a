package app.mainscreen

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import alarm.weekly.SetWeeklyAlarmUseCase
import app.activation.ActivationAlarmRepository
import app.either.ApiResult
import app.error.ErrorHandler
import app.session.UiEvent
import app.settings.AppSettings
import app.user.store.UserRepository
import app.user.store.UserSyncRepository
import app.user.store.updateUser
import app.users.action.DeleteUser
import app.users.action.DeleteUserSuccess
import app.users.action.EditUserName
import app.users.action.EditUserNameSuccess
import app.users.action.FilterChipClicked
import app.users.action.MainAction
import app.users.action.MainScreenState
import app.users.action.ReorderUsers
import app.users.action.ShowDeleteUserDialog
import app.users.action.ShowEditNameDialog
import app.users.action.UserSwapExpanded
import brilerix.serializers.ApiService
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.auth.domain.model.User
import filters.FilterChip
import flags.FeatureFlagsSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tracking.TrackerRepository

/**
 * The numbers list of the main screen: the users Room holds (ordered by last activation, or by the
 * user's own order when the manual-order setting is on, filtered by the chosen chip), the rename /
 * delete dialogs and their actions, the drag reorder, and the shut-down notice of the remote config.
 */
class MainScreenViewModel(
    val userSyncRepository: UserSyncRepository,
    val apiService: ApiService,
    val database: AppDatabase,
    val setWeeklyAlarm: SetWeeklyAlarmUseCase,
    val featureFlagsSource: FeatureFlagsSource,
    val trackerRepository: TrackerRepository,
    val errorHandler: ErrorHandler,
    val activationRepository: ActivationAlarmRepository,
) : ViewModel() {

    /** Holds a state flow (read as holder.flow). */
    class StateHolder<T>(initial: T) {
        val mutable = MutableStateFlow(initial)
        val flow: StateFlow<T> = mutable.asStateFlow()
    }

    /** Gives the users DAO of [database] under the names the jobs use. */
    class RepositoryProvider(private val database: AppDatabase) {
        fun get(): UserRepository = database.getUserDao()
        fun repository(): UserRepository = database.getUserDao()
        fun provide(): UserRepository = database.getUserDao()
    }

    /** Queues a UI event (message) for the shell. */
    class MessageScheduler(private val events: ActivationAlarmRepository) {
        suspend fun schedule(event: UiEvent) = events.emit(event)
    }

    // The dependencies under the names the jobs read them by.
    val userSync: UserSyncRepository get() = userSyncRepository
    val userApi: UserSyncRepository get() = userSyncRepository
    val brilerixClient: ApiService get() = apiService
    val setWeeklyAlarmUseCase: SetWeeklyAlarmUseCase get() = setWeeklyAlarm
    val dataStoreSettings: TrackerRepository get() = trackerRepository
    val flowProvider: FeatureFlagsSource get() = featureFlagsSource
    val repositoryProvider = RepositoryProvider(database)
    val userRepositoryProvider get() = repositoryProvider
    val databaseProvider get() = repositoryProvider
    val alarmScheduler = MessageScheduler(activationRepository)

    /** The spinner of the list (Compose state). */
    val isLoading = mutableStateOf(false)
    val updateAvailable = mutableStateOf(false)
    val loadingState = MutableStateFlow(false)

    val settingsHolder = StateHolder(AppSettings())
    val usersHolder = StateHolder<List<User>>(emptyList())
    val mutableUsersFlow: MutableStateFlow<List<User>> get() = usersHolder.mutable
    val users: StateFlow<List<User>> get() = usersHolder.flow

    private val mutableState = MutableStateFlow(
        MainScreenState(
            isLoading = false,
            isEditNameDialogShow = false,
            isDeleteNumberDialogShow = false,
            selectedUserToEditName = null,
            selectedUserToDelete = null,
            appShuttingDownMessage = "",
            appShuttingDownLink = "",
            appShuttingDownActionTitle = "",
            filters = FilterChip.entries.toList(),
            currentInSwapUser = null,
        )
    )
    val state: StateFlow<MainScreenState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            trackerRepository.appSettings.collect { settings -> settingsHolder.mutable.value = settings }
        }
        viewModelScope.launch { runCatching { shutDownMessageJob() } }
        viewModelScope.launch { runCatching { shutDownLinkJob() } }
        viewModelScope.launch { runCatching { shutDownActionTitleJob() } }
        viewModelScope.launch(Dispatchers.IO) {
            app.alarm.AlarmScheduler.requests.collect { runCatching { LoadAlarmsJob(this@MainScreenViewModel).run() } }
        }
    }

    fun onAction(action: MainAction) {
        when (action) {
            is ShowEditNameDialog -> mutableState.update {
                it.copy(isEditNameDialogShow = true, selectedUserToEditName = action.user)
            }
            is ShowDeleteUserDialog -> mutableState.update {
                it.copy(isDeleteNumberDialogShow = true, selectedUserToDelete = action.user)
            }
            is UserSwapExpanded -> mutableState.update {
                it.copy(currentInSwapUser = if (it.currentInSwapUser?.id == action.user.id) null else action.user)
            }
            MainAction.DismissEditNameDialog, EditUserNameSuccess -> mutableState.update {
                it.copy(isEditNameDialogShow = false, selectedUserToEditName = null)
            }
            MainAction.DismissDeleteDialog, DeleteUserSuccess -> mutableState.update {
                it.copy(isDeleteNumberDialogShow = false, selectedUserToDelete = null)
            }
            MainAction.DismissAll -> mutableState.update {
                it.copy(
                    isEditNameDialogShow = false,
                    isDeleteNumberDialogShow = false,
                    selectedUserToEditName = null,
                    selectedUserToDelete = null,
                    currentInSwapUser = null,
                )
            }
            is EditUserName -> viewModelScope.launch(Dispatchers.IO) { createUserJob(action) }
            is DeleteUser -> viewModelScope.launch(Dispatchers.IO) { submitRequestJob(action) }
            is ReorderUsers -> reorderUsers(action)
            is FilterChipClicked -> viewModelScope.launch(Dispatchers.IO) { contextWorkJob(action) }
        }
    }

    fun submit(action: MainAction) = onAction(action)

    fun onEvent(action: MainAction) = onAction(action)

    /** An action a job sends back (on the main thread). */
    suspend fun sendAction(action: MainAction) {
        withContext(Dispatchers.Main) { onAction(action) }
    }

    /** The shut-down notice's parts from the remote config. */
    fun transmitAction(action: BackgroundAction) {
        mutableState.update {
            when (action.type) {
                BackgroundActionType.SHOW_MESSAGE -> it.copy(appShuttingDownMessage = action.value)
                BackgroundActionType.SHOW_LINK -> it.copy(appShuttingDownLink = action.value)
                BackgroundActionType.SET_ACTION_TITLE -> it.copy(appShuttingDownActionTitle = action.value)
            }
        }
    }

    fun showLoading() {
        isLoading.value = true
        mutableState.update { it.copy(isLoading = true) }
    }

    fun hideLoading() {
        isLoading.value = false
        mutableState.update { it.copy(isLoading = false) }
    }

    /** After a change (rename, delete, filter) the list shows what Room now holds. */
    suspend fun showMessage(context: Context) {
        loadState(context)
    }

    /** Reads the settings, then the users (MainScreenUsersLoader) into [users]. */
    suspend fun loadState(context: Context) {
        settingsHolder.mutable.value = trackerRepository.appSettings.first()
        MainScreenUsersLoader(this, context).load()
    }

    /** Saves the user's changed row; Right(true) once saved. */
    suspend fun updateUser(api: UserSyncRepository, repository: UserRepository, user: User): ApiResult<Boolean> =
        api.updateUser(repository, user)

    /** The drag of the list (WidgetResizeSuspend): moves [action]'s fromIndex to its toIndex. */
    fun reorderUsers(action: ReorderUsers) {
        viewModelScope.launch(Dispatchers.IO) { startNotificationJob(action) }
    }

    /**
     * Moves the user at [fromIndex] to [toIndex] in the list and saves every user's position (its
     * order), which the list follows while the manual-order setting is on. Out-of-range indexes
     * change nothing.
     */
    suspend fun reorderUsers(toIndex: Int, fromIndex: Int, context: Context) {
        val current = usersHolder.flow.value
        if (fromIndex !in current.indices || toIndex !in current.indices || fromIndex == toIndex) return
        val reordered = ArrayList(current).apply { add(toIndex, removeAt(fromIndex)) }
        mutableUsersFlow.value = reordered.mapIndexed { index, user -> user.copy(order = index) }
        try {
            UserIndexAssigner(reordered, this).assign()
        } catch (e: Exception) {
            Log.e("MainScreenViewModel", "error saving the numbers order", e)
            errorHandler.reportError("reorderUsers", e, context)
        }
    }
}

/** One part of the shut-down notice. */
data class BackgroundAction(val type: BackgroundActionType, val value: String)

enum class BackgroundActionType { SHOW_MESSAGE, SHOW_LINK, SET_ACTION_TITLE }

/** The manual order: by each user's saved position (users without one last, in their current order). */
fun SaveSyncTimeContinuation(users: List<User>): List<User> =
    users.sortedWith(compareBy(nullsLast()) { it.order })

/** The default order: as read (most recently activated first). */
fun ActivationState(users: List<User>): List<User> = users.toList()

/** What went wrong, for the log: the reason an ErrorBody carries, if any. */
val Throwable.detail: String
    get() = ((this as? app.data.error.ErrorBody)?.reason)?.let { " ($it)" } ?: ""

/** UserSyncRepository's delete under the name SubmitRequestJob uses. */
suspend fun UserSyncRepository.deleteUser(repository: UserRepository, user: User): ApiResult<Boolean> =
    removeUser(repository, user)

/** A context element that lets the order save finish even when the caller is cancelled. */
fun app.coroutine.B_2.e(): kotlin.coroutines.CoroutineContext = NonCancellable
