package com.ralsano.deliveryagent.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.ralsano.deliveryagent.ui.modules.splash.SplashActivity

/**
 * Also callable from Java; the extensions below delegate here.
 */
fun gone(view: View) {
    view.visibility = View.GONE
}

fun visible(view: View) {
    view.visibility = View.VISIBLE
}

// Own JVM names, since on the JVM an extension has the same signature as gone(view)/visible(view).
@JvmName("goneExtension")
fun View.gone() = gone(this)

@JvmName("visibleExtension")
fun View.visible() = visible(this)

/**
 * Whether the active network is connected; when it is not and showMessage is set, a toast says
 * so.
 */
@Suppress("DEPRECATION")
fun isConnectedToInternet(context: Context, showMessage: Boolean): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network, activeNetworkInfo is null, and that counts as not connected.
    val isConnected = connectivityManager.activeNetworkInfo?.isConnected == true
    if (!isConnected && showMessage) {
        Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_SHORT).show()
    }
    return isConnected
}

/**
 * Forgets the signed-in user and the task in progress, and restarts the app from its start
 * screen in a fresh task.
 */
fun logoutUser(activity: Activity, prefsManager: PrefsManager) {
    // These keys must match the ones sign-in and the task screens save under.
    prefsManager.remove("user data")
    prefsManager.remove("CURRENT_TASK_ID")
    activity.startActivity(
        Intent(activity, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
    // Finishing here makes isFinishing true at once instead of waiting for the task to be cleared.
    activity.finish()
}

interface OnDateSelected {
    fun onDateSelected(date: String)
}

interface DateSelectorListener {
    fun onDateSelected(date: String, view: View)
}
