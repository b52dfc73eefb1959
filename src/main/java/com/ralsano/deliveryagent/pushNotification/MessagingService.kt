/*
 * Receives Firebase data messages while a user is logged in and turns them into notifications.
 * When the app is in the foreground, it also rebroadcasts task requests inside the app. Dagger
 * fills the preferences and user repository in onCreate. onMessageReceived converts the data map
 * to JSON and ignores the message if nobody is logged in. In the foreground, types AR and ACK
 * first go out as a TASK_REQUEST local broadcast before the notification is posted.
 * sendNotification builds a back stack of HomeActivity plus a target screen chosen by type, and
 * posts under a per-call id on the Acme Courier channel.
 */
package com.ralsano.deliveryagent.pushNotification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.repos.UserRepository
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity
import com.ralsano.deliveryagent.ui.modules.splash.SplashActivity
import com.ralsano.deliveryagent.ui.modules.tasks.AcceptRequestActivity
import com.ralsano.deliveryagent.utils.PrefsManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import java.util.Calendar
import java.util.HashMap

import javax.inject.Inject

import org.json.JSONObject

@Suppress("DEPRECATION")
@SuppressLint("Registered")
class MessagingService : FirebaseMessagingService() {
    @Inject lateinit var prefsManager: PrefsManager

    @Inject lateinit var userRepository: UserRepository

    private val channelId = "Acme Courier"

    /**
     * Injection runs before super.onCreate, so the lateinit fields are set before
     * onMessageReceived reads them.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("fcmToken", token)
        val body = HashMap<String, String>()
        body["fcm_id"] = token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("remoteMessage", remoteMessage.data.toString())


        val jsonObject = JSONObject(remoteMessage.data)

        if (userRepository.isUserLoggedIn()) {


            // The flag defaults to true, so if the preference was never written the app counts as
            // being in the background and only a notification is posted.
            if (prefsManager.getBoolean("IS_APP_IN_BACKGROUND", true)) {
                sendNotification(jsonObject)
            } else {
                // Kotlin's or on Booleans evaluates both sides. A trimmed type of AR or ACK sends
                // the broadcast, with the JSON under the AR extra, and a notification is still
                // posted afterwards.
                if ((jsonObject.optString("type").trim() == "AR") or (jsonObject.optString("type").trim() == "ACK")) {
                    val intent = Intent("TASK_REQUEST")
                    intent.putExtra("AR", jsonObject.toString())
                    LocalBroadcastManager.getInstance(this@MessagingService).sendBroadcast(intent)
                    sendNotification(jsonObject)
                } else {
                    sendNotification(jsonObject)
                }
            }


        }

    }

    private fun sendNotification(notificationData: JSONObject) {
        userRepository.isNewNotification.postValue(true)
        val calendar = Calendar.getInstance()
        // toInt keeps only the low 32 bits of the epoch milliseconds, so the id can be negative.
        // Calls made in different milliseconds usually get different ids, so their notifications
        // stack instead of replacing each other.
        val id: Int = calendar.timeInMillis.toInt()
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addParentStack(HomeActivity::class.java)
        val resultIntent = Intent(this, HomeActivity::class.java)
        Log.e("Notification", "Parent added")

        // Only AR opens AcceptRequestActivity with the JSON as its AR extra. ACK and every other
        // type open SplashActivity, which sits above HomeActivity in the back stack.
        val intent = when {
            notificationData.optString("type").trim() == "AR" -> Intent(this, AcceptRequestActivity::class.java).putExtra("AR",notificationData.toString())
            else -> Intent(this, SplashActivity::class.java)
        }
        wakeDevice()
        stackBuilder.addNextIntent(resultIntent)
        stackBuilder.addNextIntent(intent)

        resultIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // Setting a fresh action on each call keeps this intent from comparing equal to intents
        // built by earlier calls.
        resultIntent.action = System.currentTimeMillis().toString()

        // FLAG_UPDATE_CURRENT writes the newest payload into the extras if a PendingIntent with
        // this id already exists; Android 12+ requires the mutability flag for this target SDK.
        val resultPendingIntent = stackBuilder.getPendingIntent(id, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        // Points to the bundled raw alert sound through an android.resource URI; both the builder
        // and the channel play this sound.
        val soundUri =
            Uri.parse("android.resource://" + packageName + "/" + R.raw.alert)
        val alarmSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // setTimeoutAfter turns alert_dismiss_time from seconds into milliseconds, so 30 becomes
        // 30000 ms, after which the notification is removed. The user, its client_preference and
        // that value must all be non-null, or the !! chain throws.
        val builder = NotificationCompat.Builder(this, channelId)
                .setContentTitle(notificationData.optString("title"))
                .setContentText(notificationData.optString("body"))
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setTimeoutAfter((userRepository.getUser()!!.client_preference!!.alert_dismiss_time!! * 1000).toLong())
                .setVibrate(longArrayOf(0, 500, 1000))
                .setContentIntent(resultPendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.color = ContextCompat.getColor(this, R.color.colorAccent)

        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher)
        }

        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // From API 26 the channel supplies the sound and importance, and it keeps the values from
        // its first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val notificationChannel = NotificationChannel(channelId, getText(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setSound(
                soundUri,
                AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
            )
            notificationChannel.lightColor = Color.GRAY
            notificationChannel.enableLights(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(id, builder.build())
    }

    private fun wakeDevice() {
    }

    companion object {
        val mHandler = Handler()
    }
}
