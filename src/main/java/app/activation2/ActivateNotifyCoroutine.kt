/*
 * Enables the weekly notification for the current user: flags the UI state, stores the setting in
 * accountRepository, then runs the weekly alarm if a last activation time exists.
 */
package app.activation2

import alarm.weekly.WeeklyAlarmCoroutine
import dates.toLocalDateTime2 as toLocalDateTime
import kotlinx.coroutines.withContext

suspend fun activateNotifyCoroutine(viewModel: ActivateTowGbViewModel) {
    with(viewModel) {
        val state = uiState.value as ActivateTowGbScreenState
        state.user?.let {
            // Retries with a freshly read value until compareAndSet succeeds, so a concurrent
            // state change is not lost.
            do {
                val current = uiState.value
                val updated = current.copy(
                    isNotifiableAfterWeek = true
                )
            } while (!uiState.compareAndSet(current, updated))
            accountRepository.setNotifyEnabled(userNumber = it.userNumber, enabled = true)
            val lastTimeActivated = it.lastTimeActivated?.toLocalDateTime()
            // No alarm runs when lastTimeActivated is null.
            if (lastTimeActivated != null) {
                withContext(
                    sessionRepository.dispatcher,
                    WeeklyAlarmCoroutine(sessionRepository, it, lastTimeActivated, null)
                )
            }
        }
    }
}
