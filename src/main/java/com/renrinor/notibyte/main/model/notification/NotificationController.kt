/*
 * Creates one notification channel with sound and vibration, and posts notifications on it that
 * open MainActivity. Call createNotificationChannel before showNotification, because on Android 8
 * and later a notification on a missing channel is not shown. showNotification builds the
 * notification on every call but posts it only when hasNotificationPermission returns true. Each
 * post gets its id from a counter kept per instance.
 */
package com.renrinor.notibyte.main.model.notification

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.os.Build
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri

import app.model.NotificationContent

import com.renrinor.notibyte.R
import com.renrinor.notibyte.main.presentation.MainScreen.MainActivity

class NotificationController(val context: Context) : AppCompatActivity() {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The system keeps a channel's sound and importance once the channel exists, so changing
     * either of them needs a new id here.
     */
    private val channelId = "2Gb_Notification_v1"
    private val channelName = "New Channel for 2Gb with more effective sound"

    val permissionRequestCode = 1
    /**
     * It is incremented before each post, so ids start at 1 and each notification gets its own id
     * rather than replacing the last one. The count also grows when nothing is posted.
     */
    private var notificationCounter = 0

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code is checked and grantResults is not read, so any result with code 1
        // shows the toast.
        if (requestCode == permissionRequestCode) {
            Toast.makeText(
                this, context.getString(R.string.the_permission_is_garanted),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun createNotificationChannel() {
        val soundUri = "android.resource://${context.packageName}/${R.raw.stc}".toUri()
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()

        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setSound(soundUri, audioAttributes)
            enableVibration(true)
        }

        notificationManager.createNotificationChannel(channel)
    }

    fun hasNotificationPermission(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions always
        // count as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    fun showNotification(content: NotificationContent) {
        val soundUri = "android.resource://${context.packageName}/${R.raw.stc}".toUri()
        val intent = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            // A null link leaves data unset. A non-null link becomes the data, which makes this
            // intent differ from one carrying another link.
            content.link?.let {
                data = it
            }
        }

        // Every call uses request code 0, so intents that match in action and data share one
        // PendingIntent. FLAG_UPDATE_CURRENT updates that PendingIntent in place.
        val pendingIntent = PendingIntent.getActivity(
            context,
            MainActivity.DEFAULT_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val permissionStatues = hasNotificationPermission()

        val notification = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.octi)
            setContentTitle(content.title)
            setContentText(content.message)
            setContentIntent(pendingIntent)
            // On Android 8 and later the channel's sound applies and this one is ignored; it
            // matters only on older versions.
            setSound(soundUri)
            setAutoCancel(true)
        }.build()
        notificationCounter++
        if (permissionStatues){
            notificationManager.notify(notificationCounter, notification)}
    }
}
