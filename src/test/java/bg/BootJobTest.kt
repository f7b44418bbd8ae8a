/*
 * Sends BOOT_COMPLETED to BootReceiver with two stored users, each with reminders on and last
 * activated two days ago. It then checks that two alarms are set, each due seven days after
 * activation to the second, with one deep link per user. Koin supplies the same database,
 * scheduler and alarm store that the receiver resolves.
 */
package bg

import android.app.AlarmManager
import android.content.Context
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.user.store.insertUser
import com.renrinor.notibyte.main.model.alarm.AndroidAlarmScheduler
import com.renrinor.notibyte.main.model.database.AppDatabase
import com.renrinor.notibyte.v2.android.receivers.BootReceiver
import com.renrinor.notibyte.v2.auth.domain.model.User
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import store.AlarmStore

/** BOOT_COMPLETED makes BootReceiver set again the weekly alarm of every stored user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BootJobTest {
    @After
    fun tearDown() {
        // Stops the Koin context this test started, so a later test can start its own.
        stopKoin()
    }

    @Test
    fun bootReschedulesEachUsersWeeklyAlarm() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Clears any context left by another test, since starting Koin while one is running fails.
        stopKoin()
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The same instance is registered below, so rows inserted here are the ones the receiver
        // reads.
        val db = AppDatabase.getDatabase(app)
        startKoin {
            modules(module {
                single { db }
                single { AndroidAlarmScheduler(app) }
                single { AlarmStore(app) }
            })
        }
        // Two days of 86,400,000 ms each, so each user's next alarm falls five days from now.
        val activated = Date(System.currentTimeMillis() - 2 * 86_400_000L)
        runBlocking {
            for ((name, number) in listOf("Amina" to "0770000001", "Yacine" to "0770000002")) {
                db.getUserDao().insertUser(User(username = name, userNumber = number, accessToken = "a", refreshToken = "r",
                    lastTimeActivated = activated, tokenUpdateTime = 0L, expireIn = 60))
                // Only numbers with reminders enabled are expected to get an alarm again.
                AlarmStore(app).setNotifyEnabled(number, true)
            }
        }

        // setClass makes the broadcast explicit, so it reaches BootReceiver directly.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app, BootReceiver::class.java))
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        val deadline = System.currentTimeMillis() + 10_000
        // The receiver finishes asynchronously, so this polls for up to ten seconds, idling the
        // main looper every 20 ms, until two alarms appear.
        while (alarms.scheduledAlarms.size < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val due = activated.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime().plusDays(7)
        // Truncating to whole seconds means the expected trigger drops the millisecond part of the
        // activation time.
        val expected = due.truncatedTo(ChronoUnit.SECONDS).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(listOf(expected, expected), alarms.scheduledAlarms.map { it.triggerAtMs })
        val links = alarms.scheduledAlarms.map { shadowOf(it.operation).savedIntent.dataString }.toSet()
        // Compared as a set, so the order of the alarms does not matter; each stored user must get
        // a different link.
        assertEquals(setOf("mynetdz://brilerix_tow_gb_screen/1", "mynetdz://brilerix_tow_gb_screen/2"), links)
    }
}
