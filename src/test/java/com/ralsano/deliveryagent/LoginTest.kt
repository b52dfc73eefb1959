/*
 * Walks the sign-in and registration screens against the stub Backend: short code and company
 * dialog, phone entry, the one-time code, registration with a profile image, terms, local field
 * checks and server refusals. errorDialog reads and dismisses an alert. rotate recreates the
 * activity and waits for a new dialog instance that holds an expected view. openChooser and
 * pickImage open the image chooser and feed back a camera or gallery result. The rotation checks
 * pass only if the restored dialog, not the old one, still drives the recreated screen.
 */
package com.ralsano.deliveryagent

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.ralsano.deliveryagent.data.models.Company
import com.ralsano.deliveryagent.data.models.User
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity
import com.ralsano.deliveryagent.ui.modules.login.OtpActivity
import com.ralsano.deliveryagent.ui.modules.login.RegisterActivity
import com.ralsano.deliveryagent.ui.modules.login.ShortCodeActivity
import com.ralsano.deliveryagent.ui.modules.login.SignUpActivity
import com.ralsano.deliveryagent.ui.modules.login.TermsAndConditionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import java.io.ByteArrayInputStream

/** Jobs 2–6: short code, phone sign-in, one-time code, register, terms; and their checks. */
class LoginTest : AppHost() {
    private fun latestDialog() = ShadowDialog.getLatestDialog()

