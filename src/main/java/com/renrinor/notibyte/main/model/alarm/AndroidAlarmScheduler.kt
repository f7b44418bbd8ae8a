/*
 * Schedules and cancels exact wake-up alarms that send an AlarmItem's title, message and optional
 * URI to AlarmReceiver as a broadcast. scheduleAlarm skips items timed in the past, builds the
 * intent and registers a PendingIntent. Its request code is the hash of the item with its time set
 * to LocalDateTime.MIN, so the same item at a new time replaces the old alarm. cancelAlarm and
 * cancel rebuild that intent and request code so the system can find and remove the matching
 * PendingIntent. The class also extends AppCompatActivity and answers permission request code 0
 * with a toast.
 */
package com.renrinor.notibyte.main.model.alarm

import alarm.AlarmItem
import android.app.AlarmManager
import android.app.AlarmManager.RTC_WAKEUP
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.renrinor.notibyte.R
import com.renrinor.notibyte.v2.android.receivers.AlarmReceiver
import java.time.LocalDateTime
import java.time.ZoneId

class AndroidAlarmScheduler(
    private val context: Context,
) : AppCompatActivity() {

    /**
     * Looked up once from the constructor's context; the !! makes construction throw if the
     * service is unavailable.
     */
    private val alarmManager = context.getSystemService(AlarmManager::class.java)!!


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when(requestCode) {
            0 -> {
                // An empty result array, as when the request is interrupted, is treated the same
                // as a denial.
                if (grantResults.isEmpty() || grantResults.first() != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        context,
                        getString(R.string.the_permission_is_not_garanted),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        getString(R.string.the_permission_is_garanted),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun scheduleAlarm(
        alarm: AlarmItem,
    ) {
        val currentTime = LocalDateTime.now()

        // Only strictly earlier times are rejected, so an alarm set for exactly now is still
        // scheduled.
        if (alarm.time.isBefore(currentTime)) {
            Log.e("AlarmScheduler", "Cannot schedule alarm in the past: ${alarm.time}")
            return // Prevent scheduling past alarms
        }

        val intent = Intent(context, AlarmReceiver::class.java).apply {
            // Tells the OS that the intent is intended to view data.
            action = Intent.ACTION_VIEW

            // This sets the URI, if the alarm has one
            alarm.uri?.let { data = it }

            // Title and message shown by the receiver
            putExtra("Title", alarm.title)
            putExtra("Message", alarm.message)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 nothing is scheduled, and nothing is logged, unless exact alarms are
            // permitted.
            if (alarmManager.canScheduleExactAlarms()) {
                // Whole seconds times 1000 drop any fraction, so an alarm at 08:30:00.750 fires at
                // 08:30:00.000 local time. Since the request code ignores time, scheduling the
                // same item again overwrites its pending alarm through FLAG_UPDATE_CURRENT.
                alarmManager.setExactAndAllowWhileIdle(
                    RTC_WAKEUP,
                    // Convert LocalDateTime to Milliseconds
                    alarm.time.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000,
                    PendingIntent.getBroadcast(
                        context,
                        alarm.copy(time = LocalDateTime.MIN).hashCode(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
        } else {
            // Below API 31 no exact-alarm check is made, and the alarm goes straight to
            // AlarmManager.
            alarmManager.setExactAndAllowWhileIdle(
                RTC_WAKEUP,
                // Convert LocalDateTime to Milliseconds
                alarm.time.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000,
                PendingIntent.getBroadcast(
                    context,
                    alarm.copy(time = LocalDateTime.MIN).hashCode(),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
    }

    /** scheduleAlarm, under the name the 2 GB screen uses. */
    fun schedule(alarm: AlarmItem) = scheduleAlarm(alarm)

    /** Cancels the weekly 2 GB reminder of one number. */
    fun cancel(context: Context, deepLink: Uri?, name: String, phone: String, triggerAt: LocalDateTime) =
        cancelAlarm(twoGbReminder(context, deepLink, name, phone, triggerAt))

    /**
     * Rebuilds the item from the same string resources, so a cancel matches only when name, phone
     * and deepLink give the same title, message and URI as at scheduling; triggerAt does not
     * affect the match.
     */
    private fun twoGbReminder(context: Context, deepLink: Uri?, name: String, phone: String, triggerAt: LocalDateTime) =
        AlarmItem(
            triggerAt,
            context.getString(R.string.hi_it_s_time_to_activate_2gb, name),
            context.getString(R.string.the_number_is_ready_for_2gb_benefit, phone),
            deepLink
        )

    fun cancelAlarm(
        alarm: AlarmItem,
    ) {
        // Extras are left out because intent matching compares action, data and component but not
        // extras.
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            // Must match the scheduled intent so the same PendingIntent is found
            action = Intent.ACTION_VIEW
            alarm.uri?.let { data = it }
        }
        // Uses the same request code formula as scheduleAlarm, so with a matching intent this
        // returns the existing PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            alarm.copy(time = LocalDateTime.MIN).hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManager.cancel(pendingIntent)
    }
}
