/*
 * Checks the alarm path end to end under Robolectric. Scheduling an item sets exactly one alarm
 * aimed at AlarmReceiver, and firing it posts a notification with the item's title, text, channel
 * and link. Cancelling with a changed time still removes the alarm. Two more alarms, one from the
 * daily-gift scheduler, then post beside the first notification.
 */
package bg

import alarm.AlarmItem
import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.app.Application
import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.activation.scheduleDailyGiftAlarmCoroutine
import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import com.renrinor.notibyte.v2.android.receivers.AlarmReceiver
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

/** An alarm set through AndroidAlarmScheduler fires into AlarmReceiver, which posts the reminder beside earlier ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmJobTest {
    @Test
    fun scheduledAlarmPostsNotificationWithLink() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Granting POST_NOTIFICATIONS lets the receiver post on API levels that require that
        // runtime permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Lets the shadow alarm manager accept exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val link = Uri.parse("mynetdz://brilerix_tow_gb_screen/4")
        // A time a week ahead keeps the alarm in the future, so it stays scheduled until the test
        // fires it.
        val item = AlarmItem(LocalDateTime.now().plusDays(7), "Hi Amina", "0770000001 is ready", link)
        AndroidAlarmScheduler(app).scheduleAlarm(item)

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // single() also asserts that exactly one alarm was set.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
        // Firing only queues the broadcast; idling the main looper runs the receiver before
        // notifications are checked.
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Hi Amina", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("0770000001 is ready", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("2Gb_Notification_v1", posted.channelId)
        assertEquals(link, shadowOf(posted.contentIntent).savedIntent.data)

        // Switching the reminder off rebuilds the item with another time (ScheduleAlarmAction): it still cancels.
        AndroidAlarmScheduler(app).scheduleAlarm(item)
        // The item is rebuilt one day later, yet the alarm is still removed, so cancelling does
        // not match on the time.
        AndroidAlarmScheduler(app).cancelAlarm(item.copy(time = LocalDateTime.now().plusDays(8)))
        assertEquals(0, alarms.scheduledAlarms.size)

        // Karima's reminder and a daily-gift one, fired after Amina's, stand beside it.
        AndroidAlarmScheduler(app).scheduleAlarm(item.copy(title = "Hi Karima", uri = Uri.parse("mynetdz://brilerix_tow_gb_screen/5")))
        // Adds one more alarm, for the daily gift of the named number.
        scheduleDailyGiftAlarmCoroutine(app, "Karima", "0770000002")
        // Copies the list before firing, because firing works on the alarm manager's own list.
        alarms.scheduledAlarms.toList().forEach { alarms.fireAlarm(it) }
        shadowOf(Looper.getMainLooper()).idle()
        val titles = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { it.extras.getString(NotificationCompat.EXTRA_TITLE) }
        // A set comparison ignores order. The first title is still present from the earlier
        // firing, because its cancelled alarm never fires again.
        assertEquals(setOf("Hi Amina", "Hi Karima", app.getString(R.string.hi_it_s_time_to_dayly_gift, "Karima")), titles.toSet())
    }
}
