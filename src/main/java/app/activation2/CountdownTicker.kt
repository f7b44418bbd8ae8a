/*
 * Runs an endless once-a-second loop, meant to be launched in a coroutine, that ends only when
 * that coroutine is cancelled. Each pass reads the user from the view model's state and derives a
 * countdown, a status string and a within-a-week flag from the user's last activation time plus
 * seven days. It then writes those three values back into the same state.
 */
package app.activation2

import android.content.Context
import com.renrinor.notibyte.R
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Ticker that recomputes the activation countdown and status text every second
 * and writes them into the ViewModel's UI state.
 */
class CountdownTicker(
    private val viewModel: ActivateTowGbViewModel,
    private val context: Context,
) {
    suspend fun tick() {
        while (true) {
            val user = viewModel._uiState.value.user
            // With no user yet, nothing is written; the loop waits a second and checks again.
            if (user == null) {
                delay(1000)
                continue
            }

            val now = LocalDateTime.now()
            val activationLocal = user.lastTimeActivated?.let { UiHelpers.toLocalDateTime2(it) }
            // Activated Monday 10:00 gives a week end of the next Monday 10:00.
            val weekEnd = activationLocal?.plusDays(7)

            val countdownText = if (activationLocal != null && weekEnd != null) {
                UiHelpers.formatRelativeTimeArabic(activationLocal, weekEnd, now) ?: "00:00:00"
            } else "00:00:00"

            // A missing activation time leaves weekEnd null, which counts as not within the week.
            val isLessThanWeek = weekEnd?.let { now.isBefore(it) } ?: false

            val statusText = if (activationLocal != null && weekEnd != null) {
                if (now.isBefore(weekEnd)) {
                    // This spans activation to week end, so it is always seven days, whatever the
                    // current time.
                    val duration = Duration.between(activationLocal, weekEnd)
                    UiHelpers.formatArabicDayTime(duration, activationLocal)
                } else {
                    context.getString(R.string.a_week_has_passed)
                }
            } else {
                context.getString(R.string.not_activated_yet)
            }

            // Only these three fields are replaced; the rest of the state keeps whatever other
            // code set.
            viewModel._uiState.update {
                it.copy(
                    isLessThanWeak = isLessThanWeek,
                    nextActivationTime = statusText,
                    timeRemaining = countdownText,
                )
            }

            delay(1000)
        }
    }
}
