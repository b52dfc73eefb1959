package com.ralsano.deliveryagent.data.network

import android.app.Activity
import android.util.Log

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.network.responseUtil.AppError
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.logoutUser

/**
 * Turns API errors into one blocking dialog. The shared alertDialog field keeps a second error
 * from stacking another dialog while one is showing.
 */
object ApisRespHandler  {
    // Only one dialog is shown at a time; cleared when its button is pressed, when it can't be
    // shown, or when its screen is destroyed first
    private var alertDialog: AlertDialog.Builder? = null

    /**
     * A null error is ignored. Each branch shows a dialog only when none is open, but still logs
     * the message.
     */
    fun handleError(error: AppError?, activity: Activity, prefsManager: PrefsManager) {
        if(error == null) return

        if (error is AppError.ApiError) {
            if (alertDialog == null) {
                errorMessage(activity, error.message)
            }

            Log.e("ERROR5", error.message)

        } else if (error is AppError.ApiUnauthorized) {
            if (alertDialog == null) {
                sessionExpired(activity, error.message, prefsManager)
            }

            Log.e("ERROR4", error.message)
        } else if (error is AppError.ApiAccountBlock) {
            if (alertDialog == null) {
                accountDeleted(activity, error.message, prefsManager)
            }

            Log.e("ERROR3", error.message)
        } else if (error is AppError.ApiAccountRuleChanged) {
            if (alertDialog == null) {
                accountDeleted(activity, error.message, prefsManager)
            }

            Log.e("ERROR2", error.message)

        } else if (error is AppError.ApiFailure) {
            if (alertDialog == null) {
                errorMessage(
                    activity,
                    "Unable to connect to server, please check your internet connection"
                )
            }
            Log.e("ERROR1", error.message)
        }
    }

    private fun sessionExpired(activity: Activity, message: String, prefsManager: PrefsManager) {
        // A dialog that can't be built or shown (the screen is finishing or its window is gone)
        // clears alertDialog again, so the next error shows its own.
        try {
            alertDialog = AlertDialog.Builder(activity)
            // Not cancelable, so the button, not a back-press dismissal, answers it; a dismissal
            // would leave the guard stuck.
            alertDialog?.setCancelable(false)
            alertDialog?.setTitle(activity.getString(R.string.alert))
            alertDialog?.setMessage(message)
            alertDialog?.setPositiveButton(
                activity.getString(R.string.login)
            ) { dialog, which ->
                logoutUser(activity, prefsManager)
                // Cleared after logout so later errors can show a dialog again.
                alertDialog = null
            }
            show(activity)
        } catch (e: Exception) {
            alertDialog = null

        }
    }

    private fun accountDeleted(activity: Activity, message: String, prefsManager: PrefsManager) {
        try {
            alertDialog = AlertDialog.Builder(activity)
            alertDialog?.setCancelable(false)
            alertDialog?.setTitle(activity.getString(R.string.alert))
            alertDialog?.setMessage(message)
            alertDialog?.setPositiveButton(
                activity.getString(R.string.ok)
            ) { dialog, which ->
                logoutUser(activity, prefsManager)
                alertDialog = null
            }
            show(activity)
        } catch (e: Exception) {
            alertDialog = null

        }
    }

    private fun errorMessage(activity: Activity, message: String) {
        try {
            alertDialog = AlertDialog.Builder(activity)
            alertDialog?.setCancelable(false)
            alertDialog?.setTitle(activity.getString(R.string.alert))
            alertDialog?.setMessage(message)
            alertDialog?.setPositiveButton(
                activity.getString(R.string.ok)
            ) { dialog, which ->
                alertDialog = null
            }
            show(activity)
        } catch (e: Exception) {
            alertDialog = null
        }
    }

    /**
     * Shows the dialog just built. A screen destroyed before its button is pressed (rotated, left)
     * can no longer answer it, so the guard goes with that screen instead of holding it.
     */
    private fun show(activity: Activity) {
        val shown = alertDialog
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && alertDialog === shown) alertDialog = null
        })
        alertDialog?.show()
    }
}
