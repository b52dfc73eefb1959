/*
 * Collects a delivery agent's sign-up details and submits them through LoginViewModel as multipart
 * parts: profile picture, name, phone number with country code, vehicle make/model, plate, color,
 * employment type and vehicle type. onCreate binds the layout and then runs initialise before
 * listeners and bindObserver, because both later steps use viewModel and progressDialog. The
 * picture arrives from ChooseDialog's camera or gallery callback, comes back through
 * onActivityResult and is kept in imageBody until the register button validates and submits. The
 * observer on viewModel.register drives the progress dialog and leaves the screen on success.
 */
package com.ralsano.deliveryagent.ui.modules.login

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.databinding.ActivityRegisterBinding
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import com.ralsano.deliveryagent.utils.FileUtils
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.dialogs.ChooseDialog
import com.ralsano.deliveryagent.utils.dialogs.ProgressDialog
import com.ralsano.deliveryagent.utils.gone
import com.ralsano.deliveryagent.utils.visible
import com.google.android.material.snackbar.Snackbar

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
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Receives the camera/gallery choice from ChooseDialog through FileChooseListener. It also handles
 * taps on the vehicle tiles and the profile image through the overriding onClick, which listeners
 * registers on those views.
 */
class RegisterActivity : BaseActivity(), ChooseDialog.FileChooseListener {
    /**
     * Request code for the gallery chooser. It must differ from CAMERA_PIC_REQUEST (4) so
     * onActivityResult can tell the two results apart.
     */
    private var SELECT_IMAGE: Int = 3
    lateinit var binding: ActivityRegisterBinding
    /**
     * Request code passed with the storage permission request made by getMediaPermission.
     */
    private val MEDIA_ACCESS_CODE = 1010
    var CAMERA_PIC_REQUEST: Int = 4
    private lateinit var progressDialog: ProgressDialog
    private lateinit var viewModel: LoginViewModel
    /**
     * Starts as "Employee" to match the employee radio button. The two radio listeners keep it in
     * step, and it is sent as the "type" part.
     */
    var type: String = "Employee"
    /**
     * Holds one of "1" to "5", set only through selectVehicle. initialise selects "1", so the walk
     * tile is chosen before any tap.
     */
    private var selectedId: String = "1"
    /**
     * Stays null until a picture has been picked. isValidData refuses to submit while it is null,
     * which is what lets the register click dereference it with !!.
     */
    private var imageBody: MultipartBody.Part? = null
    var phoneNumber: String = ""