    /**
     * Loads the activity class named in the intent's component and launches it with that intent;
     * the cast is unchecked because the class comes by name.
     */
    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<T>, intent)
    }

    /** Waits for ApisRespHandler's dialog, returns its message and presses OK. */
    private fun errorDialog(): String {
        waitForAlert()
        val dialog = latestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits for the dismissal, so a later wait cannot find this dialog again.
        waitFor { !dialog.isShowing }
        return message
    }

    /** Recreates the screen as a rotation does and waits for its restored dialog, with [view] in it. */
    private fun rotate(controller: ActivityController<*>, view: Int) {
        // The dialog from before recreate is remembered, and the wait needs a different instance,
        // so the old dialog does not count.
        val shown = latestDialog()
        controller.recreate()
        waitFor { latestDialog() !== shown && latestDialog()?.findViewById<View>(view) != null }
    }

    /** Opens ChooseDialog from the profile image. */
    private fun openChooser(screen: RegisterActivity) {
        // Storage permissions are granted first, so a tap on the image opens the chooser.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.binding.imgProfile.performClick()
        waitFor { latestDialog()?.findViewById<TextView>(R.id.btncamera) != null }
    }

    /** Picks the profile image through ChooseDialog: a camera shot, or a gallery image. */
    private fun pickImage(screen: RegisterActivity, camera: Boolean, open: Boolean = true) {
        if (open) openChooser(screen)
        latestDialog().findViewById<TextView>(if (camera) R.id.btncamera else R.id.btngallery).performClick()
        // The camera answers with an 8x8 bitmap under "data". The gallery request wraps a
        // GET_CONTENT intent, and its answer is a content URI with three bytes registered.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        val result = if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        } else {
            assertEquals(Intent.ACTION_GET_CONTENT, request.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
            val image = Uri.parse("content://media/external/images/media/7")
            shadowOf(app.contentResolver).registerInputStream(image, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
            Intent().setData(image)
        }
        // The result goes back against the request the screen itself started.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result)
    }

    @Test
    fun shortCodeShowsCompanyAndConfirmOpensSignUp() {
        val controller = Robolectric.buildActivity(ShortCodeActivity::class.java).setup()
        val screen = controller.get()
        screen.binding.etShortCode.setText(SHORT_CODE)
        screen.binding.btnSubmit.performClick()
        waitFor { latestDialog()?.findViewById<TextView>(R.id.tvCompanyName) != null }
        // The address comes from the stub company for SHORT_CODE.
        assertEquals("12 MG Road, Bengaluru 560001", latestDialog().findViewById<TextView>(R.id.tvCompanyAddress).text.toString())
        // Rotated with the dialog open, the recreated dialog still shows and confirms the company.
        rotate(controller, R.id.tvCompanyName)
        val dialog = latestDialog()
        assertEquals("Acme Courier", dialog.findViewById<TextView>(R.id.tvCompanyName).text.toString())
        dialog.findViewById<TextView>(R.id.btnConfirm).performClick()
        val signUp = nextScreen()
        assertEquals(SignUpActivity::class.java.name, signUp.component!!.className)
        // Confirming saves the company under PREF_COM_CODE, and SignUp shows its name.
        assertEquals("Acme Courier", app.prefsManager.getObject("PREF_COM_CODE", Company::class.java)!!.company_name)
        assertEquals("Acme Courier", open<SignUpActivity>(signUp).binding.logo.text.toString())
    }

    @Test
    fun phoneSignInSendsCodeAndOpensOtp() {
        // Saved before launch so SignUp's logo shows the company name.
        app.prefsManager.save("PREF_COM_CODE", Gson().fromJson("""{"company_name":"Acme Courier"}""", Company::class.java))
        val screen = launch(SignUpActivity::class.java)
        assertEquals("Acme Courier", screen.binding.logo.text.toString())
        assertEquals(View.VISIBLE, screen.binding.txtSignUp.visibility)
        screen.binding.txtSignUp.performClick()
        assertEquals(RegisterActivity::class.java.name, nextScreen().component!!.className)
        screen.binding.ccp.setCountryForPhoneCode(91)
        screen.binding.etPhoneNumber.setText("9876543210")
        screen.binding.btnSendOtp.performClick()
        val otp = nextScreen()
        assertEquals(OtpActivity::class.java.name, otp.component!!.className)
        // Country code 91 and the typed number must join to PHONE.
        assertEquals(PHONE, otp.getStringExtra("phone_number"))
        assertTrue(Backend.lastOtp(PHONE) != null)
    }

    @Test
    fun otpResendThenCodeSignsInAndOpensHome() {
        val screen = launch(OtpActivity::class.java, Intent(app, OtpActivity::class.java).putExtra("phone_number", PHONE))
        screen.binding.txtResendOtp.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "OTP Sent Successfully" }
        // Entering the full code signs in with no button press.
        screen.binding.pvOtp.setText(Backend.lastOtp(PHONE))
        assertEquals(HomeActivity::class.java.name, nextScreen().component!!.className)
        assertEquals("Ravi Kumar", app.prefsManager.getObject("user data", User::class.java)!!.name)
        assertTrue(app.userRepository.isUserLoggedIn())
        val token = app.getSharedPreferences("com.google.firebase.iid", 0).getString("token", null)
        assertEquals(token, Backend.agent(PHONE).get("device_token").asString)
    }

    @Test
    fun registerSendsTheAgentAndGoesBack() {
        val controller = Robolectric.buildActivity(RegisterActivity::class.java).setup()
        // Rotated with the chooser open, the recreated chooser answers the new screen.
        openChooser(controller.get())
        // After rotation, pickImage uses the restored chooser without opening a new one.
        rotate(controller, R.id.btncamera)
        val screen = controller.get()
        pickImage(screen, camera = true, open = false)
        with(screen.binding) {
            tvName.setText("Asha Rao")
            ccp.setCountryForPhoneCode(91)
            tvPhone.setText("9000000001")
            tvModel.setText("Hero Splendor")
            tvPlate.setText("KA01AB1234")
            tvColor.setText("Red")
            // The cab and freelancer choices reach the backend as vehicle_type_id "4" and type
            // "Freelancer".
            rlCab.performClick()
            rdFreelcr.performClick()
            btnRegister.performClick()
        }
        waitFor { screen.isFinishing }
        val agent = Backend.agent("+919000000001")
        assertEquals("Asha Rao", agent.get("name").asString)
        assertEquals("4", agent.get("vehicle_type_id").asString)
        assertEquals("Freelancer", agent.get("type").asString)
        assertEquals("Red", agent.get("color").asString)
        assertTrue(agent.has("image_url"))
    }

    @Test
    fun termsShowTheCmsPage() {
        launch(SignUpActivity::class.java).binding.tvTermsAndConditions.performClick()
        val terms = open<TermsAndConditionsActivity>(nextScreen())
        waitFor { terms.binding.tvTitle.text.toString() == "Terms and Conditions" }
        assertTrue(terms.binding.tvContent.text.toString().startsWith("Agents deliver each order as assigned"))
    }

    @Test
    fun emptyFieldsGiveMessagesInOrder() {
        val fill = app.getString(R.string.fill_fields)
        launch(ShortCodeActivity::class.java).binding.btnSubmit.performClick()
        assertEquals(fill, ShadowToast.getTextOfLatestToast())
        // Reset so the next assertion reads SignUp's toast, not the stale one from ShortCode.
        ShadowToast.reset()
        launch(SignUpActivity::class.java).binding.btnSendOtp.performClick()
        assertEquals(fill, ShadowToast.getTextOfLatestToast())

        val screen = launch(RegisterActivity::class.java)
        val b = screen.binding
        fun submit(): String { b.btnRegister.performClick(); return ShadowToast.getTextOfLatestToast() }
        assertEquals("Please Select Image", submit())
        pickImage(screen, camera = false)
        // The image is checked first, then name, phone, model, plate and colour, in that order.
        for ((field, message) in listOf(
            b.tvName to "Please Enter Name", b.tvPhone to "Please Enter Phone Number",
            b.tvModel to "Please Enter Model", b.tvPlate to "Please Enter Plate Number",
            b.tvColor to "Please Enter Vehicle Color"
        )) {
            assertEquals(message, submit())
            // Filling each field after its message lets the next submit reach the following check.
            field.setText("1")
        }
    }

    @Test
    fun serverRefusalsShowTheirMessage() {
        val shortCode = launch(ShortCodeActivity::class.java)
        shortCode.binding.etShortCode.setText("NOPE")
        shortCode.binding.btnSubmit.performClick()
        assertEquals("No company has the short code NOPE", errorDialog())

        val otp = launch(OtpActivity::class.java, Intent(app, OtpActivity::class.java).putExtra("phone_number", PHONE))
        otp.binding.txtResendOtp.performClick()
        waitFor { Backend.lastOtp(PHONE) != null }
        // Picks a code that differs from the one just sent, so the server refuses it.
        otp.binding.pvOtp.setText(if (Backend.lastOtp(PHONE) == "000000") "111111" else "000000")
        assertEquals("The code is wrong or has expired", errorDialog())
        // A refused code leaves the agent signed out.
        assertTrue(!app.userRepository.isUserLoggedIn())
    }
}
