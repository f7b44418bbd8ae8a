/*
 * Refreshes the main screen's user list. load wraps syncUsers with the loading flag and error
 * reporting. syncUsers fetches along the path chosen by the current filter, reports a Left result
 * and notifies the user, runs one of two ordering steps off the main thread, merges the users into
 * the users flow and may schedule an alarm.
 */
package app.mainscreen

import android.content.Context
import app.alarm.AlarmScheduler
import app.either.Left
import app.either.Right
import app.error.ErrorHandler
import app.settings.AppSettings
import app.share.ShareEvent
import app.user.store.FetchUsersForActivationCoroutine
import app.user.store.UserRepository
import app.util2.AppHelpers
import filters.FilterChip
import com.renrinor.notibyte.R
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * MainScreenUsersLoader
 *
 * Loads the users for the main screen, applies the selected ordering, merges the result into the
 * view model's users list, toggles `loadingState` and schedules the alarm when an eligible user is found.
 */
class MainScreenUsersLoader(
    private val viewModel: MainScreenViewModel,
    private val context: Context
) {

    suspend fun load() {
        val repository = viewModel.repositoryProvider.repository()
        withContext(Dispatchers.Main) { viewModel.loadingState.emit(true) }
        try {
            syncUsers(repository)
        } catch (e: Exception) {
            // Rethrows if the coroutine was cancelled, so a cancellation is not reported as a
            // fetch error.
            coroutineContext.ensureActive()
            withContext(Dispatchers.Main) { viewModel.loadingState.emit(false) }
            ErrorHandler().reportError(
                "error getting users",
                e,
                null
            )
        } finally {
            // NonCancellable lets this reset run even after cancellation, so the flag is cleared
            // on success, failure, early return and cancellation alike.
            withContext(NonCancellable + Dispatchers.Main) { viewModel.loadingState.emit(false) }
        }
    }

    private suspend fun syncUsers(repository: UserRepository) {
        val settings = viewModel.settingsHolder.flow.value

        // 1. Fetch users
        val result = when (settings.preferredSimsFilter) {
            FilterChip.ALL_NUMBERS ->
                viewModel.userSync.fetchUsers(repository)

            FilterChip.READY_FOR_ACTIVATION ->
                withContext(Dispatchers.IO) { FetchUsersForActivationCoroutine(repository)() }
        }

        // 2. Normalize result
        val usersOrNull = when (result) {
            is Right -> result.value
            is Left -> {
                val error = result.value
                viewModel.errorHandler.reportError(
                    "MainScreenViewModel",
                    Exception("${error.message}${error.detail}"),
                    null
                )
                null
            }
        }

        if (usersOrNull == null) {
            AppHelpers.logAndNotify(
                context.getString(R.string.there_was_an_error_when_getting_numbers)
            )
            // Leaves the current list untouched and skips the alarm, while load's finally block
            // still clears the loading flag.
            return
        }

        // 3. Apply manual ordering if needed
        val users = if (viewModel.settingsHolder.flow.value.isManuallyNumbersOrders && usersOrNull.isNotEmpty()) {
            // This path runs only with the setting on and at least one user returned, so an empty
            // result always takes the other branch.
            withContext(Dispatchers.Default) {
                SaveSyncTimeContinuation(usersOrNull)
            }
        } else {
            withContext(Dispatchers.Default) { ActivationState(usersOrNull) }
        }

        // 4. Merge into the users list (keeping unchanged entries + appending)
        val oldList = viewModel.usersHolder.flow.value
        // Keeps equal entries at their positions, replaces differing ones, appends extras and cuts
        // a longer old tail. For example, old [A, B, C] with new [A, X] gives [A, X].
        val merged = oldList.toMutableList().apply {
            users.forEachIndexed { i, newUser ->
                if (i < oldList.size) {
                    if (oldList[i] != newUser) {
                        this[i] = newUser
                    }
                } else add(newUser)
            }
            if (size > users.size) {
                subList(users.size, size).clear()
            }
        }

        val latest = viewModel.mutableUsersFlow
        latest.update { merged }

        withContext(Dispatchers.Main) { viewModel.loadingState.emit(false) }


        val isEligibleForAlarm = usersOrNull.any { user ->
            val cleanedNumber = user
                .userNumber
                .replace(" ", "")
                .replace("\n", "")

            // Spaces and newlines are stripped first, so "07 1234 5678" becomes "0712345678" and
            // passes both tests when lastTimeActivated is set.
            cleanedNumber.startsWith("07")
                    && cleanedNumber.length == 10 &&
                    user.lastTimeActivated != null
        }

        // 5. Schedule single alarm if eligible
        if (isEligibleForAlarm) {
            // Runs at most once per sync, however many users match.
            AlarmScheduler.schedule(ShareEvent())
        }
    }
}
