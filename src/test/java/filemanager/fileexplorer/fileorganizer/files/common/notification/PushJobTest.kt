package filemanager.fileexplorer.fileorganizer.files.common.notification

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import filemanager.fileexplorer.fileorganizer.files.content.FoundationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.koin.core.context.stopKoin

/** Push messages posted as notifications. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun message(vararg extras: Pair<String, String>) = RemoteMessage(Bundle().apply {
        putString("gcm.n.e", "1")
        extras.forEach { (key, value) -> putString(key, value) }
    })

    @Test
    fun messageWithTitleAndBodyPostsNotificationThatOpensTheApp() {
        val service = Robolectric.setupService(FileManagerFirebaseService::class.java)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

        service.onMessageReceived(message("gcm.n.body" to "no title"))
        assertEquals(0, notifications.allNotifications.size)

        service.onMessageReceived(message("gcm.n.title" to "Hello", "gcm.n.body" to "World"))
        val plain = notifications.allNotifications.single()
        assertEquals("Hello", shadowOf(plain).contentTitle)
        assertEquals("World", shadowOf(plain).contentText)
        assertNull(plain.contentIntent)

        service.onMessageReceived(message("gcm.n.title" to "Open", "gcm.n.body" to "me", "notificationId" to "7"))
        val withTap = notifications.allNotifications.first { shadowOf(it).contentTitle == "Open" }
        val tap = shadowOf(withTap.contentIntent).savedIntent
        assertEquals(FoundationActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getIntExtra("NOTIFICATION_ID", 0) == 7)
    }
}
