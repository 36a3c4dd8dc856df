/*
 * Creates the messaging service by hand and passes it one message carrying a notification title
 * and body, then reads back what it posted. The bundle uses keys that RemoteMessage parses, so
 * "Charging" becomes the content title.
 */
package com.ag.battery4.service

import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import com.ag.battery4.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun messagePostsANotificationThatOpensTheSplash() {
        // Android creates the manifest's providers, Firebase's among them, as the process starts
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Charging", "gcm.n.body" to "New themes")))

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Charging", shadowOf(notification).contentTitle)
        // The content intent is a PendingIntent. Its saved intent shows that the notification
        // opens the splash.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component?.className)
    }
}
