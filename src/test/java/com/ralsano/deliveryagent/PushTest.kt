/*
 * Checks how incoming order-request pushes and geofence transitions reach the agent: as a
 * notification, as a screen started directly, or not at all. push builds the backend's data map,
 * copies each entry into a start intent as a string extra, and runs it through a freshly created
 * messaging service. Both of the app's messaging services are covered. Whether a screen opens
 * depends on sign-in and on the process lifecycle, which the first test moves by hand between
 * resumed and paused. The geofence test broadcasts to the receiver through a mutable
 * PendingIntent, filling in the extras a transition carries.
 */
package com.ralsano.deliveryagent

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.location.Geofence
import com.ralsano.deliveryagent.pushNotification.FirebaseMessagingServices
import com.ralsano.deliveryagent.pushNotification.MessagingService
import com.ralsano.deliveryagent.recievers.GeofenceBroadcastReceiver
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity
import com.ralsano.deliveryagent.ui.modules.tasks.AcceptRequestActivity
import com.ralsano.deliveryagent.ui.modules.tasks.FailureTaskActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

class PushTest : AppHost() {
    /**
     * Read through the shadow on every access, so it always reflects the notifications posted so
     * far.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** Delivers an order-request push to a messaging service, the app's own unless told. */
    private fun push(type: String, order: Int = 104, service: Class<out Service> = MessagingService::class.java) {
        val data = Backend.pushData(type, order, PHONE)
        // A new service is created for each push, so no state carries over inside the service
        // between calls.
        Robolectric.buildService(service, Intent().apply { data.forEach { (k, v) -> putExtra(k, v) } })
            .create().startCommand(0, 1)
        waitFor { true }
    }

    @Test
    fun pushNotifiesASignedInAgentAndOpensTheRequestInFront() {
        // Before sign-in, a push produces neither a notification nor a screen.
        push("AR")
        assertTrue(notifications.isEmpty())
        assertNull(shadowOf(app).nextStartedActivity)

        signIn()
        // A screen is launched so the next push arrives while one is open.
        launch(FailureTaskActivity::class.java)
        // Robolectric keeps the process lifecycle from earlier tests; set it as a phone's is with a screen in front.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        push("AR")
        val opened = nextScreen()
        assertEquals(AcceptRequestActivity::class.java.name, opened.component!!.className)
        // The order id travels inside the JSON string under "AR", not as a separate extra.
        assertEquals(104, JSONObject(opened.getStringExtra("AR")!!).getInt("order_id"))
        // single() requires exactly one notification. In front, the app therefore both opens the
        // screen and notifies.
        val shown = notifications.single()
        assertEquals("New order request", shown.extras.getString(Notification.EXTRA_TITLE))
        // Android 12+ rejects a PendingIntent without a mutability flag for apps targeting it (34 here).
        assertTrue(shadowOf(shown.contentIntent).isImmutable)
        // The last intent saved in the PendingIntent is the one a tap would start.
        val target = shadowOf(shown.contentIntent).savedIntents.last()
        assertEquals(AcceptRequestActivity::class.java.name, target.component!!.className)

        // Sent to the background, the app only notifies.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        // Clears the earlier notification so single() below sees only the one from the next push.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        push("AR")
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("New order request", notifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    /** The other messaging service shares one notification: a tap opens the newest order request. */
    @Test
    fun firebaseServicesNotificationOpensTheNewestRequest() {
        push("AR", 104, FirebaseMessagingServices::class.java)
        // The second push, for order 101, replaces the first. That is why a single notification
        // remains and its tap carries 101.
        push("AR", 101, FirebaseMessagingServices::class.java)
        val tap = notifications.single().contentIntent
        assertTrue(shadowOf(tap).isImmutable)
        assertEquals(AcceptRequestActivity::class.java.name, shadowOf(tap).savedIntent.component!!.className)
        assertEquals(101, JSONObject(shadowOf(tap).savedIntent.getStringExtra("AR")!!).getInt("order_id"))
    }

    /** A transition intent as play services fills it in: the transition and the marshalled fences. */
    @Test
    fun geofenceTransitionsAlertTheAgent() {
        val fence = Geofence.Builder().setRequestId("task-1010").setCircularRegion(12.9784, 77.6408, 200f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        // Writes the fence into a Parcel and keeps the raw bytes, the form in which the geofence
        // list extra carries fences.
        val bytes = Parcel.obtain().run { (fence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        // FLAG_MUTABLE is needed because send() fills in extras. An immutable PendingIntent
        // ignores the fill-in intent, and the receiver would see no transition.
        val receiver = PendingIntent.getBroadcast(app, 0, Intent(app, GeofenceBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        fun deliver(fill: Intent) = receiver.send(app, 0, fill).also { waitFor { true } }

        // An error code without a transition must produce no notification.
        deliver(Intent().putExtra("gms_error_code", 1000))
        assertTrue(notifications.isEmpty())
        for ((transition, name) in listOf(Geofence.GEOFENCE_TRANSITION_ENTER to "ENTER",
                Geofence.GEOFENCE_TRANSITION_DWELL to "DWELL", Geofence.GEOFENCE_TRANSITION_EXIT to "EXIT")) {
            deliver(Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(bytes)))
            // Each transition also shows a toast named after it.
            assertEquals("GEOFENCE_TRANSITION_$name", ShadowToast.getTextOfLatestToast())
        }
        // One notification per transition. The titles are sorted so the check does not depend on
        // the order the manager lists them in.
        assertEquals(listOf("DWELL", "ENTER", "EXIT").map { "GEOFENCE_TRANSITION_$it" },
            notifications.map { it.extras.getString(Notification.EXTRA_TITLE) }.sortedBy { it })
        notifications.forEach {
            assertEquals(Notification.PRIORITY_HIGH, it.priority)
            assertEquals(HomeActivity::class.java.name, shadowOf(it.contentIntent).savedIntent.component!!.className)
        }
    }
}
