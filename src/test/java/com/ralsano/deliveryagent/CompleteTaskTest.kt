/*
 * Drives CompleteTaskActivity against the stub backend for tasks 1020, 1011 and 1010. The tests
 * check which proof buttons each task shows, submitting a note, and a signature from
 * SignatureActivity. They also cover a barcode from ScannerActivity and the order in which
 * required proofs are checked. Child screens are launched with the very intent the task screen
 * asked for. Their results are passed back through Robolectric, joining the two screens as the
 * system would. A task counts as completed when the backend reports its status as "4".
 */
package com.ralsano.deliveryagent

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.ralsano.deliveryagent.ui.modules.tasks.CompleteTaskActivity
import com.ralsano.deliveryagent.ui.modules.tasks.ScannerActivity
import com.ralsano.deliveryagent.ui.modules.tasks.SignatureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import java.io.File

/** Whether a view on the screen shows [text] (a snackbar, say). */
fun Activity.shows(text: String): Boolean {
    // Depth-first search of the view tree for a TextView whose text matches exactly.
    fun View.has(): Boolean = (this is TextView && this.text.toString() == text) ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).has() })
    return window.decorView.has()
}

class CompleteTaskTest : AppHost() {
    private fun complete(taskId: Int) = launch(CompleteTaskActivity::class.java, taskIntent(CompleteTaskActivity::class.java, taskId))

    /**
     * The file as a content Uri: Robolectric's SDK 35 ImageView can't decode a file Uri (ImageDecoder's
     * descriptor path has no shadow), while it reads content through the resolver's stream.
     */
    private fun served(file: File): Uri = Uri.parse("content://test/" + file.name)
        .also { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { file.inputStream() } }

    /**
     * One boolean per id in the given order. For example, [true, false, false, false] means only
     * addNote is visible.
     */
    private fun shown(screen: Activity, vararg ids: Int) = ids.map { screen.view<View>(it).visibility == View.VISIBLE }

    private fun submitNote(screen: Activity, note: String) {
        screen.view<View>(R.id.addNote).performClick()
        screen.view<EditText>(R.id.etNotes).setText(note)
        screen.view<View>(R.id.btnSubmit).performClick()
    }

    @Test
    fun appointmentNoteIsSentAsAForm() {
        signIn()
        val screen = complete(1020)
        assertEquals(listOf(true, false, false, false), shown(screen, R.id.addNote, R.id.addPhoto, R.id.addSignature, R.id.addBar))
        submitNote(screen, "Met the customer")
        // Completion arrives through the backend reply, so the test waits on the looper rather
        // than asserting at once.
        waitFor { status(1020) == "4" }
        assertEquals("Met the customer", Backend.task(1020)["note"].asString)
        waitFor { screen.isFinishing }
    }

    @Test
    fun drawnSignatureIsUploadedWithTheNote() {
        signIn()
        val screen = complete(1011)
        assertEquals(listOf(true, true, true, false), shown(screen, R.id.addNote, R.id.addPhoto, R.id.addSignature, R.id.addBar))
        screen.view<View>(R.id.addSignature).performClick()
        // The same intent launches the pad, so any extras the task screen set reach
        // SignatureActivity.
        val asked = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(SignatureActivity::class.java.name, asked.component!!.className)

        val pad = launch(SignatureActivity::class.java, asked)
        pad.view<View>(R.id.btnSave).performClick()
        // Saving an empty pad only toasts; no result is set yet.
        assertEquals(app.getString(R.string.sign_first), ShadowToast.getTextOfLatestToast())
        pad.view<View>(R.id.signaturePad).apply {
            // The stroke starts at (20, 20) and takes ten moves of (+15, +5). Step 10 reaches
            // (170, 70), where ACTION_UP ends it.
            touch(MotionEvent.ACTION_DOWN, 20f, 20f)
            for (step in 1..10) touch(MotionEvent.ACTION_MOVE, 20f + step * 15, 20f + step * 5)
            touch(MotionEvent.ACTION_UP, 170f, 70f)
        }
        pad.view<View>(R.id.btnSave).performClick()
        val signed = shadowOf(pad).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(pad).resultCode)
        assertNotNull(BitmapFactory.decodeFile(signed.data!!.path))