    /**
     * Read by initialise to build LoginViewModel, so injection must already be done when onCreate
     * calls initialise.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefsManager: PrefsManager

    /**
     * The order matters: the binding must exist before initialise paints the vehicle tiles, and
     * viewModel must exist before bindObserver observes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_register
        )
        initialise()
        listeners()
        bindObserver()

    }

    /**
     * A null resource is ignored. On SUCCESS the dialog is hidden, a snackbar is anchored to the
     * color field and onBackPressed leaves the screen. On ERROR, ApisRespHandler receives the
     * error together with prefsManager and the dialog is hidden.
     */
    private fun bindObserver() {
        viewModel.register.observe(this, Observer {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        progressDialog.setLoading(false)
                        Snackbar.make(
                            binding.tvColor,
                            "Your account created successfully. Please login",
                            Snackbar.LENGTH_SHORT
                        ).show()
                        onBackPressed()
                    }
                    Status.ERROR -> {
                        ApisRespHandler.handleError(resource.error, this, prefsManager)
                        progressDialog.setLoading(false)
                    }
                    Status.LOADING -> {
                        progressDialog.setLoading(true)
                    }
                }
            }
        })
    }

    /**
     * Builds the ViewModel from the injected factory, creates the progress dialog and paints the
     * default vehicle selection.
     */
    private fun initialise() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        progressDialog = ProgressDialog(this)

        selectVehicle("1")
    }

    /**
     * Wires the vehicle tiles and profile image to this activity's onClick, the register button to
     * submission, and the two radio buttons to each other.
     */
    private fun listeners() {
        binding.rlWalk.setOnClickListener(this)
        binding.rlCycle.setOnClickListener(this)
        binding.rlMoterCycle.setOnClickListener(this)
        binding.rlCab.setOnClickListener(this)
        binding.rlTempo.setOnClickListener(this)
        binding.rlTempo.setOnClickListener(this)
        binding.imgProfile.setOnClickListener(this)
        // Builds the request only after isValidData passes. Each text field becomes a text/plain
        // part keyed by the field name the register call sends.
        binding.btnRegister.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isValidData()) {
                    val map: HashMap<String, RequestBody?> = HashMap()
                    map.put(
                        "name", binding.tvName.text.toString().toRequestBody("text/plain".toMediaTypeOrNull()))
                    // Joins the picker's code with the typed digits, e.g. "+91" and "9876543210"
                    // give "+919876543210". The typed number should therefore not include the
                    // country code.
                    map.put(
                        "phone_number",
                        (binding.ccp.selectedCountryCodeWithPlus + binding.tvPhone.text.toString()).toRequestBody("text/plain".toMediaTypeOrNull()))
                    map.put(
                        "make_model",
                        binding.tvModel.text.toString().toRequestBody("text/plain".toMediaTypeOrNull()))
                    map.put(
                        "plate_number",
                        binding.tvPlate.text.toString().toRequestBody("text/plain".toMediaTypeOrNull()))

                    map.put(
                        "color",
                        binding.tvColor.text.toString().toRequestBody("text/plain".toMediaTypeOrNull()))

                    map.put("type", type.toRequestBody("text/plain".toMediaTypeOrNull()))
                    map.put("vehicle_type_id", selectedId.toRequestBody("text/plain".toMediaTypeOrNull()))

                    // imageBody cannot be null here, because isValidData returned false whenever
                    // it was.
                    viewModel.register(map, imageBody!!)

                }
            }
        })

        // Keeps the two radio buttons mutually exclusive and type in step with them. Setting the
        // other button changes its state and fires its listener, which writes the same values
        // again. setChecked does not fire a listener when the state is unchanged, so the pair
        // settles instead of looping. For example, checking freelancer sets type to "Freelancer"
        // and unchecks employee. Employee's listener then sees false and repeats the same values.
        binding.rdEmploy.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                type = "Employee"
                binding.rdEmploy.isChecked=true
                binding.rdFreelcr.isChecked=false
            } else {
                type = "Freelancer"
                binding.rdEmploy.isChecked=false
                binding.rdFreelcr.isChecked=true
            }
        }
        // Mirror of the employee listener: either button's change leaves exactly one checked and
        // type naming it.
        binding.rdFreelcr.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                type = "Freelancer"
                binding.rdEmploy.isChecked=false
                binding.rdFreelcr.isChecked=true
            } else {
                type = "Employee"
                binding.rdEmploy.isChecked=true
                binding.rdFreelcr.isChecked=false
            }
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one toast at a
     * time, starting with the missing picture. Text is not trimmed, so a field holding only spaces
     * counts as filled.
     */
    private fun isValidData(): Boolean {
        if (imageBody == null) {
            Toast.makeText(this, "Please Select Image", Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.tvName.text.toString().length <= 0) {
            Toast.makeText(this, "Please Enter Name", Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.tvPhone.text.toString().length <= 0) {
            Toast.makeText(this, "Please Enter Phone Number", Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.tvModel.text.toString().length <= 0) {
            Toast.makeText(this, "Please Enter Model", Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.tvPlate.text.toString().length <= 0) {
            Toast.makeText(this, "Please Enter Plate Number", Toast.LENGTH_SHORT).show()
            return false
        }
        if (binding.tvColor.text.toString().length <= 0) {
            Toast.makeText(this, "Please Enter Vehicle Color", Toast.LENGTH_SHORT).show()
            return false
        }
        if (type.length <= 0) {
            Toast.makeText(this, "Please Select Employee Type", Toast.LENGTH_SHORT).show()
            return false
        }
        if (selectedId.length <= 0) {
            Toast.makeText(this, "Please Select Vehicle Type", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Maps each vehicle tile to its id, walk 1 through truck 5. A tap on the profile image opens
     * ChooseDialog only when both storage permissions are held; otherwise this call only requests
     * them and shows no dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlWalk -> {
                selectVehicle("1")
            }
            R.id.rlCycle -> {
                selectVehicle("2")
            }
            R.id.rlMoterCycle -> {
                selectVehicle("3")
            }
            R.id.rlCab -> {
                selectVehicle("4")
            }
            R.id.rlTempo -> {
                selectVehicle("5")
            }
            R.id.imgProfile -> {

                if (hasMediaPermission()) {
                    ChooseDialog.newInstance(
                        this, prefsManager
                    ).show(supportFragmentManager, "ChooseDialog")
                } else {
                    getMediaPermission()
                }
            }
        }
    }

    /**
     * Both branches make the same request for read and write storage under MEDIA_ACCESS_CODE, so
     * the rationale check does not change what is requested.
     */
    private fun getMediaPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), MEDIA_ACCESS_CODE
            )
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), MEDIA_ACCESS_CODE
            )
        }
    }

    /**
     * True only when both read and write external storage are granted; one grant alone still
     * returns false.
     */
    private fun hasMediaPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Stores the id, then repaints all five tiles. The chosen tile gets its "_s" drawable and
     * visible marker, and the others get their plain drawable with the marker gone. For example,
     * "3" highlights the bike and resets walk, cycle, car and truck. Any other id updates
     * selectedId but leaves every view as it was.
     */
    fun selectVehicle(id: String) {
        selectedId = id
        when (id) {
            "1" -> {
                binding.imWalk.setImageDrawable(getDrawable(R.drawable.ic_walk_s))
                binding.imWalkSelected.visible()

                binding.imCycle.setImageDrawable(getDrawable(R.drawable.ic_cycle))
                binding.imCycleSelected.gone()

                binding.imBike.setImageDrawable(getDrawable(R.drawable.ic_bike))
                binding.imBikeSelected.gone()

                binding.imCar.setImageDrawable(getDrawable(R.drawable.ic_car))
                binding.imCarSelected.gone()

                binding.imTruck.setImageDrawable(getDrawable(R.drawable.ic_truck))
                binding.imTruckSelected.gone()
            }
            "2" -> {
                binding.imWalk.setImageDrawable(getDrawable(R.drawable.ic_walk))
                binding.imWalkSelected.gone()

                binding.imCycle.setImageDrawable(getDrawable(R.drawable.ic_cycle_s))
                binding.imCycleSelected.visible()

                binding.imBike.setImageDrawable(getDrawable(R.drawable.ic_bike))
                binding.imBikeSelected.gone()

                binding.imCar.setImageDrawable(getDrawable(R.drawable.ic_car))
                binding.imCarSelected.gone()

                binding.imTruck.setImageDrawable(getDrawable(R.drawable.ic_truck))
                binding.imTruckSelected.gone()
            }
            "3" -> {
                binding.imWalk.setImageDrawable(getDrawable(R.drawable.ic_walk))
                binding.imWalkSelected.gone()

                binding.imCycle.setImageDrawable(getDrawable(R.drawable.ic_cycle))
                binding.imCycleSelected.gone()

                binding.imBike.setImageDrawable(getDrawable(R.drawable.ic_bike_s))
                binding.imBikeSelected.visible()

                binding.imCar.setImageDrawable(getDrawable(R.drawable.ic_car))
                binding.imCarSelected.gone()

                binding.imTruck.setImageDrawable(getDrawable(R.drawable.ic_truck))
                binding.imTruckSelected.gone()
            }
            "4" -> {
                binding.imWalk.setImageDrawable(getDrawable(R.drawable.ic_walk))
                binding.imWalkSelected.gone()

                binding.imCycle.setImageDrawable(getDrawable(R.drawable.ic_cycle))
                binding.imCycleSelected.gone()

                binding.imBike.setImageDrawable(getDrawable(R.drawable.ic_bike))
                binding.imBikeSelected.gone()

                binding.imCar.setImageDrawable(getDrawable(R.drawable.ic_car_s))
                binding.imCarSelected.visible()

                binding.imTruck.setImageDrawable(getDrawable(R.drawable.ic_truck))
                binding.imTruckSelected.gone()

            }
            "5" -> {

                binding.imWalk.setImageDrawable(getDrawable(R.drawable.ic_walk))
                binding.imWalkSelected.gone()

                binding.imCycle.setImageDrawable(getDrawable(R.drawable.ic_cycle))
                binding.imCycleSelected.gone()

                binding.imBike.setImageDrawable(getDrawable(R.drawable.ic_bike))
                binding.imBikeSelected.gone()

                binding.imCar.setImageDrawable(getDrawable(R.drawable.ic_car))
                binding.imCarSelected.gone()

                binding.imTruck.setImageDrawable(getDrawable(R.drawable.ic_truck_s))
                binding.imTruckSelected.visible()


            }
        }
    }

    /**
     * No output URI is supplied, so the camera returns only a small bitmap in the result extras
     * under "data", which onActivityResult turns into a file.
     */
    override fun onCameraSelected() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, CAMERA_PIC_REQUEST)
    }

    /**
     * Asks for any image through a system chooser. The picked content URI comes back in
     * onActivityResult under SELECT_IMAGE.
     */
    override fun onGallerySelected() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(
                intent,
                "Select Picture"
            ), SELECT_IMAGE
        )
    }

    /**
     * Only RESULT_OK for the two known request codes is handled. A cancelled pick leaves imageBody
     * and the shown picture unchanged. Both branches hide the camera button, load the file into
     * the profile view with Glide and replace imageBody with a "profile_picture" part.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_IMAGE && resultCode == RESULT_OK) {
            binding.btnCamera.gone()
            // FileUtils resolves the returned content URI to a File that the request body can
            // read.
            val mFile = FileUtils.getFile(this, data?.data)
            Glide.with(this).load(mFile).into(binding.imgProfile)
            var requestFile = mFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The upload name is the file name with the current time in milliseconds appended
            // after the extension, e.g. "photo.jpg" and 123456 give "photo.jpg123456".
            imageBody = MultipartBody.Part.createFormData(
                "profile_picture",
                mFile.name + Calendar.getInstance().timeInMillis,
                requestFile
            )
        } else if (requestCode == CAMERA_PIC_REQUEST && resultCode == RESULT_OK) {
            binding.btnCamera.gone()
            // If the result intent or its "data" extra is null, the cast to non-null Bitmap throws
            // instead of producing a file.
            val mFile = bitmapToFile(data?.extras?.get("data") as Bitmap)
            Glide.with(this).load(mFile).into(binding.imgProfile)
            var requestFile = mFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            imageBody = MultipartBody.Part.createFormData(
                "profile_picture",
                mFile.name + Calendar.getInstance().timeInMillis,
                requestFile
            )
        }
    }

    /**
     * Writes the bitmap into the app-private "Images" directory, which getDir creates when
     * missing, as a JPEG at quality 100. A random UUID name keeps each capture from overwriting
     * earlier ones. An IOException is only printed, so the returned file may be empty or partly
     * written.
     */
    fun bitmapToFile(bitmap: Bitmap): File {
        // Get the context wrapper instance

        val wrapper = ContextWrapper(applicationContext)

        // Initialize a new file instance to save bitmap object
        var file = wrapper.getDir("Images", Context.MODE_PRIVATE);
        file = File(file, "${UUID.randomUUID()}.jpg");

        try {
            // Compress the bitmap and save in jpg format; the stream is closed even when writing
            // fails.
            FileOutputStream(file).use { stream: OutputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
            }
        } catch (e: IOException) {
            e.printStackTrace();
        }

        // Return the saved bitmap file
        return file;
    }
}
