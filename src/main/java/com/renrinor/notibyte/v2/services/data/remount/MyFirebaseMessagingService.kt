/*
 * Turns incoming FCM messages that carry a notification payload into a local notification on the
 * channel named by channelId. If the data payload has a "link" entry, tapping the notification
 * opens that URI through an ACTION_VIEW PendingIntent. Data-only messages are dropped, and
 * onNewToken only logs the token.
 */
package com.renrinor.notibyte.v2.services.data.remount

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renrinor.notibyte.R

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * On Android 8.0 and later, a notification posted to a channel that was never created is not
     * shown.
     */
    val channelId = "2Gb_Notification_v1"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val messageNotification = remoteMessage.notification
        if (messageNotification != null) {

            // Any string is accepted here, because Uri.parse does not validate it.
            var clickAction = remoteMessage.data["link"]
            val openActivityIntent =
                clickAction?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }


            val pendingOpenIntent: PendingIntent? = openActivityIntent?.let {
                // FLAG_IMMUTABLE is required on Android 12 and later. PendingIntents are matched
                // by intent data, so different links get separate intents even though the request
                // code is always 0.
                PendingIntent.getActivity(
                    this,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or
                            PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            val notificationBuilder = NotificationCompat.Builder(
                this@MyFirebaseMessagingService,
                channelId,
            )
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher_foreground)
            notificationBuilder.setContentTitle(messageNotification.title)
            notificationBuilder.setContentText(messageNotification.body)
            notificationBuilder.setAutoCancel(true)

            // Without a link there is no content intent, so a tap only dismisses the notification
            // through auto-cancel.
            pendingOpenIntent?.let { notificationBuilder.setContentIntent(it) }

            // A fixed ID means each new message replaces the notification still shown from the
            // previous one.
            val notificationId = 0
            notificationManager.notify(
                notificationId, notificationBuilder.build()
            )
        }
    }


    override fun onNewToken(token: String) {
        Log.d("MyFirebaseMessagingService", "Refreshed token: $token")
    }
}
