/*
 * Each pass builds the activity named by the current intent. It then idles the main looper until
 * Robolectric records the next started activity or the wait runs out. The loop ends at the first
 * screen that opens nothing, and then the backend is stopped.
 */
package com.ralsano.deliveryagent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.ralsano.deliveryagent.data.network.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * The app's start (see README): the stub backend on 127.0.0.1, then the launcher's intent on the
 * Robolectric host, following each screen the app opens and printing it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        // Must run before Retrofit is first used, or its callbacks would not be posted to the main
        // looper.
        AppHost.onAndroidVm()
        Config.BASE_URL_LIVE = Backend.start()
        println("backend: ${Config.BASE_URL_LIVE}")
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<out Activity>
            Robolectric.buildActivity(screen, intent).setup()
            println("screen: ${screen.simpleName}")
            intent = null
            // Up to 50 rounds with 100 ms sleeps gives each screen about 5 seconds to open the
            // next one.
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                intent = shadowOf(app).nextStartedActivity ?: run { Thread.sleep(100); null }
                if (intent != null) break
            }
        }
        Backend.stop()
    }
}
