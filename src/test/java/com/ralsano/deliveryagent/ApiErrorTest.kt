/*
 * Exercises ApisRespHandler's error dialogs, first through a real submit met by an ended session,
 * then through direct handleError calls. Each error kind is checked for its message, its button,
 * and whether pressing the button signs the agent out. The helpers read whichever dialog
 * Robolectric recorded last. The test relies on a one-dialog guard that drops errors while a
 * dialog is up.
 */
package com.ralsano.deliveryagent

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.AppError
import com.ralsano.deliveryagent.ui.modules.splash.SplashActivity
import com.ralsano.deliveryagent.ui.modules.tasks.CompleteTaskActivity
import com.ralsano.deliveryagent.ui.modules.tasks.FailureTaskActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Backend

class ApiErrorTest : AppHost() {
    /**
     * Casts the last dialog Robolectric recorded; the test fails if it is not an AlertDialog.
     */
    private val dialog get() = ShadowDialog.getLatestDialog() as AlertDialog
    private val AlertDialog.message get() = findViewById<TextView>(android.R.id.message)!!.text.toString()
    private val AlertDialog.button get() = getButton(DialogInterface.BUTTON_POSITIVE)

    /** Presses the dialog's button; its listener runs from the main looper. */
    private fun AlertDialog.press() = button.performClick().also { waitFor { !isShowing } }

    /**
     * A sign-out shows three ways: no user is logged in, SplashActivity is the next screen
     * started, and this screen is finishing.
     */
    private fun Activity.signedOut() {
        assertFalse(app.userRepository.isUserLoggedIn())
        assertEquals(SplashActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
        assertTrue(isFinishing)
    }

    @Test
    fun endedSessionSendsTheAgentBackToSignIn() {
        // The saved user's access_token becomes "ended"; the test expects the backend to refuse
        // it, as the Login dialog that follows shows.
        val user = JsonParser.parseString(Backend.signIn(PHONE)).asJsonObject.apply { addProperty("access_token", "ended") }
        app.prefsManager.save("user data", user.toString())
        val screen = launch(CompleteTaskActivity::class.java, taskIntent(CompleteTaskActivity::class.java, 1020))
        screen.view<View>(R.id.btnSubmit).performClick()
        waitForAlert()
        assertEquals("Alert" to "Login", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString() to dialog.button.text.toString())
        assertTrue(dialog.message.isNotBlank())
        dialog.press()
        screen.signedOut()
        // The refused submit leaves the task at status "1".
        assertEquals("1", status(1020))
    }

    /** One dialog at a time: later errors are dropped until its button is pressed; blocked or changed accounts are signed out. */
    @Test
    fun errorsShowOneDialogAtATime() {
        signIn()
        val screen = launch(FailureTaskActivity::class.java)
        val prefs = app.prefsManager
        // A null error shows no dialog.
        ApisRespHandler.handleError(null, screen, prefs)
        assertNull(ShadowDialog.getLatestDialog())
        ApisRespHandler.handleError(AppError.ApiError("Unknown task"), screen, prefs)
        // This arrives while the "Unknown task" dialog is up, so it is dropped. Only one dialog is
        // shown, and the agent stays signed in after the press.
        ApisRespHandler.handleError(AppError.ApiUnauthorized("Session ended"), screen, prefs)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertEquals("Unknown task" to "OK", dialog.message to dialog.button.text.toString())
        dialog.press()
        assertTrue(app.userRepository.isUserLoggedIn())

        // A failure's own text ("timeout") is replaced by a fixed connection message, and the
        // screen stays open.
        ApisRespHandler.handleError(AppError.ApiFailure("timeout"), screen, prefs)
        assertEquals("Unable to connect to server, please check your internet connection", dialog.message)
        dialog.press()
        assertFalse(screen.isFinishing)

        ApisRespHandler.handleError(AppError.ApiAccountBlock("Your account is blocked"), screen, prefs)
        assertEquals("Your account is blocked", dialog.message)
        dialog.press()
        screen.signedOut()

        signIn()
        val other = launch(FailureTaskActivity::class.java)
        // A fresh screen is used because the first one is finishing after the sign-out.
        ApisRespHandler.handleError(AppError.ApiAccountRuleChanged("Rules changed"), other, prefs)
        // Four dialogs in all: Unknown task, connection failure, blocked account and rules
        // changed; the dropped unauthorized error never showed.
        assertEquals(4, ShadowDialog.getShownDialogs().size)
        dialog.press()
        other.signedOut()

        // A screen destroyed (rotated, left) with its dialog unanswered no longer holds the guard.
        signIn()
        val rotated = Robolectric.buildActivity(FailureTaskActivity::class.java).setup()
        ApisRespHandler.handleError(AppError.ApiError("Unknown task"), rotated.get(), prefs)
        rotated.destroy()
        ApisRespHandler.handleError(AppError.ApiError("Task already started"), launch(FailureTaskActivity::class.java), prefs)
        // The message of the second error shows that its dialog was not dropped.
        assertEquals("Task already started", dialog.message)
    }
}
