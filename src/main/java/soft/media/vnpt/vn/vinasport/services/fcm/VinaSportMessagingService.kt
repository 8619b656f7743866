/*
 * Turns each received Firebase push into a system notification that opens MainActivity.
 * onMessageReceived first binds the message's data map to a NotifyPushItem through a Gson JSON
 * tree. It takes title and body from the notification payload, or else from the same data keys. It
 * then wraps the item in an intent and a PendingIntent keyed by the notification id, makes sure
 * the channel exists, and posts the notification under that id.
 */
package soft.media.vnpt.vn.vinasport.services.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import soft.media.vnpt.vn.vinasport.R
import soft.media.vnpt.vn.vinasport.ui.main.MainActivity
import soft.media.vnpt.vn.vinsport.entities.NotifyPushItem
import soft.media.vnpt.vn.vinsport.facilities.Constant

/**
 * Shows each received push; its tap opens MainActivity with the data as a NotifyPushItem under
 * Constant.SHARING_NOTIFY, which BaseFragment.onResume opens as the article.
 */
class VinaSportMessagingService : FirebaseMessagingService() {

    companion object {
        const val CHANNEL_ID = "vinasport_notify"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val gson = Gson()
        // toJsonTree turns the string map into a JSON object whose keys Gson matches to
        // NotifyPushItem fields by serialized name; keys the class lacks are ignored and absent
        // ones leave the field at its default.
        val notifyItem = gson.fromJson(gson.toJsonTree(remoteMessage.data), NotifyPushItem::class.java)
        val title = remoteMessage.notification?.title ?: remoteMessage.data["title"]
        val body = remoteMessage.notification?.body ?: remoteMessage.data["body"]

        val intent = Intent(this, MainActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, a running MainActivity has the activities above it
            // closed and gets this intent through onNewIntent instead of being created again.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra(Constant.SHARING_NOTIFY, notifyItem)
        }
        // From Android 12 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added there; UPDATE_CURRENT replaces the extras of an existing intent with the same
        // request code.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The id is both the request code and the notification id, so pushes with distinct ids
        // keep separate extras, while a repeated id replaces the earlier notification; toInt keeps
        // only the low 32 bits of the time.
        val notificationId = notifyItem.notificationId ?: System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(this, notificationId, intent, flags)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8 (O); creating one that already exists does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notify_item)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        notificationManager.notify(notificationId, notification)
    }
}
