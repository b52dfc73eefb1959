/*
 * Drives the order-request screen through the flows a push can open: rejecting, accepting by
 * dragging the slider, acknowledging, and closing on its own when unanswered. The slide control is
 * also tested by itself. Each screen is launched with the backend's push data for order 104,
 * serialized as JSON under "AR". The outcome is read back from the in-memory backend as task
 * 1040's status and declined time. Within the first test the order of steps matters: a rejection
 * assigns no driver, so a second request for the same order can still be accepted.
 */
package com.ralsano.deliveryagent

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.google.gson.JsonParser
import com.ralsano.deliveryagent.designs.SlideView
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity
import com.ralsano.deliveryagent.ui.modules.tasks.AcceptRequestActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

class OrderRequestTest : AppHost() {
    /** The screen as the application opens it for a push: the payload as JSON under "AR". */
    private fun request(type: String) = launch(AcceptRequestActivity::class.java,
        Intent(app, AcceptRequestActivity::class.java).putExtra("AR", JSONObject(Backend.pushData(type, 104, PHONE) as Map<*, *>).toString()))

    /**
     * Waits for the screen to finish, then requires that the last activity it started is
     * HomeActivity. Both the reject button and the slider must therefore close the screen and
     * return home.
     */
    private fun AcceptRequestActivity.wentHome() {
        waitFor { isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
    }

    @Test
    fun orderRequestIsRejectedByButtonAndAcceptedBySlider() {
        signIn()
        val screen = request("AR")
        // The four labels are read in this order, so the expected list below must keep it.
        val shown = listOf(R.id.tvAddress, R.id.tvName, R.id.tvCash, R.id.tvTaskType).map { screen.view<TextView>(it).text.toString() }
        // The task count comes from the push's task_count, which is the number of tasks belonging
        // to order 104.
        assertEquals(listOf("Commercial Street, Bengaluru", "Sana Khan", "60.00", "Total Tasks : 2"), shown)
        // The date is not fixed from run to run, so the test only checks that it is shown.
        assertTrue(screen.view<TextView>(R.id.tvDate).text.isNotBlank())
        screen.view<View>(R.id.btnReject).performClick()
        screen.wentHome()
        // A rejection stamps declined_time on the order's tasks and leaves their status at "0".
        assertTrue(Backend.task(1040).has("declined_time"))
        assertEquals("0", status(1040))

        // A second push for the same order works because the rejection left the order without a
        // driver.
        val again = request("AR")
        again.view<SlideView>(R.id.acceptSlider).apply {
            // Press near the left edge, then move to the full width so the thumb reaches the end
            // of the track.
            touch(MotionEvent.ACTION_DOWN, 5f, 5f)
            touch(MotionEvent.ACTION_MOVE, width.toFloat(), 5f)
        }
        again.wentHome()
        // Accepting moves each task of the order from "0" to "1".
        assertEquals("1", status(1040))

        val ack = request("ACK")
        // An acknowledgement shows only the OK button; the reject and accept controls are hidden.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(R.id.btnOk, R.id.btnActions, R.id.llSliders).map { ack.view<View>(it).visibility })
        ack.view<View>(R.id.btnOk).performClick()
        // OK only closes the screen; unlike a reply, no return to home is checked here.
        assertTrue(ack.isFinishing)
    }

    @Test
    fun unansweredRequestClosesAfterTheDismissTime() {
        val user = JsonParser.parseString(Backend.signIn(PHONE)).asJsonObject
        // Sets a dismiss time of 2 in the saved user's client preferences before the screen reads
        // them.
        user["client_preference"].asJsonObject.addProperty("alert_dismiss_time", 2)
        app.prefsManager.save("user data", user.toString())
        val screen = request("AR")
        // The countdown bar's maximum equals the dismiss time.
        assertEquals(2, screen.view<SeekBar>(R.id.seekBar).max)
        assertFalse(screen.isFinishing)
        // The screen closes by itself without any touch. The status staying "0" shows that no
        // accept was sent.
        waitFor { screen.isFinishing }
        assertEquals("0", status(1040))
    }

    /** The slider reports once when the thumb reaches the end, springs back on release, and ignores touches while disabled. */
    @Test
    fun slideViewCompletesOnceAndSpringsBack() {
        val slider = SlideView(app)
        var completed = 0
        slider.setOnSlideCompleteListener(object : SlideView.OnSlideCompleteListener {
            override fun onSlideComplete(slideView: SlideView?) { completed++ }
        })
        // Measuring and laying out at 400 by 50 gives the view the size its drawing and touch
        // handling work from.
        slider.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY))
        slider.layout(0, 0, 400, 50)
        // Draws the slider into a throwaway canvas and keeps the x of the last circle drawn. The
        // result is -1 if no circle was drawn.
        fun thumbX(): Float {
            var x = -1f
            slider.draw(object : Canvas(Bitmap.createBitmap(400, 50, Bitmap.Config.ARGB_8888)) {
                override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { x = cx }
            })
            return x
        }

        slider.touch(MotionEvent.ACTION_DOWN, 10f, 25f)
        slider.touch(MotionEvent.ACTION_MOVE, 210f, 25f)
        assertEquals(0, completed)
        // The thumb rests at 25 and follows the finger. A 200-pixel drag from x=10 to x=210 puts
        // it at 25 + 200 = 225, short of the end, so nothing completes.
        assertEquals(225f, thumbX())
        slider.touch(MotionEvent.ACTION_UP, 210f, 25f)
        // Releasing before the end returns the thumb to its rest position.
        assertEquals(25f, thumbX())

        slider.touch(MotionEvent.ACTION_DOWN, 10f, 25f)
        slider.touch(MotionEvent.ACTION_MOVE, 390f, 25f)
        // A further move past the end after reaching it still leaves a single completion.
        slider.touch(MotionEvent.ACTION_MOVE, 420f, 25f)
        assertEquals(1, completed)
        slider.touch(MotionEvent.ACTION_UP, 420f, 25f)
        assertEquals(25f, thumbX())

        slider.setEnabledSlideView(false)
        slider.touch(MotionEvent.ACTION_DOWN, 10f, 25f)
        // While disabled, even a drag past the end adds no completion.
        slider.touch(MotionEvent.ACTION_MOVE, 420f, 25f)
        assertEquals(1, completed)
    }
}
