/*
 * Drives the home screen under Robolectric against the stub Backend: the duty switch, drawer and
 * logout, the task list and map pages, profile, history and location reports. signInOnDuty saves a
 * signed-in user with is_available forced to 1. openHome returns only after the first task loads
 * settle, because the list and map pages both load into one task list. showsRows then waits for
 * the refresh to end and for an expected row count. Later steps change tasks through the
 * fragment's view model or the backend, and wait for the next load to show in the views.
 */
package com.ralsano.deliveryagent

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.services.GoogleService
import com.ralsano.deliveryagent.ui.adapters.HomeViewPagerAdapter
import com.ralsano.deliveryagent.ui.modules.home.HistoryActivity
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity
import com.ralsano.deliveryagent.ui.modules.home.HomeFragment
import com.ralsano.deliveryagent.ui.modules.home.MapViewFragment
import com.ralsano.deliveryagent.ui.modules.profile.ProfileFragment
import com.ralsano.deliveryagent.ui.modules.splash.SplashActivity
import com.ralsano.deliveryagent.ui.modules.tasks.SingleTaskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend

/** Signs the seed agent in with the saved user on duty, as the duty switch leaves it. */
private fun AppHost.signInOnDuty(edit: (String) -> String = { it }) {
    // The backend's sign-in reply is edited as text first, which lets a test seed a different
    // name.
    val user = JsonParser.parseString(edit(Backend.signIn(AppHost.PHONE))).asJsonObject
    user.addProperty("is_available", 1)
    // Saved under "user data", the same key the OTP test reads the signed-in user from.
    app.prefsManager.save("user data", user.toString())
}

private fun HomeActivity.list() = homeFragment().requireView()
private fun HomeActivity.homeFragment() = supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
private fun View.rows() = findViewById<RecyclerView>(R.id.listTasks)
private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
/**
 * A tapped row passes its task as JSON under "extra_task"; only the id is read.
 */
private fun taskOf(intent: Intent) = JsonParser.parseString(intent.getStringExtra("extra_task")).asJsonObject["id"].asInt

/**
 * Opens Home once the first task loads of its pages (the list's and the map's, which share one
 * list of tasks) are all answered, so that a tab's load is the last to land.
 */
private fun AppHost.openHome(): ActivityController<HomeActivity> {
    // The activity is only created here, so the observer can be attached before start and resume
    // begin loading.
    val controller = Robolectric.buildActivity(HomeActivity::class.java).create()
    var open = 0
    var answered = 0
    // Page 0 of the pager is the list's HomeFragment; its view model's tasks are watched.
    val list = (controller.get().binding.viewPager.adapter as HomeViewPagerAdapter).getItem(0) as HomeFragment
    // Counts loads in flight. LOADING opens one, and any other status closes one and counts an
    // answer. If list and map both start, open reaches 2; when both finish, open is 0 and answered
    // is 2.
    list.viewModel!!.tasks.observeForever { if (it.status == Status.LOADING) open++ else { open--; answered++ } }
    controller.start().postCreate(null).resume().visible()
    // answered > 0 stops the wait from passing before any load has begun, when open is also 0.
    waitFor { answered > 0 && open == 0 }
    return controller
}

private fun HomeActivity.map() = supportFragmentManager.fragments.first { it is MapViewFragment }.requireView()

/** Loads settled: the list is not refreshing and shows [rows] rows. */
private fun AppHost.showsRows(home: HomeActivity, rows: Int) = waitFor {
    val list = home.list()
    // A missing adapter gives a null count, which never equals rows.
    !list.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing && list.rows().adapter?.itemCount == rows
}

/** Jobs 7–11 and 19: the home screen, its list, map and profile pages, the history and the position reports. */
class HomeTest : AppHost() {
    @Test
    fun dutySwitchDrawerAndLogout() {
        signIn()
        val home = launch(HomeActivity::class.java)
        val binding = home.binding
        // The signed-in user starts off duty.
        assertFalse(binding.dutySwitch.isChecked)

        binding.dutySwitch.isChecked = true
        // Waits on the saved user, then checks that the backend holds the stored push token and
        // the new availability.
        waitFor { app.userRepository.getUser()?.is_available() == 1 }
        val token = app.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE).getString("token", null)
        assertEquals(token, Backend.agent(PHONE)["device_token"].asString)
        assertEquals(1, Backend.agent(PHONE)["is_available"].asInt)
        assertTrue(binding.dutySwitch.isChecked)

