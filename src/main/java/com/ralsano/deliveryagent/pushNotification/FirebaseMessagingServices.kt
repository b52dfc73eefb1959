/*
 * Turns each incoming Firebase data message into one system notification, and the payload's type
 * field decides which screen a tap opens. onMessageReceived hands the whole message to
 * sendNotification. sendNotification converts the data map to JSON and picks AcceptRequestActivity
 * for type AR, passing the JSON as the AR extra, or SplashActivity for anything else. It then
 * makes sure channel 101 exists on Android O and later and posts the notification. The
 * notification id is fixed at 1 and the PendingIntent request code is 0, so each new message
 * replaces the previous notification and its tap intent.
 */
package com.ralsano.deliveryagent.pushNotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.ui.modules.splash.SplashActivity
import com.ralsano.deliveryagent.ui.modules.tasks.AcceptRequestActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.json.JSONObject

class FirebaseMessagingServices:FirebaseMessagingService() {
    private  val TAG="FirebaseMessagingServices"
    var clickAction:String?=null
    var bitmap: Bitmap?=null
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data=remoteMessage.data
        Log.e("Notification Data",data.toString())

        remoteMessage.data?.apply {
            sendNotification(null,remoteMessage)

        }
    }

    /**
     * The style step adds a big picture only when bitmap is non-null. The data message must carry
     * a data map, because the next line applies !! to it and throws otherwise.
     */
    private fun sendNotification(bitmap: Bitmap?, data: RemoteMessage?) {

        val jsonObject= JSONObject(data?.data!!)
        val notificationBuilder: NotificationCompat.Builder
        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent:Intent
        when {
            // optString returns an empty string when type is missing, so such messages take the
            // SplashActivity branch.
            jsonObject.optString("type")=="AR" -> {
                intent = Intent(this, AcceptRequestActivity::class.java)
                intent.putExtra("AR", jsonObject.toString())


            }
            else -> {
                intent = Intent(this, SplashActivity::class.java)
            }
        }
        // Every notification shares request code 0, so FLAG_UPDATE_CURRENT writes the newest
        // payload into the one PendingIntent; Android 12+ requires the mutability flag.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val channelId="101"
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26. Creating a channel whose id already exists leaves its
        // importance and sound unchanged, so these settings take effect only the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channelId, "Notification", NotificationManager.IMPORTANCE_MAX)
            notificationChannel.description = "News Notifications"
            notificationChannel.enableLights(true)
            notificationChannel.vibrationPattern = longArrayOf(0)
            notificationChannel.enableVibration(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_cross_big)
                .setContentTitle("Hello")
                .setAutoCancel(true)
                .setContentText("World")
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS)
                .setVibrate(longArrayOf(0))

        if (bitmap != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            bigPictureStyle.bigPicture(bitmap)
            notificationBuilder.setStyle(bigPictureStyle)
        }
        notificationBuilder.setWhen(System.currentTimeMillis())

        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)

        // Because the id is always 1, each newer notification overwrites the one already shown
        // instead of stacking beside it.
        notificationManager.notify(1, notificationBuilder.build())

    }

}
