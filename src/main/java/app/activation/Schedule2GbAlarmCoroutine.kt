/*
 * Schedules a reminder alarm seven days ahead, but only when the per-phone 2GB opt-in flag is set
 * in the "app" preferences.
 */
package app.activation

import alarm.AlarmItem
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.util.Log
import app.plan.PlanCatalog
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import java.time.LocalDateTime

fun schedule2GbAlarmCoroutine(context: Context, phone: String,number: String){
    val sharedPref = context.getSharedPreferences("app", MODE_PRIVATE)
    val plans = PlanCatalog.plans

    // Check if the user has opted in for 2GB notifications
    val clientAutoNotifiy2Gb = sharedPref.getBoolean("isAutoNotifiy2Gb" + phone, false)
    if (clientAutoNotifiy2Gb) {

        // Schedule the alarm for 7 days later
        val alarmTime = LocalDateTime.now().plusDays(7)

        // The title carries number and the body carries phone.
        val item = AlarmItem(
            alarmTime,
            context.getString(R.string.hi_it_s_time_to_activate_2gb, number),
            context.getString(R.string.the_number_is_ready_for_2gb_benefit, phone),
            null
        )

        AndroidAlarmScheduler(context).scheduleAlarm(item)
        Log.d("alarm", "setting successfuly ")
    }
}
