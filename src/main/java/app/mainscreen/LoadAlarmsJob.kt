/*
 * Fetches users from the database supplied by the view model and hands them to AlarmScheduler on
 * the Default dispatcher.
 */
package app.mainscreen

import android.util.Log
import app.either.Left
import app.either.Right
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAlarmsJob(private val viewModel: MainScreenViewModel) {
    suspend fun run() {
        val userRepository = viewModel.userSyncRepository
        val database = viewModel.databaseProvider.provide()
        val users = when (val result = userRepository.fetchUsers(database)) {
            is Left -> {
                Log.e(
                    "MainScreenViewModel",
                    "error when getting the users to set the alarms",
                    result.value
                )
                // A fetch error is logged and becomes null, which AlarmScheduler treats like an
                // empty list, so no alarms are set.
                null
            }

            is Right -> result.value
        }

        withContext(Dispatchers.Default) {
            AlarmScheduler(users, viewModel).schedule()
        }
    }
}
