/*
 * Shows Firebase Cloud Messaging pushes as system notifications and passes the device push token
 * to Adjust. The token reaches Adjust in two ways: onCreate asks Firebase for the current token,
 * and onNewToken forwards each refreshed one. In onMessageReceived a data payload is only logged.
 * A notification payload becomes a notification that opens SplashActivity on a cleared task. The
 * notification goes to a channel that is created on Android O and later before posting.
 */
package com.ag.battery4.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.adjust.sdk.Adjust
import com.ag.battery4.ui.splash.SplashActivity
import com.batterycharging.artcharginganimation.chargermaster.R
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val logTag = "FirebaseMessagingService"

    override fun onCreate() {
        super.onCreate()
        // The token task completes asynchronously; a failed task is ignored, so in that case
        // Adjust only gets a token through onNewToken.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                Adjust.setPushToken(it.result, this)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Check if message contains a data payload.
        if (message.data.isNotEmpty()) {
            Log.d(logTag, "Message data payload: " + message.data)
        }
        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TASK only works together with NEW_TASK; the pair drops the app's existing task so
        // tapping the notification always starts fresh at the splash screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Check if message contains a notification payload.
        message.notification?.let {
            Log.d(logTag, "Message Notification Body: ${it.body}")

            // The request code and intent are fixed, so every notification shares one
            // PendingIntent that FLAG_UPDATE_CURRENT refreshes. FLAG_IMMUTABLE meets the Android
            // 12 rule that each PendingIntent declare its mutability.
            val pendingIntent =
                PendingIntent.getActivity(
                    this,
                    1998,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            // The same resource string is used as the builder's channel id and, below, as both the
            // id and the visible name of the channel.
            val channelId = getString(R.string.default_notification_channel_id)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(it.title)
                .setContentText(it.body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(NotificationCompat.BigTextStyle().bigText(it.body))
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)

            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists does not reset its importance or the
                // user's settings, so doing this for every message is harmless.
                val channel = NotificationChannel(
                    channelId,
                    channelId,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            // Because the id is the constant 0, each new message replaces the previous
            // notification instead of stacking beside it.
            notificationManager.notify(
                NOTIFICATION_ID,
                notificationBuilder.build()
            )
        }
    }

    override fun onNewToken(token: String) {
        Log.d(logTag, "Refreshed token: $token")
        // Uses the application context rather than the service, which may be destroyed soon after
        // the callback.
        Adjust.setPushToken(token, applicationContext)
    }

    companion object {
        /**
         * A single fixed id, so at most one of these notifications is shown at a time.
         */
        private const val NOTIFICATION_ID = 0
    }
}
