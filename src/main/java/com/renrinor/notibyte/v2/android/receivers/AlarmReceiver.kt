package com.renrinor.notibyte.v2.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.model.NotificationContent
import com.renrinor.notibyte.main.model.notification.NotificationController

/**
 * Fired by the alarms AndroidAlarmScheduler sets: shows the alarm's title and message, and its
 * link (the intent's data) opens on tap.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext
        val controller = shared?.takeIf { it.context === app } ?: NotificationController(app).also { shared = it }
        controller.createNotificationChannel()
        controller.showNotification(
            NotificationContent(
                title = intent.getStringExtra("Title"),
                message = intent.getStringExtra("Message"),
                link = intent.data,
            )
        )
    }

    /** One controller for the application context: it counts the notification ids, so no reminder replaces another. */
    private companion object { var shared: NotificationController? = null }
}
