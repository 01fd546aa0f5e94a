/*
 * Receives Firebase Cloud Messaging pushes and shows those that carry both a notification title
 * and a body as a system notification. onMessageReceived filters each message and passes its data
 * map, title and body to showNotification. showNotification builds an optional tap intent for
 * FoundationActivity, creates the channel on Android O and later, and posts the notification under
 * a random id, so new notifications usually sit beside earlier ones rather than replacing them.
 */
package filemanager.fileexplorer.fileorganizer.files.common.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import filemanager.fileexplorer.fileorganizer.files.R
import filemanager.fileexplorer.fileorganizer.files.content.FoundationActivity

import java.util.Random

class FileManagerFirebaseService : FirebaseMessagingService() {

    // Khi token mới đc tạo
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    // Khi có data đẩy từ FCM về
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Hiển thị dữ liệu nhận được lên notification tray
        if (remoteMessage.notification?.title != null && remoteMessage.notification?.body!= null) {
            showNotification(
                remoteMessage.data, remoteMessage.notification!!.title!!, remoteMessage.notification!!.body!!
            )
        }
    }

    // Hiện notification
    private fun showNotification(data: Map<String, String>, tittle: String, body: String) {
        val intent = Intent(this, FoundationActivity::class.java)

        var pendingIntent: PendingIntent? = null
        // A tap action is attached only when the data map holds a non-empty "notificationId".
        // Otherwise tapping the notification opens nothing.
        if (data["notificationId"].isNullOrEmpty().not()) {
            intent.putExtra(
                "NOTIFICATION_ID",
                Integer.parseInt(data["notificationId"]!!)
            )
            // Request code 0 and the same target activity make every such PendingIntent match.
            // FLAG_UPDATE_CURRENT then overwrites the extra, so older notifications open with the
            // newest id.
            pendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel again with the same id does not add
        // a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageName = "PACKAGE"
            val channel = NotificationChannel(
                packageName, "Notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "Client Channel"
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            notificationManager.createNotificationChannel(channel)
        }
        // The builder's channel id must equal the id of the channel created above.
        val packageName = "PACKAGE"
        val builder = NotificationCompat.Builder(
            this,
            packageName
        )
        builder.setAutoCancel(true) // Hủy tự động
            .setDefaults(Notification.DEFAULT_ALL) // Thêm âm thanh, rung, đèn
            .setWhen(System.currentTimeMillis()) // Tạo timestamp
            .setContentTitle(tittle) // Set title cho notification
            .setContentText(body) // Set body cho notification
            .setSmallIcon(R.mipmap.ic_launcher)
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent)
        }
        notificationManager.notify(Random().nextInt(), builder.build())
    }
}
