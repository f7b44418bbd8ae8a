/*
 * Tracks a one-day window from an activation date, taken from the argument or otherwise loaded
 * from the database. It first sets sending to whether less than a day has passed. It then
 * refreshes the remaining hours and minutes every second on the main thread until the coroutine is
 * cancelled.
 */
package app.activation

import android.content.Context
import com.renrinor.notibyte.main.model.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

suspend fun DailyCheckCoroutine(date: Date?, context: Context, userId: Int, owner: UserAccountViewModel) {
    var activationDate = date
    if (activationDate == null) {
        activationDate = AppDatabase.getDatabase(context).getUserDao().loadUserById(userId)?.lastTimeActivated
    }
    if (activationDate != null) {
        // toDays truncates, so 23h59m gives 0 and sending becomes true, while exactly 24 hours
        // gives 1 and false.
        val diff = Duration.ofMillis(Date().time - activationDate.time).toDays()
        withContext(Dispatchers.Main) { owner.sending.value = diff < 1 }
    } else {
        withContext(Dispatchers.Main) { owner.sending.value = false }
    }
    // activationDate is fixed before the loop, so once the window expires, the expiry action runs
    // again every second.
    while (true) {
        if (activationDate != null) {
            // For example, an activation 5h30m ago leaves 18h30m, which is shown as 18 hours 30
            // minutes.
            val timeLeftInMillis = activationDate.time + TimeUnit.DAYS.toMillis(1) - Calendar.getInstance().time.time
            if (timeLeftInMillis > 0) {
                val hoursLeft = TimeUnit.MILLISECONDS.toHours(timeLeftInMillis) % 24
                val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis) % 60
                val formatted = "$hoursLeft ساعة $minutesLeft دقيقة "
                withContext(Dispatchers.Main) { StringSetter(owner, formatted, 1).invoke() }
            } else {
                withContext(Dispatchers.Main) { ViewModelAction(owner, context, 2).invoke() }
            }
        } else {
            withContext(Dispatchers.Main) { ViewModelResetAction(owner, 3).invoke() }
        }
        kotlinx.coroutines.delay(1000)
    }
}
