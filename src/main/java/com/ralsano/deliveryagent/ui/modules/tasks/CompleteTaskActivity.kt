/*
 * Lets a delivery agent finish a task: it parses the task from the "extra_task" JSON extra, picks
 * the matching proof settings from the stored user, and hides the proof buttons those settings do
 * not ask for. Button taps open the signature, scanner, failure and photo screens. Their results
 * come back through onActivityResult and fill the shared fields signatureBody, imageBody, codeStr
 * and barCodeMatched. submitTask checks those fields against the required flags and sends status
 * "4" through HomeViewModel. The taskStatus observer then clears the stored current task id and
 * leaves the screen.
 */
package com.ralsano.deliveryagent.ui.modules.tasks

import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.models.TaskProof
import com.ralsano.deliveryagent.data.models.User
import com.ralsano.deliveryagent.data.models.tasks.Task
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.data.repos.UserRepository
import com.ralsano.deliveryagent.databinding.ActivityCompleteTaskBinding
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import com.ralsano.deliveryagent.ui.modules.home.HomeViewModel
import com.ralsano.deliveryagent.utils.FileUtils
import com.ralsano.deliveryagent.utils.gone
import com.ralsano.deliveryagent.utils.visible
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.dialogs.ChooseDialog
import com.ralsano.deliveryagent.utils.dialogs.ProgressDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CompleteTaskActivity : BaseActivity(), ChooseDialog.FileChooseListener {

    private lateinit var taskProofs: List<TaskProof>
    /**
     * Set only by the loop in initialise, to the entry whose id equals task.task_type_id. If no
     * entry matches, it stays unset and the first read throws.
     */
    private lateinit var taskProof: TaskProof
    /**
     * Assigned only when the "extra_task" extra is present; initialise reads it right after, so a
     * missing extra makes that read throw.
     */
    private lateinit var task: Task
    private lateinit var user: User
    /**
     * True only after a scan whose trimmed text equals the task's trimmed barcode. A later
     * mismatched scan resets it to false.
     */
    private var barCodeMatched = false
    /**
     * Holds the last scanned text, or "h" once submitTask runs for a task whose barcode is not
     * required.
     */
    private var codeStr = ""
    /**
     * Request code sent with the storage permission request in getMediaPermission.
     */
    private val MEDIA_ACCESS_CODE = 1010
    var CAMERA_PIC_REQUEST = 4
    var imgUrl = ""
    lateinit var binding: ActivityCompleteTaskBinding
    lateinit var viewModel: HomeViewModel
    /**
     * onActivityResult dispatches on these request codes: 1 (failure reason), 2, 3, 4 and 102, so
     * they must stay distinct.
     */
    var SIGNATURE_REQUEST_CODE = 2
    var SCANNER_REQUEST_CODE = 102
    var SELECT_IMAGE = 3

    /**
     * Multipart part named "image", built from a gallery pick or a camera shot. Whether it or
     * signatureBody is non-null decides between the plain and the multipart submission.
     */
    var imageBody: MultipartBody.Part? = null
    /**
     * Multipart part named "signature", set from SignatureActivity's result. The latest result
     * replaces any earlier one.
     */
    var signatureBody: MultipartBody.Part? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var userRepository: UserRepository

    lateinit var progressDialog: ProgressDialog

    /**
     * initialise must run before bindObservers and before any click, because it creates
     * progressDialog and sets task and taskProof, which the observer and the handlers read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_task)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(HomeViewModel::class.java)

        initialise()

        listeners()

        bindObservers()
    }

    /**
     * LOADING shows the progress dialog and ERROR hands the error to ApisRespHandler. SUCCESS acts
     * only when the returned task_status is "4"; any other value just hides the dialog. A SUCCESS
     * with null data throws at the !!.
     */
    private fun bindObservers() {
        viewModel.taskStatus.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.setLoading(true)
                }
                Status.SUCCESS -> {
                    progressDialog.setLoading(false)
                    val data = it.data
                    when (data!!.task_status) {
                        "4" -> {
                            // Clears the stored current task before leaving, so the task no longer
                            // counts as in progress.
                            prefsManager.remove("CURRENT_TASK_ID")
                            onBackPressed()
                        }
                    }


                }
                Status.ERROR -> {
                    progressDialog.setLoading(false)
                    ApisRespHandler.handleError(it.error, this, prefsManager)

                }
            }
        })
    }

    /**
     * Passing this makes every button route to onClick below, which dispatches on the view id.
     */
    private fun listeners() {
        binding.btnBack.setOnClickListener(this)
        binding.addNote.setOnClickListener(this)
        binding.btnSuccess.setOnClickListener(this)
        binding.btnFailure.setOnClickListener(this)
        binding.addSignature.setOnClickListener(this)
        binding.addBar.setOnClickListener(this)
        binding.addPhoto.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    /**
     * Throws at the !! if the repository has no user or the user has no task_proof list.
     */
    private fun initialise() {
        progressDialog = ProgressDialog(this)
        user = userRepository.getUser()!!

        if (intent.getStringExtra("extra_task") != null) {
            task = Gson().fromJson(intent.getStringExtra("extra_task"), Task::class.java)

        }
        taskProofs = user.task_proof!!
        // Scans every entry without stopping, so if several ids match, the last one wins.
        for (proof in taskProofs) {
            if (proof.id == task.task_type_id) {
                taskProof = proof
            }
        }

        // Each flag counts as enabled only when it equals 1; 0 or any other value hides the
        // matching button.
        if (taskProof.note != 1)
            gone(binding.addNote)

        if (taskProof.image != 1)
            gone(binding.addPhoto)

        if (taskProof.signature != 1)
            gone(binding.addSignature)

        if (taskProof.barcode != 1)
            gone(binding.addBar)

        // The barcode button is also hidden when the task itself has no barcode to compare
        // against. For example, a barcode of "  " trims to "" and hides it even if
        // taskProof.barcode is 1.
        if (task.barcode == null || task.barcode.toString().trim() == "")
            gone(binding.addBar)
    }


    /**
     * addNote and btnSuccess do the same thing: they show the notes field and give btnSuccess the
     * success style. btnFailure opens FailureTaskActivity under request code 1, hides the notes
     * and gives btnSuccess the failure style.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v?.id) {
            R.id.addNote -> {
                visible(binding.etNotes)
                binding.imNote.setImageDrawable(getDrawable(R.drawable.ic_notes))
                binding.btnSuccess.background = getDrawable(R.drawable.success_box)
            }
            R.id.btnSuccess -> {
                visible(binding.etNotes)
                binding.imNote.setImageDrawable(getDrawable(R.drawable.ic_notes))
                binding.btnSuccess.background = getDrawable(R.drawable.success_box)
            }
            R.id.addSignature -> {
                binding.imSignature.setImageDrawable(getDrawable(R.drawable.ic_signature_blue))
                val intentSignature = Intent(this, SignatureActivity::class.java)
                startActivityForResult(intentSignature, SIGNATURE_REQUEST_CODE)
            }
            R.id.addBar -> {
                val intentScanner = Intent(this, ScannerActivity::class.java)
                startActivityForResult(intentScanner, SCANNER_REQUEST_CODE)
            }
            // The chooser opens only when both read and write storage are granted. Its camera and
            // gallery callbacks return to onCameraSelected and onGallerySelected. Otherwise this
            // tap only requests the permissions.
            R.id.addPhoto -> {
                if (hasMediaPermission()) {
                    ChooseDialog.newInstance(this, prefsManager)
                        .show(supportFragmentManager, "ChooseDialog")
                } else {
                    getMediaPermission()
                }

            }

            R.id.btnSubmit -> {
                submitTask()
            }
            R.id.btnFailure -> {
                val intent = Intent(this, FailureTaskActivity::class.java)
                startActivityForResult(intent, 1)
                gone(binding.etNotes)
                binding.imNote.setImageDrawable(getDrawable(R.drawable.ic_notes_add))
                binding.btnSuccess.background = getDrawable(R.drawable.failure_box)
            }

        }
    }

    /**
     * Both branches make the same request for read and write storage under MEDIA_ACCESS_CODE, so
     * the rationale check does not change the outcome.
     */
    private fun getMediaPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                MEDIA_ACCESS_CODE
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                MEDIA_ACCESS_CODE
            )
        }


    }

    /**
     * True only when both permissions are granted; one granted alone is not enough.
     */
    private fun hasMediaPermission(): Boolean {

        return (ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(
            this,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)


    }

    /**
     * These four flags are recomputed on every submit. Each is true when its proof is not required
     * or has been supplied.
     */
    var isBarcode: Boolean = false
    var isImage: Boolean = false
    var isNote: Boolean = false
    var isSign: Boolean = false
    /**
     * A proof counts as required only when its *_requried flag is 1. Photo, note, signature and
     * barcode are checked in that order, and only the first missing one is reported. For example,
     * with both photo and note required but neither given, only "Photo is Required" shows.
     */
    private fun submitTask() {


        if (taskProof.note_requried != 1) {
            isNote = true
        } else {
            // Any non-empty text passes, including text made only of spaces.
            isNote = binding.etNotes.text.toString().length > 0
        }
        if (taskProof.barcode_requried != 1) {
            // Setting codeStr to a non-blank value here is what lets the codeStr check further
            // down pass when no barcode is asked for and none was scanned.
            codeStr = "h"
            isBarcode = true
        } else {
            // A required barcode passes only with a matched scan; a scanned but different code
            // fails here.
            isBarcode = barCodeMatched
        }
        if (taskProof.image_requried != 1) {
            isImage = true
        } else {

            // A required photo passes once imageBody is set by either the gallery or the camera
            // path.
            isImage = imageBody != null
        }
        if (taskProof.signature_requried != 1) {
            isSign = true
        } else {
            isSign = (signatureBody != null)
        }


        // Nested checks in the same order as above; each else branch shows the message for the
        // first proof that failed.
        if (isImage)
            if (isNote)
                if (isSign) {
                    if (isBarcode)
                        // This check runs even when no barcode is required. It passes then
                        // because submitTask() sets codeStr to "h" earlier, or because a scan has
                        // filled it.
                        if (codeStr.trim() != "") {
                            val map = HashMap<String, Any>()

                            // With no files attached, the fields go as plain values through
                            // updateTaskStatus. Otherwise each field is wrapped as a text/plain
                            // RequestBody for completeTaskStatus, and whichever part is still null
                            // is passed as null. Example: a photo but no signature leads to the
                            // multipart call with signatureBody null.
                            if (signatureBody == null && imageBody == null) {
                                map["task_status"] = "4"
                                map["note"] = binding.etNotes.text.toString()
                                // Throws if the parsed task has no id.
                                map["task_id"] = task.id!!
                                viewModel.updateTaskStatus(map)
                            } else {

                                map["task_status"] = RequestBody.create(
                                    "text/plain".toMediaTypeOrNull(), "4"
                                )
                                map["note"] =
                                    RequestBody.create(
                                        "text/plain".toMediaTypeOrNull(),
                                        binding.etNotes.text.toString()
                                    )
                                map["task_id"] =
                                    RequestBody.create(
                                        "text/plain".toMediaTypeOrNull(),
                                        task.id.toString()
                                    )
                                viewModel.completeTaskStatus(map, signatureBody, imageBody)
                            }
                        } else {
                            Toast.makeText(this, "Barcode is Required", Toast.LENGTH_SHORT)
                                .show()


                        }
                    else
                        Snackbar.make(binding.addNote, "Barcode is Required", Snackbar.LENGTH_SHORT)
                            .show()
                } else {
                    Toast.makeText(this, "Signature is Required", Toast.LENGTH_SHORT)
                        .show()
                }
            else
                Toast.makeText(this, "Note is Required", Toast.LENGTH_SHORT).show()
        else
            Toast.makeText(this, "Photo is Required", Toast.LENGTH_SHORT).show()

    }

    /**
     * Results are matched by request code. A result that is not RESULT_OK leaves all state as it
     * was, so an earlier signature, photo or scan survives a cancelled retry.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The failure reason is only shown in tvReason; submitTask never reads it.
                val reason = data?.getStringExtra("editTextValue").toString().trim()

                if (reason.isNotEmpty()) {
                    binding.tvReason.text = reason

                }
            }
        } else if (requestCode == SIGNATURE_REQUEST_CODE && resultCode == RESULT_OK) {

            visible(binding.layoutSign)
            // The signature screen returns its image as a URI in data.data; a missing intent
            // throws at the !!.
            binding.imSign.setImageURI(data!!.data) // Handle the Image
            val file = FileUtils.getFile(this, data.data)
            val reqFile: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(), file
            )
            // The millisecond count is appended after the whole name, extension included. For
            // example, "sign.png" at 1234 becomes "sign.png1234".
            var fileName = file.name + Calendar.getInstance().timeInMillis
            signatureBody = MultipartBody.Part.createFormData("signature", fileName, reqFile)

            Log.e("ADD NAME", Calendar.getInstance().timeInMillis.toString() + "." + file.extension)

        } else if (requestCode == SELECT_IMAGE && resultCode == RESULT_OK) {
            visible(binding.layoutPhoto)
            binding.imPhoto.setImageURI(data!!.data) // Handle the Image

            val file = FileUtils.getFile(this, data.data)
            var fileName = file.name + Calendar.getInstance().timeInMillis
            val reqFile: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(), file
            )

            imageBody = MultipartBody.Part.createFormData("image", fileName, reqFile)
        } else if (requestCode == CAMERA_PIC_REQUEST && resultCode == RESULT_OK) {
            visible(binding.layoutPhoto)
            // The camera intent returns a small Bitmap under the "data" extra. If it is absent,
            // the cast throws. The bitmap is written to a private file so it can be uploaded.
            val photo: Bitmap = data?.extras?.get("data") as Bitmap
            val file = bitmapToFile(photo)
            Glide.with(this).load(file)
                .into(binding.imPhoto)
            val reqFile: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(), file
            )
            var fileName = file.name + Calendar.getInstance().timeInMillis
            imageBody = MultipartBody.Part.createFormData("image", fileName, reqFile)
        } else if (requestCode == SCANNER_REQUEST_CODE && resultCode == RESULT_OK) {
            // Throws if the scanner returns no intent or no "codeData" extra.
            val code = data?.getStringExtra("codeData")!!.trim()
            // Stored whether or not it matches, so after a mismatched scan codeStr is non-blank
            // while barCodeMatched stays false.
            codeStr = code

            // Exact, case-sensitive comparison after trimming both sides.
            if (task.barcode.toString().trim() == code.trim()) {
                binding.imBar.setImageDrawable(getDrawable(R.drawable.ic_barcode_selected))
                barCodeMatched = true
                Toast.makeText(this, getString(R.string.barcode_matched), Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(this, getString(R.string.barcode_not_matched), Toast.LENGTH_SHORT)
                    .show()

                barCodeMatched = false

            }
        }


    }

    /**
     * Called back by ChooseDialog; the shot returns to onActivityResult under CAMERA_PIC_REQUEST.
     */
    override fun onCameraSelected() {
        binding.imImage.setImageDrawable(getDrawable(R.drawable.ic_photo_blue))
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST)
    }

    /**
     * Called back by ChooseDialog; the picked image's URI returns to onActivityResult under
     * SELECT_IMAGE.
     */
    override fun onGallerySelected() {
        binding.imImage.setImageDrawable(getDrawable(R.drawable.ic_photo_blue))
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_IMAGE)
    }

    /**
     * Writes the bitmap as a quality 100 JPEG into the app-private "Images" directory. A random
     * UUID name keeps one shot from overwriting another. On an IOException the trace is printed
     * and the File is still returned, so the caller may get an empty or missing file.
     */
    private fun bitmapToFile(bitmap: Bitmap): File {
        val wrapper = ContextWrapper(applicationContext)
        var file = wrapper.getDir("Images", MODE_PRIVATE)
        file = File(file, "${UUID.randomUUID()}.jpg")
        try {
            val stream: OutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }
}
