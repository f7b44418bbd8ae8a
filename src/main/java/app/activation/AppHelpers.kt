package app.activation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The subscription countdowns of package app.activation, keyed by number in its 213 form
 * ([toAlgerianNumberKeepLetters]): the end time (epoch millis) of each number's running countdown.
 * observeSubscriptionsCoroutine prunes the numbers that are no longer subscribed.
 */
object AppHelpers {
    val subscriptionCountdowns = MutableStateFlow<Map<String, Long>>(emptyMap())

    /** Drops the countdown of every number not in [numbers]. */
    fun clearStaleSubscriptionCountdown(numbers: Set<String>) {
        subscriptionCountdowns.update { countdowns -> countdowns.filterKeys { it in numbers } }
    }
}

/**
 * The number in its 213 form as toAlgerianNumber gives it ("0550 12 34 56" -> "213550123456"),
 * except that letters and other characters are kept: only spaces go.
 */
fun String.toAlgerianNumberKeepLetters(): String = app.util2.AppHelpers.toAlgerianNumber(this)
