/*
 * Walks a task through SingleTaskActivity as an agent would: pressing the start button to start,
 * arrive and move on to completion, using the contact buttons, failing with a chosen reason, and a
 * start that fails because the backend is down. The top-level helpers build a task intent from the
 * backend's task JSON, read a task's stored status, dispatch single-point touches and find views.
 * status and touch are also used by the other test classes in the package. Each step is checked
 * both on the button's label and in the backend's status, where 2 is started, 3 arrived and 5
 * failed. The failure flow crosses two screens: the screen started for a result is launched by
 * hand, and its result is fed back.
 */
package com.ralsano.deliveryagent

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralsano.deliveryagent.data.models.tasks.Task
import com.ralsano.deliveryagent.ui.modules.tasks.CompleteTaskActivity
import com.ralsano.deliveryagent.ui.modules.tasks.FailureTaskActivity
import com.ralsano.deliveryagent.ui.modules.tasks.SingleTaskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** A task screen's intent as HomeFragment builds it: the listed task as JSON under "extra_task". */
fun AppHost.taskIntent(screen: Class<*>, taskId: Int): Intent = Intent(app, screen)
    .putExtra("extra_task", Gson().toJson(Gson().fromJson(Backend.task(taskId), Task::class.java)))

/**
 * Reads the status straight from backend memory as a string, so it is compared with "2", not 2.
 */
fun status(taskId: Int): String = Backend.task(taskId)["task_status"].asString

/** A finger on [view] at (x, y). */
fun View.touch(action: Int, x: Float = 5f, y: Float = 5f) {
    val now = SystemClock.uptimeMillis()
    // Down time and event time are the same instant and the meta state is 0. Each call sends one
    // action by itself, so a press without a release is possible.
    dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
}

fun <T : View> Activity.view(id: Int): T = findViewById(id)

class TaskWorkTest : AppHost() {
    @Test
    fun holdArriveAndTapOnToComplete() {
        signIn()
        val screen = launch(SingleTaskActivity::class.java, taskIntent(SingleTaskActivity::class.java, 1010))
        val start = screen.view<TextView>(R.id.btnStart)
        // Only a press, with no release. The label is awaited because it changes after the press
        // rather than at once.
        start.touch(MotionEvent.ACTION_DOWN)
        waitFor { start.text == "Arrived" }
        assertEquals("2", status(1010))

        screen.view<View>(R.id.btnCall).performClick()
        val call = shadowOf(screen).nextStartedActivity
        // Call and message both target the customer's number, as dial and SMS-to intents.
        assertEquals(Intent.ACTION_DIAL to "tel:+919800000012", call.action to call.dataString)
        screen.view<View>(R.id.btnMessage).performClick()
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO to "smsto:+919800000012", sms.action to sms.dataString)
        screen.view<View>(R.id.btnFullView).performClick()
        // The map link is built from the task's latitude and longitude as the destination.
        assertEquals("http://maps.google.com/maps?daddr=12.9784,77.6408", shadowOf(screen).nextStartedActivity.dataString)

        start.touch(MotionEvent.ACTION_DOWN)
        waitFor { start.text == "Tap To Complete" }
        assertEquals("3", status(1010))
        screen.onBackPressed()
        // Going back returns RESULT_OK with the updated task as JSON under "DATA", already at
        // status "3".
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val back = Gson().fromJson(shadowOf(screen).resultIntent.getStringExtra("DATA"), Task::class.java)
        assertEquals(1010 to "3", back.id to back.task_status)

        // Opened again from the refreshed list, the arrived task goes on to the completion screen.
        val again = launch(SingleTaskActivity::class.java, taskIntent(SingleTaskActivity::class.java, 1010))
        // A task already at status "3" opens with the completion label.
        again.view<TextView>(R.id.btnStart).also { assertEquals("Tap To Complete", it.text) }
            .touch(MotionEvent.ACTION_DOWN)
        val complete = shadowOf(again).nextStartedActivity
        assertEquals(CompleteTaskActivity::class.java.name, complete.component!!.className)
        assertEquals(1010, Gson().fromJson(complete.getStringExtra("extra_task"), Task::class.java).id)
        // The press hands the task to the completion screen and closes this one.
        assertTrue(again.isFinishing)
    }

    /** A task without an order, or whose order has no customer, still opens, its name shown as N/A. */
    @Test
    fun taskWithoutOrderOrCustomerOpens() {
        signIn()
        val task = Backend.task(1010)
        // The list is built before the loop changes task. Its second entry is therefore the
        // original order with its customer removed, and the first turns "order" into a JSON null.
        for (order in listOf(null, task["order"].asJsonObject.apply { remove("customer") })) {
            task.add("order", order)
            // The intent is built from the edited JSON, because taskIntent would reload the
            // unedited task from the backend.
            val screen = launch(SingleTaskActivity::class.java, Intent(app, SingleTaskActivity::class.java).putExtra("extra_task", task.toString()))
            assertEquals("N/A", screen.view<TextView>(R.id.tvName).text.toString())
        }
    }

    /** A full bar whose start request failed goes no further than the start. */
    @Test
    fun failedStartDoesNotOpenCompletion() {
        signIn()
        val screen = launch(SingleTaskActivity::class.java, taskIntent(SingleTaskActivity::class.java, 1010))
        // With the server stopped, the start request cannot succeed.
        Backend.stop()
        val start = screen.view<TextView>(R.id.btnStart)
        start.touch(MotionEvent.ACTION_DOWN)
        waitForAlert()
        // A second press after the failed start must neither open the completion screen nor close
        // this one.
        start.touch(MotionEvent.ACTION_DOWN)
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun failedTaskSendsTheChosenReason() {
        signIn()
        val screen = launch(SingleTaskActivity::class.java, taskIntent(SingleTaskActivity::class.java, 1020))
        val start = screen.view<TextView>(R.id.btnStart)
        start.touch(MotionEvent.ACTION_DOWN)
        waitFor { start.text == "Arrived" }
        screen.view<View>(R.id.btnFailure).performClick()
        // The failure screen is started for a result, so the reason comes back through the result
        // delivered below.
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(FailureTaskActivity::class.java.name, asked.intent.component!!.className)

        val failure = launch(FailureTaskActivity::class.java, asked.intent)
        val list = failure.view<RecyclerView>(R.id.listReasons)
        val reasons = app.resources.getStringArray(R.array.reasons)
        // One row for each string in the reasons array.
        assertEquals(reasons.size, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cardLayout).performClick()
        waitFor { true }
        failure.view<View>(R.id.btnSubmit).performClick()
        val reason = shadowOf(failure).resultIntent
        // The chosen reason is returned under "editTextValue".
        assertEquals(reasons[1], reason.getStringExtra("editTextValue"))
        assertTrue(failure.isFinishing)

        // Feeds the failure screen's result back to the task screen, which then sends the failure.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, reason)
        waitFor { status(1020) == "5" }
        // The reason is stored as the task's note.
        assertEquals(reasons[1], Backend.task(1020)["note"].asString)
        waitFor { screen.isFinishing }
        assertEquals(1020, Gson().fromJson(shadowOf(screen).resultIntent.getStringExtra("DATA"), Task::class.java).id)
    }
}
