/*
 * Schedules a reminder alarm one week after a given time, but only when the store reports
 * notifications enabled for the user's number. invoke reads that flag, builds title and body text
 * from string resources and a deep link from the user, then cancels and schedules the alarm item.
 * Any throwable, including the one raised for a target time already past, is caught and converted,
 * and a Left result is replaced by a Left carrying PlanIntent.
 */
package alarm.weekly

import alarm.AlarmItem
import android.content.Context
import android.util.Log
import androidx.core.net.toUri
import app.either.ApiResult
import app.either.Left
import app.either.Right
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import com.renrinor.notibyte.v2.auth.domain.model.User
import deeplink.buildPhoneDeepLink
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.log.Logger
import plan.PlanIntent
import app.result.ResultCatcher
import store.AlarmStore
import java.time.LocalDateTime

class SetWeeklyAlarmUseCase(
    private val scheduler: AndroidAlarmScheduler,
    private val context: Context,
    private val repository: AlarmStore,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    /**
     * Example: time Monday 10:00 gives an alarm next Monday 10:00; if that moment is already
     * before now, the throw below sends the call into the catch block.
     */
    suspend operator fun invoke(user: User, time: LocalDateTime): ApiResult<Boolean> {
        val result: ApiResult<Boolean> = try {
            val checkNotificationAccess =
                repository.checkNotificationEnabled(user.userNumber)
            if (!checkNotificationAccess) {
                Log.i(
                    "SetWeeklyAlarmUseCase",
                    "notification after one week is disabled for ${user.username}"
                )
            } else {
                val message = context.getString(
                    R.string.hi_it_s_time_to_activate_2gb,
                    user.username
                )
                val longMessage =
                    context.getString(R.string.the_number_is_ready_for_2gb_benefit, user.userNumber)

                // add seven days to the given time
                val oneWeekLater = time.plusDays(7)

                // a time already in the past is not scheduled
                if (oneWeekLater.isBefore(LocalDateTime.now())) {
                    val error = PlanIntent
                    Logger.logMessage(
                        error,
                        "this time has already passed , the alarm will be ignored"
                    )
                    throw error
                }

                // The link may be null, in which case the alarm item carries no uri.
                val deepLink=buildPhoneDeepLink(user)

                // build the alarm item and schedule it
                val item = AlarmItem(
                    time = oneWeekLater,
                    title = message,
                    message = longMessage,
                    uri = deepLink?.toUri()
                )
                scheduler.cancelAlarm(item)
                scheduler.scheduleAlarm(item)

                Log.d(
                    "SetWeeklyAlarmUseCase",
                    "alarm set for ${user.username} at $oneWeekLater"
                )
            }
            // The flag itself is the success value, so Right(false) means notifications were
            // disabled and nothing was scheduled.
            Right(checkNotificationAccess)
        } catch (e: Throwable) {
            // Throwable is caught broadly, so the PlanIntent thrown for a past time also ends up
            // here.
            ResultCatcher.failureOf(e, e)
        }

        // any failure is reported as the use case's own error
        return when (result) {
            is Right -> Right(result.value)
            is Left -> {
                val error = PlanIntent
                Logger.logCause(error, result.value)
                Left(error)
            }
        }
    }
}
