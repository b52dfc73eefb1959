package com.ralsano.deliveryagent.data.network

import android.app.Activity
import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.network.responseUtil.AppError
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.logoutUser

/**
 * Turns API errors into one blocking dialog. The shared alertDialog field keeps a second error
 * from stacking another dialog while one is showing.
 */
object ApisRespHandler  {
    // Only one dialog is shown at a time; cleared when its button is pressed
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
        // Any exception while building or showing is swallowed, which can leave alertDialog set
        // and block later dialogs until the field is cleared.
        try {
            alertDialog = AlertDialog.Builder(activity)
            // Not cancelable, so only the button clears alertDialog; a back-press dismissal would
            // leave the guard stuck.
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
            alertDialog?.show()
        } catch (e: Exception) {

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
            alertDialog?.show()
        } catch (e: Exception) {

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
            alertDialog?.show()
        } catch (e: Exception) {
        }
    }
}
