/*
 * Checks the date and time-status helpers, the task row binding built on them, and the route
 * polyline decoder. Before each test, inIndia sets the default zone to Asia/Kolkata and the locale
 * to US, and restoreZone puts the saved defaults back. The expected "08:00 PM" strings depend on
 * that setup. inMinutes writes instants near now in the server's UTC pattern, so minute
 * differences can be checked with about one minute of slack.
 */
package com.ralsano.deliveryagent

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.ralsano.deliveryagent.data.models.tasks.Task
import com.ralsano.deliveryagent.ui.adapters.TaskAdapter
import com.ralsano.deliveryagent.ui.modules.home.HistoryActivity
import com.ralsano.deliveryagent.utils.RouteDecode
import com.ralsano.deliveryagent.utils.doTimeStatusWork
import com.ralsano.deliveryagent.utils.getLocalToUTCDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The rules under the task list and map: server times, time-status rows and route lines. */
class HomeRulesTest : AppHost() {
    /**
     * Captured when the test instance is built, before inIndia changes the defaults, so
     * restoreZone can put the originals back for later tests.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()
    /**
     * Pinned to UTC rather than the default zone, so the strings it writes name the true instant
     * while the default is Kolkata.
     */
    private val server = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    @Before
    fun inIndia() {
        // Kolkata is UTC+5:30, so 14:30 UTC shows as 08:00 PM local. Locale.US keeps "Mar" and
        // "PM" in English.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        Locale.setDefault(Locale.US)
    }

    @After
    fun restoreZone() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    /**
     * Formats now plus the given minutes as a server string. For example, 90 gives the UTC time an
     * hour and a half ahead, with milliseconds dropped.
     */
    private fun inMinutes(minutes: Long) = server.format(Date(System.currentTimeMillis() + minutes * 60000))

    @Test
    fun serverTimesAreReadAsUtc() {
        // 14:30 UTC plus 5:30 is 20:00, shown as "05 Mar,2024 08:00 PM".
        assertEquals("05 Mar,2024 08:00 PM", "2024-03-05 14:30:00".getLocalToUTCDate())
        // A null input and a string not in the server pattern both give the zero placeholder
        // instead of throwing.
        assertEquals("00-00-0000 00:00", null.getLocalToUTCDate())
        assertEquals("00-00-0000 00:00", "05/03/2024".getLocalToUTCDate())

        // The range allows a minute to be lost to the dropped milliseconds and to time passing
        // before the call.
        assertTrue(doTimeStatusWork(inMinutes(90)) in 89..90)
        // Past times give negative minutes; -31 allows the same one-minute slack.
        assertTrue(doTimeStatusWork(inMinutes(-30)) in -31..-30)
        // The expected minutes come from the instant parsed as UTC. A result read as Kolkata time
        // would be 330 minutes off and fail the ±1 check.
        val noon = (Instant.parse("2030-01-01T12:30:00Z").toEpochMilli() - System.currentTimeMillis()) / 60000
        assertTrue(doTimeStatusWork("2030-01-01 12:30:00") - noon in -1..1)
    }

    @Test
    fun rowsAreRedWhenDueOrangeWithinTwentyMinutesElseGreen() {
        val screen = launch(HistoryActivity::class.java)
        // -5 is overdue (red), 10 is within twenty minutes (orange) and 60 is beyond that (green).
        val times = listOf(-5L, 10L, 60L)
        val tasks = times.map {
            // Only order_time differs between the three tasks; assigned_time is the same for all.
            Gson().fromJson("""{"id":1,"colorId":0,"assigned_time":"2024-03-05 14:30:00","tasktype":{"name":"Drop"},
                "location":{"address":"MG Road"},"order":{"order_time":"${inMinutes(it)}","customer":{"name":"Asha"}}}""", Task::class.java)
        }
        // The final false is the non-history mode, the same flag the next test loops over.
        val adapter = TaskAdapter(screen, tasks, screen, null, false)
        val colours = listOf(R.color.red, R.color.orange, R.color.green).map {
            // The icon's colour filter is compared by equals, so a row passes only if it is tinted
            // with SRC_IN and the exact resource colour.
            PorterDuffColorFilter(ContextCompat.getColor(screen, it), PorterDuff.Mode.SRC_IN)
        }
        for (i in times.indices) {
            // A fresh holder for each row, so one row's tint cannot carry over into the next
            // check.
            val holder = adapter.onCreateViewHolder(FrameLayout(screen), 0)
            adapter.onBindViewHolder(holder, i)
            assertEquals("row $i", colours[i], holder.itemView.findViewById<ImageView>(R.id.ivTimeStatus).colorFilter)
            // Every row shows assigned_time converted to local time, not its own order_time.
            assertEquals("05 Mar,2024 08:00 PM", holder.itemView.findViewById<TextView>(R.id.tvDate).text.toString())
        }
    }

    /** Tasks without an order or customer bind in the list and the history; a reused row shows its next task's time. */
    @Test
    fun rowsBindTasksWithoutOrderAndReuseTheTimeRow() {
        val screen = launch(HistoryActivity::class.java)
        // Has no assigned_time, order or customer.
        val bare = Gson().fromJson("""{"id":2,"colorId":0,"tasktype":{"name":"Pickup"},"location":{"address":"MG Road"}}""", Task::class.java)
        val timed = Gson().fromJson("""{"id":1,"colorId":0,"assigned_time":"2024-03-05 14:30:00","tasktype":{"name":"Drop"},
            "location":{"address":"MG Road"},"order":{"order_time":"${inMinutes(60)}"}}""", Task::class.java)
        for (history in listOf(false, true)) {
            val adapter = TaskAdapter(screen, listOf(bare, timed), screen, null, history)
            // One holder bound to bare and then to timed, as a recycled row would be.
            val row = adapter.onCreateViewHolder(FrameLayout(screen), 0)
            for (i in 0..1) {
                adapter.onBindViewHolder(row, i)
                // A task with no customer shows "N/A" in either mode.
                assertEquals("N/A", row.itemView.findViewById<TextView>(R.id.tvName).text.toString())
            }
            // The time row is visible after timed, even though bare was bound to this holder
            // first.
            assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.rLTime).visibility)
            if (!history) assertEquals("05 Mar,2024 08:00 PM", row.itemView.findViewById<TextView>(R.id.tvDate).text.toString())
        }
    }

    @Test
    fun routeDecodesGooglesExamplePolyline() {
        // The three points of the widely used encoded-polyline example, decoded at five decimal
        // places.
        assertEquals(listOf(LatLng(38.5, -120.2), LatLng(40.7, -120.95), LatLng(43.252, -126.453)),
            RouteDecode.decodePoly("_p~iF~ps|U_ulLnnqC_mqNvxq`@"))
    }
}
