/*
 * Checks where SplashActivity routes. A signed-out start goes to ShortCodeActivity and a signed-in
 * start to HomeActivity. A push of type "AR" reaches Home as a JSON extra, which Home forwards to
 * AcceptRequestActivity. A splash recreated during its pause still routes only once.
 */
package com.ralsano.deliveryagent

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.google.gson.JsonParser
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity
import com.ralsano.deliveryagent.ui.modules.login.ShortCodeActivity
import com.ralsano.deliveryagent.ui.modules.splash.SplashActivity
import com.ralsano.deliveryagent.ui.modules.tasks.AcceptRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

class LaunchTest : AppHost() {
    @Test
    fun signedOutStartOpensShortCodeScreen() {
        launch(SplashActivity::class.java)
        assertEquals(ShortCodeActivity::class.java.name, nextScreen().component!!.className)
    }

    /** Rotated during the pause, the splash still opens the next screen once. */
    @Test
    fun rotatedSplashRoutesOnce() {
        // setup then recreate, as a rotation would do during the pause.
        Robolectric.buildActivity(SplashActivity::class.java).setup().recreate()
        assertEquals(ShortCodeActivity::class.java.name, nextScreen().component!!.className)
        // Sleeps past the pause and runs the main looper, so any second route still pending would
        // start now.
        Thread.sleep(2500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun signedInStartOpensHome() {
        signIn()
        launch(SplashActivity::class.java)
        assertEquals(HomeActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun signedInPushStartOpensOrderRequest() {
        signIn()
        val push = Intent(app, SplashActivity::class.java)
        // The backend's push fields for order 104 are copied onto the launch intent as extras.
        for ((key, value) in Backend.pushData("AR", 104, PHONE)) push.putExtra(key, value)
        launch(SplashActivity::class.java, push)
        val home = nextScreen()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Home receives the whole payload as one JSON string under "AR".
        val ar = JsonParser.parseString(home.getStringExtra("AR")).asJsonObject
        assertEquals("AR", ar["type"].asString)
        assertEquals(104, ar["order_id"].asInt)
        assertEquals(1, ar["driver_id"].asInt)
        assertEquals(2, ar["task_count"].asInt)
        // Both permissions are granted before Home is launched with that intent.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        launch(HomeActivity::class.java, home)
        val request = nextScreen()
        assertEquals(AcceptRequestActivity::class.java.name, request.component!!.className)
        // AcceptRequestActivity gets the same "AR" string unchanged.
        assertEquals(home.getStringExtra("AR"), request.getStringExtra("AR"))
    }

    @Test
    fun signedInStartWithOtherPushOpensHomeWithoutPayload() {
        signIn()
        // A push of another type opens Home without an "AR" extra.
        launch(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("type", "NEWS"))
        val home = nextScreen()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertNull(home.getStringExtra("AR"))
    }
}
