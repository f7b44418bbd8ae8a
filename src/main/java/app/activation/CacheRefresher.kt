package app.activation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears the busy flag of [state] on the main dispatcher.
 */
internal class CacheRefresher(
    private val state: OtpViewModel,
) {
    suspend fun refresh() {
        // setBusy runs on the main dispatcher, so any coroutine may call refresh.
        withContext(Dispatchers.Main) {
            state.setBusy(false)
        }
    }
}
