package com.ralsano.deliveryagent

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.Config
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend

/**
 * What the job tests share: the stub backend on 127.0.0.1 for each test, and the steps that drive
 * the Robolectric host as a phone would.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppHost {
    val app: DeliveryAgentApplication get() = RuntimeEnvironment.getApplication() as DeliveryAgentApplication

    @Before
    fun startBackend() {
        // The VM name has to be set before the app makes any request in the test.
        onAndroidVm()
        // A phone starts each run in a fresh process; the host keeps statics between tests, so
        // the error handler's one-dialog guard is cleared as a new process would have it.
        ApisRespHandler::class.java.getDeclaredField("alertDialog").apply { isAccessible = true }.set(null, null)
        // Each test gets a fresh backend, and its base URL is set before any screen makes a
        // request.
        Config.BASE_URL_LIVE = Backend.start()
    }

    @After
    fun stopBackend() = Backend.stop()

    /** Saves the seed agent as signed in, as OtpActivity does after auth/login. */
    fun signIn() = app.prefsManager.save("user data", Backend.signIn(PHONE))

    /** Runs the main looper until [done] holds, so the backend's replies reach the screens. */
    fun waitFor(done: () -> Boolean) {
        // 400 rounds of 25 ms give about 10 seconds before timing out.
        repeat(400) {
            // idle runs the main looper's queued work; the sleep gives backend threads time to
            // reply.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** Waits for an error alert (ApisRespHandler's dialog) to show. */
    fun waitForAlert() = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }

    /**
     * setup takes the screen through create, start and resume before it is returned.
     */
    fun <T : Activity> launch(screen: Class<T>, intent: Intent = Intent(app, screen)): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** The next screen the app opens. */
    fun nextScreen(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call yields the next screen.
        waitFor { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    companion object {
        /**
         * Retrofit runs its callbacks on the main thread only on a Dalvik VM, as on a phone; the
         * Robolectric host is a plain JVM, so it is named as Android's before Retrofit first looks.
         */
        fun onAndroidVm() {
            System.setProperty("java.vm.name", "Dalvik")
        }


        /**
         * The phone number the stub backend signs the seed agent in with.
         */
        const val PHONE = "+919876543210"
        const val SHORT_CODE = "ACME"
    }
}