        binding.dutySwitch.isChecked = false
        waitFor { app.userRepository.getUser()?.is_available() == 0 }
        assertEquals(0, Backend.agent(PHONE)["is_available"].asInt)

        // The map button toggles the pager between page 1 and page 0.
        binding.mapView.performClick()
        assertEquals(1, binding.viewPager.currentItem)
        binding.mapView.performClick()
        assertEquals(0, binding.viewPager.currentItem)

        binding.btnNav.performClick()
        // Profile is page 2, and its title replaces the bar title.
        binding.llProfile.performClick()
        assertEquals(2, binding.viewPager.currentItem)
        assertEquals(home.getString(R.string.profile), binding.tvTitle.text.toString())
        binding.llTask.performClick()
        assertEquals(HistoryActivity::class.java.name, nextScreen().component!!.className)

        // Confirming logout opens Splash, clears the saved user and finishes Home.
        binding.llLogout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(SplashActivity::class.java.name, nextScreen().component!!.className)
        assertNull(app.userRepository.getUser())
        assertTrue(home.isFinishing)
    }

    @Test
    fun taskListTodayAllRefreshAndTap() {
        signInOnDuty()
        val home = openHome().get()
        // The stub has three tasks for today and five in all.
        showsRows(home, 3)
        home.list().findViewById<View>(R.id.allTasks).performClick()
        showsRows(home, 5)
        home.list().findViewById<View>(R.id.todayTasks).performClick()
        showsRows(home, 3)

        val rows = home.list().rows()
        // Measured and laid out by hand so the RecyclerView creates child views to click.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        // Drops earlier starts, so nextScreen returns the activity the tap starts.
        shadowOf(app).clearNextStartedActivities()
        rows.getChildAt(0).findViewById<View>(R.id.cardLayout).performClick()
        val task = nextScreen()
        assertEquals(SingleTaskActivity::class.java.name, task.component!!.className)
        assertEquals(1010, taskOf(task))

        // Today's tasks finished elsewhere: a pull to refresh shows the no-tasks info.
        val model = home.homeFragment().viewModel!!
        // Each task is marked status 4 through the view model, and the loop waits for the backend
        // before the next.
        for (id in listOf(1010, 1011, 1020)) {
            model.updateTaskStatus(hashMapOf("task_id" to id, "task_status" to 4))
            waitFor { Backend.task(id)["task_status"].asString == "4" }
        }
        // With no open task left, the reload shows the no-tasks info and hides the list.
        home.homeFragment().onRefresh()
        waitFor { home.list().text(R.id.titleInfo) == home.getString(R.string.no_tasks) }
        assertEquals(View.GONE, home.list().rows().visibility)

        // Going off duty replaces that info with the off-duty message.
        home.binding.dutySwitch.isChecked = false
        waitFor { home.list().text(R.id.titleInfo) == home.getString(R.string.off_duty) }
        assertEquals(View.VISIBLE, home.list().findViewById<View>(R.id.infoLayout).visibility)
    }

    /** A load that fails ends the refresh, so the list's tasks open again. */
    @Test
    fun failedLoadEndsTheRefresh() {
        signInOnDuty()
        val home = openHome().get()
        showsRows(home, 3)
        // With the backend stopped, the refresh fails and raises an alert.
        Backend.stop()
        home.homeFragment().onRefresh()
        waitForAlert()
        // Rows from the earlier load remain and still open their task.
        assertFalse(home.list().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing)
        val rows = home.list().rows()
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        shadowOf(app).clearNextStartedActivities()
        rows.getChildAt(0).findViewById<View>(R.id.cardLayout).performClick()
        assertEquals(SingleTaskActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun mapMarksTasksFitsCameraAndOpensEnabledOnes() {
        // Granted so the map's my-location layer can be enabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        signInOnDuty()
        val home = openHome().get()
        // MapFragment is a framework fragment, so it is found through the platform
        // fragmentManager, not supportFragmentManager.
        var map: GoogleMap? = null
        (home.fragmentManager.findFragmentById(R.id.mapFrag2) as MapFragment).getMapAsync { map = it }
        val pickup = LatLng(12.9784, 77.6408); val drop = LatLng(12.9698, 77.75); val visit = LatLng(13.0358, 77.597)
        waitFor { map != null && map!!.markers.size == 3 && map!!.cameraBounds != null }
        val markers = map!!.markers
        assertEquals(setOf(pickup, drop, visit), markers.map { it.position }.toSet())
        // Pickup and visit share one pin image, and drop has another. Tapping drop starts nothing,
        // while tapping pickup opens task 1010.
        val pin = markers.first { it.position == pickup }.icon.bitmap
        assertTrue(pin.sameAs(markers.first { it.position == visit }.icon.bitmap))
        assertFalse(pin.sameAs(markers.first { it.position == drop }.icon.bitmap))
        // The bounds are the extremes of the three pins: south 12.9698 and east 77.75 from drop,
        // north 13.0358 and west 77.597 from visit.
        assertEquals(LatLng(12.9698, 77.597), map!!.cameraBounds.southwest)
        assertEquals(LatLng(13.0358, 77.75), map!!.cameraBounds.northeast)
        assertTrue(map!!.isMyLocationEnabled)

        map!!.tapMarker(markers.first { it.position == drop })
        assertNull(shadowOf(app).nextStartedActivity)
        map!!.tapMarker(markers.first { it.position == pickup })
        val task = nextScreen()
        assertEquals(SingleTaskActivity::class.java.name, task.component!!.className)
        assertEquals(1010, taskOf(task))

        // The map's own tabs: all tasks, then today's again, each load replacing the pins.
        home.map().findViewById<View>(R.id.allTasks).performClick()
        waitFor { map!!.markers.size == 5 }
        home.map().findViewById<View>(R.id.todayTasks).performClick()
        waitFor { map!!.markers.size == 3 }
        // Today's tasks finished elsewhere: the next load hides the map behind the no-tasks info.
        for (id in listOf(1010, 1011, 1020)) home.homeFragment().viewModel!!.updateTaskStatus(hashMapOf("task_id" to id, "task_status" to 4))
        waitFor { listOf(1010, 1011, 1020).all { Backend.task(it)["task_status"].asString == "4" } }
        home.map().findViewById<View>(R.id.todayTasks).performClick()
        // The map page shows the info layout and hides mapView once today's load is empty.
        waitFor { home.map().findViewById<View>(R.id.infoLayout).visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.no_tasks), home.map().text(R.id.titleInfo))
        assertEquals(View.GONE, home.map().findViewById<View>(R.id.mapView).visibility)
    }

    /** Rule: the tasks of one order share a colour and only each order's first task opens. */
    @Test
    fun listColoursOrdersAndEnablesOnlyTheirFirstTask() {
        signInOnDuty()
        val home = openHome().get()
        home.list().findViewById<View>(R.id.allTasks).performClick()
        showsRows(home, 5)
        // associateBy keeps the list order, so the keys give the order of the rows.
        val tasks = home.homeFragment().taskList.associateBy { it.id }
        assertEquals(listOf(1010, 1011, 1020, 1030, 1031), tasks.keys.toList())
        // Tasks 1010 and 1011 belong to one order and 1030 and 1031 to another; with 1020, that
        // makes three distinct colours.
        assertEquals(tasks[1010]!!.colorId, tasks[1011]!!.colorId)
        assertEquals(tasks[1030]!!.colorId, tasks[1031]!!.colorId)
        assertEquals(3, setOf(tasks[1010]!!.colorId, tasks[1020]!!.colorId, tasks[1030]!!.colorId).size)
        assertEquals(listOf(1010, 1020, 1030), tasks.values.filter { it.isEnabled }.map { it.id })

        val rows = home.list().rows()
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        // Child 1 is task 1011, a later task of the first order. It is dimmed to 0.4, its panel is
        // painted with colorId as an ARGB value, and a tap starts nothing.
        val drop = rows.getChildAt(1)
        assertEquals(0.4f, drop.findViewById<View>(R.id.bigPanel).alpha)
        assertEquals(tasks[1011]!!.colorId, (drop.findViewById<View>(R.id.panel).background as ColorDrawable).color)
        shadowOf(app).clearNextStartedActivities()
        drop.findViewById<View>(R.id.cardLayout).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun profileShowsSavedUserAndVehicle() {
        signIn()
        val home = launch(HomeActivity::class.java)
        home.binding.llProfile.performClick()
        val profile = home.supportFragmentManager.fragments.first { it is ProfileFragment }.requireView()
        assertEquals("Ravi Kumar", profile.text(R.id.tvName))
        assertEquals("Honda Activa", profile.text(R.id.tvModel))
        assertEquals("KA01AB1234", profile.text(R.id.tvPlate))
        assertEquals("Red", profile.text(R.id.tvColor))
        // The saved vehicle is a bike, so the bike mark shows and the car mark is gone.
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.imBikeSelected).visibility)
        assertEquals(View.GONE, profile.findViewById<View>(R.id.imCarSelected).visibility)
    }

    @Test
    fun historyShowsPastTasksAndTotalCash() {
        signIn()
        val history = launch(HistoryActivity::class.java)
        val rows = history.findViewById<RecyclerView>(R.id.listTasks)
        waitFor { rows.adapter?.itemCount == 2 }
        assertEquals("25.0", history.binding.tvTotalCash.text.toString())
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        assertEquals("250.00", rows.getChildAt(0).text(R.id.tvCash))
        // A history row shows its order-time row.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.rLOrTime).visibility)
    }

    @Test
    fun positionIsReportedAndItsReplyReplacesTasksAndUser() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The name is edited so that the final wait shows the report's reply replaced the saved
        // user.
        signInOnDuty { it.replace("Ravi Kumar", "Old Name") }
        // Rerunning the application's onCreate makes it start GoogleService as well, so two starts
        // are recorded.
        app.onCreate()
        val screen = openHome()
        val home = screen.get()
        lateinit var start: Intent
        repeat(2) { // the application's start, then the home screen's
            start = shadowOf(app).nextStartedService
            assertEquals(GoogleService::class.java.name, start.component!!.className)
            // Both starts carry CURRENT_TASK_ID "10".
            assertEquals("10", start.getStringExtra("CURRENT_TASK_ID"))
        }
        // Robolectric only records service starts, so the service is built from the last intent
        // and started by hand.
        Robolectric.buildService(GoogleService::class.java, start).create().startCommand(0, 1)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // One GPS request is registered, every 10,000 ms.
        assertEquals(10_000L, locations.getLocationRequests(LocationManager.GPS_PROVIDER).single().intervalMillis)
        showsRows(home, 3)
        home.list().findViewById<View>(R.id.allTasks).performClick()
        // Moving to all tasks first makes the later drop back to 3 rows the work of the reply.
        showsRows(home, 5)

        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.97; longitude = 77.59; speed = 10.25f; time = System.currentTimeMillis()
        }
        locations.simulateLocation(fix)
        waitFor { Backend.lastLog(PHONE) != null }
        val log = Backend.lastLog(PHONE)
        assertEquals("12.97", log["lat"]); assertEquals("77.59", log["long"])
        // 10.25 m/s times 3.6 is 36.9 km/h, sent as "36" with the fraction dropped.
        assertEquals("36", log["current_speed"])
        assertEquals(Build.VERSION.RELEASE, log["os_version"])
        assertEquals(DeliveryAgentApplication.level.toString(), log["battery_level"])
        showsRows(home, 3)
        waitFor { app.userRepository.getUser()?.name == "Ravi Kumar" }

        // A destroyed home screen no longer listens for positions.
        assertTrue(shadowOf(app).hasReceiverForIntent(Intent(GoogleService.str_receiver)))
        // Destroying Home removes its receiver for str_receiver.
        screen.destroy()
        assertFalse(shadowOf(app).hasReceiverForIntent(Intent(GoogleService.str_receiver)))
    }
}
