/*
 * Boots the Dagger graph for the app. If a user is signed in at launch, it starts GoogleService,
 * records the battery level and listens for local TASK_REQUEST broadcasts. The process lifecycle
 * drives that task listener: it is registered on resume and removed on pause, and each switch
 * writes the IS_APP_IN_BACKGROUND preference so other code can read the foreground state. A task
 * broadcast opens AcceptRequestActivity with its AR payload, and state shared outside the class
 * sits in the companion object.
 */
package com.ralsano.deliveryagent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.BatteryManager
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ralsano.deliveryagent.data.repos.UserRepository
import com.ralsano.deliveryagent.di.DaggerAppComponent
import com.ralsano.deliveryagent.services.GoogleService
import com.ralsano.deliveryagent.ui.modules.home.HomeViewModel
import com.ralsano.deliveryagent.ui.modules.tasks.AcceptRequestActivity
import com.ralsano.deliveryagent.utils.PrefsManager

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import javax.inject.Inject

class DeliveryAgentApplication : DaggerApplication(), LifecycleObserver,
    (Location) -> Unit {

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Keeps register and unregister paired, so repeated resume or pause events, or onTerminate
     * after a pause, do nothing.
     */
    private var isReceiverRegistered = false
    var latitude: Double? = null
    var longitude: Double? = null
    var speed: Double? = null

    override fun onCreate() {
        // super.onCreate must run first because DaggerApplication injects prefsManager and
        // userRepository there, and the lateinit fields would throw if read before it.
        super.onCreate()
        context = this
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        if (userRepository.isUserLoggedIn()) {
            val mServiceIntent = Intent(applicationContext, GoogleService::class.java)
            // Null when there is no stored user or team, and the extra is then put as null.
            val taskId = userRepository.getUser()?.team?.location_frequency
            mServiceIntent.putExtra("CURRENT_TASK_ID", taskId)
            // A failed service start is logged and passed over so onCreate can continue and still
            // register the receivers.
            try {
                startService(mServiceIntent)
            } catch (e: Exception) {
                Log.e("GoogleService", e.message.toString())
            }
            registerReceiver(mBatInfoReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            registerReceiver()
        }
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication?> {
        return DaggerAppComponent.builder().create(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun appInResumeState() {
        registerReceiver()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun appInPauseState() {
        unregisterReceiver()
    }

    private fun registerReceiver() {
        if (!isReceiverRegistered) {
            // Registering means the app is in the foreground, so the flag is cleared here and set
            // again in unregisterReceiver.
            prefsManager.save<Boolean>("IS_APP_IN_BACKGROUND", false)
            val filter = IntentFilter("TASK_REQUEST")
            LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter)
            isReceiverRegistered = true
        }

    }

    private fun unregisterReceiver() {
        if (isReceiverRegistered) {
            prefsManager.save<Boolean>("IS_APP_IN_BACKGROUND", true)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
            isReceiverRegistered = false
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // The battery receiver is only registered when the app started signed in.
        runCatching { unregisterReceiver(mBatInfoReceiver) }
        unregisterReceiver()
    }

    companion object {
        var context: Context? = null
        var viewModel: HomeViewModel? = null
        /**
         * Raw EXTRA_LEVEL from the last battery broadcast, not scaled by EXTRA_SCALE; for example
         * a broadcast with level 57 stores 57, and one without the extra stores 0.
         */
        var level = 0
    }

    val mBatInfoReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
        }
    }

    override fun invoke(location: Location) {
    }

    /**
     * A broadcast without the AR string extra throws at the !! below. FLAG_ACTIVITY_NEW_TASK is
     * needed because the activity is started from the application context, not from an Activity.
     */
    val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Get extra data included in the Intent
            val taskData = intent.getStringExtra("AR")!!
            Log.e("NOTIFIED", taskData)
            val notificationIntent = Intent(context, AcceptRequestActivity::class.java)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            notificationIntent.putExtra("AR", taskData)
            startActivity(notificationIntent)
        }
    }
}
