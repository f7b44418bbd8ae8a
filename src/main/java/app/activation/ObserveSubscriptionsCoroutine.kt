/*
 * Collects subscriptionState until it completes or fails. Each emitted number list is normalised
 * and passed to clearStaleSubscriptionCountdown, and the empty catch ends collection silently on
 * an upstream error.
 */
package app.activation

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun observeSubscriptionsCoroutine(appViewModel: TrackerViewModel) {
  appViewModel.subscriptionState
    .onEach { numbers ->
      AppHelpers.clearStaleSubscriptionCountdown(numbers.map { it.toAlgerianNumberKeepLetters() }.toSet())
    }
    .catch { }
    .collect()
}
