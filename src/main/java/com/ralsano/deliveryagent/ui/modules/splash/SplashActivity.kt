/*
 * Sends app start to one screen after a splash. A background thread asks userRepository whether a
 * user is logged in. If so, it builds a PushData from any launch extras and opens the home screen.
 * If not, it opens one of two sign-in screens. Notifications of type AR or ACK skip the two-second
 * pause and pass the whole PushData to the home screen as JSON, while every other path waits
 * first. The thread calls startActivity and finish itself, and the override at the end drops the
 * launch if the activity is destroyed by then.
 */
package com.ralsano.deliveryagent.ui.modules.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ralsano.deliveryagent.DeliveryAgentApplication
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.models.PushData
import com.ralsano.deliveryagent.data.repos.UserRepository
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity
import com.ralsano.deliveryagent.ui.modules.home.HomeViewModel
import com.ralsano.deliveryagent.ui.modules.login.ShortCodeActivity
import com.ralsano.deliveryagent.ui.modules.login.SignUpActivity
import com.google.gson.Gson
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class SplashActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var userRepository: UserRepository
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: HomeViewModel
    private var hasShortCode: Boolean = false
    /**
     * Stays null unless a logged-in launch carries extras, and a non-null value is what sends
     * routing into the notification branch.
     */
    var pushData: PushData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(HomeViewModel::class.java)

        // The model is also kept in a field on DeliveryAgentApplication, not only in this
        // activity's provider.
        DeliveryAgentApplication.viewModel = viewModel
        val shortCode = getString(R.string.short_code)
        // A blank or whitespace-only short_code resource counts as none, so "  " trims to "" and
        // sends a logged-out user to ShortCodeActivity rather than SignUpActivity.
        hasShortCode = shortCode.trim() != ""
        // The pauses use Thread.sleep, so routing runs off the main thread, and startActivity and
        // finish are called from this thread as well.
        val thread = Thread(Runnable {
            if (userRepository.isUserLoggedIn()) {
                // Any extras at all build a PushData, so a launch with unrelated extras still
                // takes the notification path, which then branches on its type value.
                if (intent.extras != null) {
                    pushData = PushData()
                    pushData?.address = "${intent.extras!!.get("address")}"
                    pushData?.body = "${intent.extras!!.get("body")}"
                    pushData?.client_code = "${intent.extras!!.get("client_code")}"
                    pushData?.created_at = "${intent.extras!!.get("created_at")}"
                    pushData?.customer_name = "${intent.extras!!.get("customer_name")}"
                    pushData?.cash_to_be_collected = "${intent.extras!!.get("cash_to_be_collected")}"
                    pushData?.customer_phone_number = "${intent.extras!!.get("customer_phone_number")}"
                    // A push's values arrive as strings, which getInt would read as 0; the numbers
                    // are parsed from the text instead, 0 when the key is absent.
                    fun int(key: String) = "${intent.extras!!.get(key)}".toIntOrNull() ?: 0
                    pushData?.detail_id = int("detail_id")
                    pushData?.device_token = "${intent.extras!!.get("device_token")}"
                    pushData?.device_type = "${intent.extras!!.get("device_type")}"
                    pushData?.driver_id = int("driver_id")
                    pushData?.id = int("id")
                    pushData?.lat = "${intent.extras!!.get("lat")}"
                    pushData?.long = "${intent.extras!!.get("long")}"
                    pushData?.notification_time = "${intent.extras!!.get("notification_time")}"
                    pushData?.order_id = int("order_id")
                    pushData?.sort_name = "${intent.extras!!.get("sort_name")}"
                    pushData?.status = int("status")
                    pushData?.task_count = int("task_count")
                    pushData?.title = "${intent.extras!!.get("title")}"
                    pushData?.type = "${intent.extras!!.get("type")}"
                    pushData?.unique_id = int("unique_id")
                    pushData?.updated_at = "${intent.extras!!.get("updated_at")}"
                }
                val i = Intent(this, HomeActivity::class.java)
                if (pushData != null) {
                    // Only AR and ACK carry the data onward, under the "AR" key, and open at once.
                    // The shared finish after the branches then closes the splash.
                    if (pushData?.type == "AR" || pushData?.type == "ACK") {
                        i.putExtra("AR", Gson().toJson(pushData))
                        startActivity(i)
                    } else {
                        // Other notification types open the home screen without extras after the
                        // pause. The early return only skips the shared finish, which this branch
                        // has already called.
                        Thread.sleep(2000)
                        startActivity(i)
                        finish()
                        return@Runnable
                    }
                } else {
                    Thread.sleep(2000)
                    startActivity(i)
                }
            } else {
                Thread.sleep(2000)
                startActivity(
                    if (hasShortCode) Intent(
                        this,
                        SignUpActivity::class.java
                    ) else Intent(
                        this,
                        ShortCodeActivity::class.java
                    )
                )
            }
            // Reached by the AR/ACK, no-extras and logged-out paths, and removes the splash so
            // back does not return to it.
            finish()
        })
        thread.start()
    }

    // The routing thread can't be stopped in its pause, so a splash destroyed meanwhile (rotated,
    // or left with back) opens nothing; the splash that replaces it routes once.
    override fun startActivity(intent: Intent?) {
        if (!isDestroyed) super.startActivity(intent)
    }
}