        // The signature goes back as a content Uri so the task screen's preview can load it under
        // Robolectric.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, Intent().setData(served(File(signed.data!!.path!!))))
        assertEquals(View.VISIBLE, screen.view<View>(R.id.layoutSign).visibility)
        submitNote(screen, "Signed by the guard")
        waitFor { status(1011) == "4" }
        val task = Backend.task(1011)
        assertEquals("Signed by the guard", task["note"].asString)
        // Checks the file name as a prefix only, since the stored value may carry more after it.
        assertTrue(task["signature"].asString.startsWith(File(signed.data!!.path!!).name))
        waitFor { screen.isFinishing }
    }

    @Test
    fun scannedCodeIsComparedWithTheTasksBarcode() {
        signIn()
        val screen = complete(1010)
        assertEquals(listOf(true, true, false, true), shown(screen, R.id.addNote, R.id.addPhoto, R.id.addSignature, R.id.addBar))
        screen.view<View>(R.id.addBar).performClick()
        val asked = shadowOf(screen).nextStartedActivityForResult.intent
        val scanner = launch(ScannerActivity::class.java, asked)
        // Calls the decode callback directly in place of the camera, with a CODE_128 result and no
        // raw bytes or points.
        scanner.barcodeResult(BarcodeResult(Result("ACME-1010", null, null, BarcodeFormat.CODE_128), null))
        val scanned = shadowOf(scanner).resultIntent
        assertEquals("ACME-1010", scanned.getStringExtra("codeData"))
        assertTrue(scanner.isFinishing)

        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, scanned)
        // "ACME-1010" matches task 1010's barcode, so the toast says matched.
        assertEquals(app.getString(R.string.barcode_matched), ShadowToast.getTextOfLatestToast())
        screen.view<View>(R.id.btnSubmit).performClick()
        waitFor { status(1010) == "4" }
    }

    /** Photo, note, signature, barcode: each missing proof is named in that order, and only the first. */
    @Test
    fun requiredProofsAreCheckedInOrder() {
        // Turns on each proof and its required flag in the first task_proof entry, so all four
        // proofs are required for task 1010.
        val user = JsonParser.parseString(Backend.signIn(PHONE)).asJsonObject
        user["task_proof"].asJsonArray[0].asJsonObject.apply {
            listOf("note", "image", "signature", "barcode").forEach { addProperty(it, 1); addProperty(it + "_requried", 1) }
        }
        app.prefsManager.save("user data", user.toString())
        val screen = complete(1010)
        val submit = screen.view<View>(R.id.btnSubmit)
        // Presses submit and expects the given toast as the latest one.
        fun says(text: String) = submit.performClick().also { assertEquals(text, ShadowToast.getTextOfLatestToast()) }

        says("Photo is Required")
        val photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        // A 40×30 bitmap in the "data" extra stands in for a camera snapshot.
        shadowOf(screen).callOnActivityResult(screen.CAMERA_PIC_REQUEST, Activity.RESULT_OK, Intent().putExtra("data", photo))
        says("Note is Required")
        screen.view<View>(R.id.addNote).performClick()
        screen.view<EditText>(R.id.etNotes).setText("At the gate")
        says("Signature is Required")
        val sign = File(app.cacheDir, "sign.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(screen).callOnActivityResult(screen.SIGNATURE_REQUEST_CODE, Activity.RESULT_OK, Intent().setData(served(sign)))
        // "ACME-1011" does not match task 1010. The mismatch is toasted here, and the submit then
        // names the missing barcode in a view, not a toast.
        shadowOf(screen).callOnActivityResult(screen.SCANNER_REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("codeData", "ACME-1011"))
        assertEquals(app.getString(R.string.barcode_not_matched), ShadowToast.getTextOfLatestToast())
        submit.performClick()
        waitFor { screen.shows("Barcode is Required") }
        // The blocked submit leaves the task at status "1".
        assertEquals("1", status(1010))

        // The spaces around the code still count as a match, as the submit reaching status "4"
        // shows.
        shadowOf(screen).callOnActivityResult(screen.SCANNER_REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("codeData", " ACME-1010 "))
        submit.performClick()
        waitFor { status(1010) == "4" }
        val task = Backend.task(1010)
        assertEquals("At the gate", task["note"].asString)
        assertTrue(task["signature"].asString.startsWith("sign.png"))
        // The photo was uploaded: the image field is present and not JSON null.
        assertTrue(task["image"]?.isJsonNull == false)
    }
}
