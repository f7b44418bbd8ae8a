/*
 * Hands a push message that carries both a notification and a data part straight to the messaging
 * service's onMessageReceived. It checks that exactly one notification is posted, on an existing
 * channel, with the message's title, body and link as its tap target.
 */
package bg

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.renrinor.notibyte.v2.services.data.remount.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message is shown on the app's notification channel and its tap opens data["link"]. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushJobTest {
    @Test
    fun pushMessageShowsNotificationOpeningLink() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel NotificationController.createNotificationChannel makes at start.
        manager.createNotificationChannel(NotificationChannel("2Gb_Notification_v1", "2Gb", NotificationManager.IMPORTANCE_DEFAULT))
        // The gcm.n.* keys are the ones RemoteMessage reads its notification title and body from,
        // and gcm.n.e set to 1 marks the message as carrying a notification.
        val message = RemoteMessage.Builder("app@fcm.googleapis.com")
            .addData("gcm.n.e", "1")
            .addData("gcm.n.title", "New offer")
            .addData("gcm.n.body", "2 GB for a week")
            .addData("link", "https://example.org/offer")
            .build()

        // Called directly, with no looper idling afterwards, so the notification must be posted
        // within this call.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).get().onMessageReceived(message)

        // single() also asserts that no second notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        // The posted channel must already exist; the channel created above is the only one this
        // test makes.
        assertNotNull(manager.getNotificationChannel(posted.channelId))
        assertEquals("New offer", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("2 GB for a week", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("https://example.org/offer", shadowOf(posted.contentIntent).savedIntent.dataString)
    }
}
