/*
 * Loads the game screen by marking the UI state as loading, starting two repeating countdown
 * timers, running six loaders in parallel, and clearing the loading flag once they all finish. The
 * timers read their inputs from session preferences. Each timer writes its own part of the state
 * through atomic updates, so they can run alongside the loaders. They are launched in
 * viewModelScope rather than this scope, so they keep running after the function returns.
 */
package app.auth

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun GameViewModel.GameLoadJob(): Unit = coroutineScope {
    // 1. Initial Load State
    _uiState.update { it.copy(isLoading = true) }

    // 2. Background Timer Jobs

    // Timer 1: remaining time until the game ends
    viewModelScope.launch(Dispatchers.IO) {
         while(true) {
             val prefs = session.preferences()
             val timeOfGameEndingStr = prefs.getString("timeOfGameEnding", null)
             // A missing end time skips the update, but the loop still waits before trying again.
             val timeOfGameEnding = timeOfGameEndingStr?.parseIsoDateTime()
             
             if (timeOfGameEnding != null) {
                 val now = java.time.LocalDateTime.now()
                 // Negative durations clamp to zero, so an end time in the past shows "0 دقيقة"
                 // instead of negative numbers.
                 val duration = java.time.Duration.between(now, timeOfGameEnding).let { if (it.isNegative) java.time.Duration.ZERO else it }
                 val days = duration.toDays()
                 val hours = duration.toHours() % 24
                 val minutes = duration.toMinutes() % 60
                 
                 // Example: 1 day 3 h 20 min gives days 1 and hours 3, so days and hours are shown
                 // and minutes are dropped; 45 min gives hours 0, so only minutes are shown.
                 val remainTimeStr = if (days > 0) "$days يوم و $hours ساعة" 
                                     else if (hours > 0) "$hours ساعة"
                                     else "$minutes دقيقة"
                                     
                 _uiState.update { it.copy(prizeInfo = it.prizeInfo.copy(remainTime = remainTimeStr)) }
             }
             delay(10_000) // 10s interval
         }
    }

    // Timer 2: Challenges (Ad Viewing)
    viewModelScope.launch(Dispatchers.IO) {
        while(isActive) { // the catch below also takes the cancellation delay throws once the view model is cleared
            try {
                val prefs = session.preferences()
                // The default 0 is returned when the key is absent and is treated as no ad
                // watched.
                val lastAdsWatchedMillis = prefs.getLong("lastAdsWatched", 0L)
                val lastAdsWatched = if (lastAdsWatchedMillis != 0L) {
                    java.time.LocalDateTime.ofInstant(
                        java.time.Instant.ofEpochMilli(lastAdsWatchedMillis),
                        java.time.ZoneId.systemDefault()
                    )
                } else {
                    null
                }
                // This value is compared against elapsed minutes, so the default 30 is a minute
                // count.
                val timeToPlay = prefs.getInt("timeBetweenAds", 30)
                
                if (lastAdsWatched == null) {
                    _uiState.update { it.copy(challengeData = it.challengeData.copy(timeToPlay = null)) }
                    delay(1000) // no ad watched yet: check again in a second (the loop had no pause here)
                } else {
                    val difference = java.time.Duration.between(lastAdsWatched, java.time.LocalDateTime.now())
                    // Integer division of the remaining minutes: timeToPlay 150 with 20 elapsed
                    // gives 130 / 60 = 2 hours, while timeToPlay 30 with 10 elapsed gives 0, so
                    // the text falls back to "20 دقيقة".
                    val hours = (timeToPlay - difference.toMinutes()) / 60
                    val minutes = difference.toMinutes()
                    
                    val timeStr = if (hours > 0) "$hours ساعة" else "${timeToPlay - minutes} دقيقة"
                    
                    // Once elapsed minutes exceed timeToPlay, the countdown text is cleared to
                    // null.
                    if (minutes <= timeToPlay) {
                         _uiState.update { it.copy(challengeData = it.challengeData.copy(timeToPlay = timeStr)) }
                    } else {
                        _uiState.update { it.copy(challengeData = it.challengeData.copy(timeToPlay = null)) }
                    }
                    
                    delay(1000) // 1 second check
                }
            } catch (e: Exception) {
                Log.e(TAG, "playAbility: error ${e.message}")
            }
        }
    }

    // 3. Parallel Initial Data Loading
    val jobs = listOf(
        async { SavePreferences() },
        async { RefreshJob() },
        async { CheckTimeoutJob() },
        async { CheckStateJob() },
        async { loadUserAchievements() },
        async { loadRankingUsers() },
    )
    
    // If any loader throws, awaitAll cancels the rest and rethrows, so isLoading is not reset
    // below.
    jobs.awaitAll()

    _uiState.update { it.copy(isLoading = false) }
    Log.d(TAG, "loadGame: finish")
}
