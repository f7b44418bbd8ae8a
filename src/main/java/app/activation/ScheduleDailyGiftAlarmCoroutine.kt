package app.activation

import alarm.AlarmItem
import android.content.Context
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import java.time.LocalDateTime

fun scheduleDailyGiftAlarmCoroutine(context: Context, phone: String,number: String){
    // Schedule the notification for the next day
    val alarmTime = LocalDateTime.now().plusDays(1) // Schedule the alarm for the next day
    val item = AlarmItem(
        alarmTime,
        context.getString(R.string.hi_it_s_time_to_dayly_gift, phone),
        context.getString(R.string.the_number_is_ready_for_dayly_benefits, number),
        null
    )

    AndroidAlarmScheduler(context).scheduleAlarm(item)

}
