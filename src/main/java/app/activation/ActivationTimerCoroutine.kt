/*
 * Counts down a seven-day window from the user's last activation time and pushes the result to the
 * view model on the main thread once a second. The date is read from the database once, before the
 * loop, so later changes to it are not seen. The loop only ends through cancellation or an
 * exception, which is caught and logged.
 */
package app.activation

import android.content.Context
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

suspend fun ActivationTimerCoroutine(context: Context, userId: Int, owner: UserAccountViewModel) {
    try {
        val lastDate: Date? = AppDatabase.getDatabase(context).getUserDao().loadUserById(userId)?.lastTimeActivated
        // Refresh the remaining time every second
        while (true) {
            if (lastDate != null) {
                // Remaining time is the activation time plus seven days minus now. For example, an
                // activation 2 days 3 hours ago leaves 4 days 21 hours.
                val timeLeftInMillis = lastDate.time + TimeUnit.DAYS.toMillis(7) - Calendar.getInstance().time.time
                if (timeLeftInMillis > 0) {
                    val daysLeft = TimeUnit.MILLISECONDS.toDays(timeLeftInMillis)
                    // toHours returns total hours, such as 117 for 4 days 21 hours, and modulo 24
                    // keeps only the 21 left after whole days.
                    val hoursLeft = TimeUnit.MILLISECONDS.toHours(timeLeftInMillis) % 24
                    val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis) % 60
                    val formatted = "$daysLeft يوم $hoursLeft ساعة $minutesLeft دقيقة "
                    withContext(Dispatchers.Main) { StringSetter(owner, formatted, 0).invoke() }
                } else {
                    withContext(Dispatchers.Main) { ViewModelAction(owner, context, 1).invoke() }
                }
            } else {
                withContext(Dispatchers.Main) { ViewModelResetAction(owner, 2).invoke() }
            }
            kotlinx.coroutines.delay(1000)
        }
    } catch (ex: Exception) {
        owner.errorLogger.error("error when getting the how match to activate", ex, null)
    }
}
