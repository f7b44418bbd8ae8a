/*
 * Provides a no-argument callback that, when invoked, builds an AlarmItem from the current time,
 * the action's name and number, and localized strings, then passes that item to
 * AndroidAlarmScheduler.cancelAlarm.
 */
package app.expand

import alarm.AlarmItem
import android.content.Context
import app.activation.UserAccountViewModel
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import com.renrinor.notibyte.v2.navigation.domain.Screens
import java.time.LocalDateTime

/**
 * Implementing () -> Unit lets an instance be passed wherever a plain callback is expected, such
 * as a button's click handler.
 */
class ScheduleAlarmAction(
    viewModel: UserAccountViewModel,
    val context: Context,
    val action: Screens.ExpandScreenAction,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Variant 0 builds the item seven days ahead with the 2GB strings; every other value,
        // negative ones included, takes the else branch, which uses one day ahead and the daily
        // strings.
        if (variant == 0) {
            val context = context
            val action = action
            // The time comes from LocalDateTime.now() at invoke, so two calls on different days
            // build items with different times.
            val time: LocalDateTime = LocalDateTime.now().plusDays(7)
            val title: String = context.getString(R.string.hi_it_s_time_to_activate_2gb, action.name)
            val content: String =
                context.getString(R.string.the_number_is_ready_for_2gb_benefit, action.number)
            val alarmItem = AlarmItem(time, title, content, null)
            val alarmitem = alarmItem
            AndroidAlarmScheduler(context).cancelAlarm(alarmitem)
        } else {
            val context = context
            val action = action
            val time: LocalDateTime = LocalDateTime.now().plusDays(1)
            val title: String = context.getString(R.string.hi_it_s_time_to_dayly_gift, action.name)
            val content: String =
                context.getString(R.string.the_number_is_ready_for_dayly_benefits, action.number)
            val alarmItem = AlarmItem(time, title, content, null)
            val alarmitem = alarmItem
            AndroidAlarmScheduler(context).cancelAlarm(alarmitem)
        }
    }
}
