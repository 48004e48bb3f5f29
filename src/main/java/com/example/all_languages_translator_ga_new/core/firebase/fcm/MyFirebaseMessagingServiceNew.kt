/*
 * Shows each received push message as a high-priority notification that opens MainActivity, using
 * the message's notification title and body. Data-only messages have no notification part, so both
 * texts are null. On Android O and later the "notification_channel" channel is created before the
 * first post. Token refreshes are only logged.
 */
package com.example.all_languages_translator_ga_new.core.firebase.fcm

import analytics.Analytics
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.example.all_languages_translator_ga_new.R
import com.example.all_languages_translator_ga_new.presentation.views.activities.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyFirebaseMessagingServiceNew : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // Each message starts its own scope on the main dispatcher, which only builds and posts
        // the notification.
        CoroutineScope(Dispatchers.Main).launch {
            val notification = message.notification
            showNotification(this@MyFirebaseMessagingServiceNew, notification?.title, notification?.body)
        }
    }

    override fun onNewToken(token: String) {
        Analytics.logDebug("MyFirebaseMessagingServiceNew", "onNewToken")
    }

    companion object {
        @JvmStatic
        fun showNotification(service: MyFirebaseMessagingServiceNew, title: String?, message: String?) {
            try {
                // With CLEAR_TOP, an existing MainActivity instance has the activities above it
                // cleared instead of another copy being stacked.
                val intent = Intent(service, MainActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

                // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
                // PendingIntent, refreshed with the latest Intent.
                val pendingIntent = PendingIntent.getActivity(
                    service,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )

                // This channel id must match the channel created below, or the notification is not
                // shown on Android O and later.
                val notificationBuilder = NotificationCompat.Builder(service, "notification_channel")
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.main)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setOnlyAlertOnce(true)
                    .setContentIntent(pendingIntent)

                val notificationManager =
                    service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The lookup avoids recreating the channel, so its settings are built only on
                    // the first notification.
                    if (notificationManager.getNotificationChannel("notification_channel") == null) {
                        val channel = NotificationChannel(
                            "notification_channel",
                            "Notifications",
                            NotificationManager.IMPORTANCE_HIGH
                        ).apply {
                            description = "Default Notification Channel"
                        }
                        notificationManager.createNotificationChannel(channel)
                    }
                }

                // The fixed id 1 makes each message replace the previous notification.
                // setOnlyAlertOnce keeps a replacement from sounding again while the old one is
                // still shown.
                notificationManager.notify(1, notificationBuilder.build())
            } catch (e: Exception) {
                // Failures are logged and swallowed, so a bad message never crashes the service.
                e.printStackTrace()
                Analytics.logDebug("MyFirebaseMessagingServiceNew", "Error showing notification: ${e.localizedMessage}")
            }
        }
    }

}
