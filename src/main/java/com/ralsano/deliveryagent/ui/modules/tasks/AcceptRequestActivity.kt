/*
 * Shows a task offer built from a JSON push payload in the launching intent, filling text views
 * and pinning the delivery point on a map, and lets the agent accept or reject it by slider or
 * button. Each choice sends an order_id/driver_id/status map to TaskViewModel.setTaskStatus, and
 * the taskStatus observer opens HomeActivity on success or hands errors to ApisRespHandler. A
 * background thread moves the seek bar one step per second, and onProgressChanged leaves the
 * screen through onBackPressed once the bar reaches the user's alert_dismiss_time. onCreate needs
 * its order: binding and view model first, then views, listeners and observers.
 */
package com.ralsano.deliveryagent.ui.modules.tasks

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.models.PushData
import com.ralsano.deliveryagent.data.models.User
import com.ralsano.deliveryagent.data.models.tasks.Task
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.databinding.ActivityAcceptRequestBinding
import com.ralsano.deliveryagent.designs.SlideView
import com.ralsano.deliveryagent.recievers.GeofenceHelper
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity
import com.ralsano.deliveryagent.utils.getLocalToUTCDate
import com.ralsano.deliveryagent.utils.gone
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.dialogs.ProgressDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

import java.util.HashMap

import javax.inject.Inject

class AcceptRequestActivity : BaseActivity() , SlideView.OnSlideCompleteListener,
    OnMapReadyCallback, SeekBar.OnSeekBarChangeListener {

    lateinit var binding: ActivityAcceptRequestBinding
    lateinit var viewModel: TaskViewModel
    lateinit var progressDialog: ProgressDialog

    lateinit var mFusedLocationClient: FusedLocationProviderClient
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Null until onMapReady runs, so addMarker, which dereferences it with !!, is called only from
     * there.
     */
    private var mMap: GoogleMap? = null

    @Inject
    lateinit var prefsManager: PrefsManager

    /**
     * Set only when the "AR" extra exists; the click, slide and map handlers read it, so they rely
     * on that extra having been present.
     */
    lateinit var pushData: PushData
    lateinit var task: Task

    private var isStarted = false
    private var isCancelled = false
    /**
     * Seconds elapsed in the dismiss countdown, written only by the seek thread.
     */
    var prog = 0
    var inc = 0
    private var lastLocation: Location? = null

    private var seekThread: Thread? = null
    private var mHandler: Handler? = null
    private var geofenceHelper: GeofenceHelper? = null


    private var isFull = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accept_request)
        // viewModelFactory must already be injected at this point, or reading the lateinit throws.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[TaskViewModel::class.java]

        initialise()
        listeners()
        bindObservers()
    }

    /**
     * On SUCCESS it opens HomeActivity and finishes, so Back does not return to the offer; LOADING
     * and ERROR only toggle the dialog, and ERROR also hands the error to ApisRespHandler.
     */
    private fun bindObservers() {
        viewModel.taskStatus.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.setLoading(true)
                }
                Status.SUCCESS -> {
                    progressDialog.setLoading(false)
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                }
                Status.ERROR -> {
                    progressDialog.setLoading(false)
                    ApisRespHandler.handleError(
                        it.error, this, prefsManager
                    )
                }
            }
        })
    }


    /**
     * Every click target goes to this activity's onClick override, which calls the base
     * implementation before its own branches.
     */
    private fun listeners() {

        binding.btnBack.setOnClickListener(this)
        binding.acceptSlider.setOnSlideCompleteListener(this)
        binding.rejectSlider.setOnSlideCompleteListener(this)
        binding.btnFullView.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.btnAccept.setOnClickListener(this)
        binding.btnReject.setOnClickListener(this)
        binding.seekBar.setOnSeekBarChangeListener(this)

    }

    private fun initialise() {
        Log.e("TEST", "I am Init")
        progressDialog = ProgressDialog(this)
        // The bar's maximum is the stored user's alert_dismiss_time; if the user or either nested
        // value is missing, the !! throws. The thread and onProgressChanged read the same value
        // again.
        binding.seekBar.max =
            (prefsManager.getObject("user data", User::class.java) as User).client_preference!!.alert_dismiss_time!!
        // Without this extra, no task data or map is set up, but the countdown still starts.
        if (intent.getStringExtra("AR") != null) {
            pushData =
                Gson().fromJson(intent.getStringExtra("AR"), PushData::class.java)

            // getMapAsync returns at once and calls onMapReady later, so the marker and camera
            // wait for that callback.
            val mapFragment = fragmentManager
                .findFragmentById(R.id.mapFragment) as MapFragment?
            mapFragment!!.getMapAsync(this)
            setupTaskData(pushData)
        }
        // Advances the dismiss countdown by one step per second
        seekThread = Thread {
            // The limit is read from prefs on every tick. With a limit of 30, prog reaches 30, the
            // check still passes, and prog becomes 31, which the bar clamps to its max of 30
            // before the loop ends.
            while (!isDestroyed && prog <= (prefsManager.getObject(
                    "user data",
                    User::class.java
                ) as User).client_preference!!.alert_dismiss_time!!
            ) {
                prog++
                binding.seekBar.progress = prog
                Thread.sleep(1000)
            }
        }
        // The thread is started only from onCreate, once per instance. It stops at its next tick
        // once the activity is destroyed.
        if (!seekThread!!.isAlive) seekThread!!.start()
    }


    override fun onResume() {
        super.onResume()
        Log.e("TEST", "I am Resume")

    }


    /**
     * Cash is hidden with its label when null, empty or "0", and the date likewise when null or
     * empty; a present date goes through getLocalToUTCDate.
     */
    private fun setupTaskData(pushData: PushData) {
        binding.tvAddress.text = pushData.address
        binding.tvName.text = pushData.customer_name
        if(pushData.cash_to_be_collected != null && pushData.cash_to_be_collected != "" && pushData.cash_to_be_collected != "0") {
            binding.tvCash.text = pushData.cash_to_be_collected
        }else{
            binding.tvCash.gone()
            binding.tvCashLabel.gone()
        }
        if(pushData.created_at != null && pushData.created_at != "") {
            binding.tvDate.text = pushData.created_at.getLocalToUTCDate()
        }else{
            binding.tvDate.gone()
            binding.tvDateLabel.gone()
        }
        binding.tvTaskType.text = "Total Tasks : " + pushData.task_count

        binding.tvTaskType.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.tvTaskType.background = getDrawable(R.drawable.status_picked_up)
        // An "ACK" payload shows only the OK button, which closes the screen without sending any
        // status.
        if (pushData.type == "ACK") {
            binding.btnOk.visibility = View.VISIBLE
            binding.btnActions.visibility = View.GONE
            binding.llSliders.visibility = View.GONE
        }
    }


    /**
     * Accept sends status "1" and reject sends "2", with the same order and driver ids from the
     * payload.
     */
    override fun onSlideComplete(slideView: SlideView?) {
        when (slideView?.id) {
            R.id.acceptSlider -> {

                val map = HashMap<String, Any>()
                map["order_id"] = pushData.order_id!!
                map["driver_id"] = pushData.driver_id!!
                map["status"] = "1"
                viewModel.setTaskStatus(map)
            }

            R.id.rejectSlider -> {
                val map = HashMap<String, Any>()
                map["order_id"] = pushData.order_id!!
                map["driver_id"] = pushData.driver_id!!
                map["status"] = "2"
                viewModel.setTaskStatus(map)
            }

        }

        // Both sliders are disabled after any completed slide, so neither one can send a second
        // request.
        binding.rejectSlider.setEnabledSlideView(false)
        binding.acceptSlider.setEnabledSlideView(false)

    }
    private val GEOFENCE_RADIUS = 200f
    private val DOT_RADIUS: Float = 2000f
    private val GEOFENCE_ID: String = "SOME_GEOFENCE_ID"
    private val FINE_LOCATION_ACCESS_REQUEST_CODE: Int = 10001
    private val BACKGROUND_LOCATION_ACCESS_REQUEST_CODE: Int = 10002

    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap
        // The map style comes from a raw resource and is applied before the marker is added.
        mMap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))

        var latLng =
            LatLng(pushData.lat.toString().toDouble(), pushData.long.toString().toDouble())
        addMarker(latLng)
        // The camera is centred on the pin at zoom 17 and animated there rather than moved
        // instantly.
        val position: CameraPosition =
            CameraPosition.Builder().target(latLng).zoom(17f).build()
        cameraUpdate = CameraUpdateFactory.newCameraPosition(position)
        mMap!!.animateCamera(cameraUpdate)

    }

    private var cameraUpdate: CameraUpdate? = null

    private fun addMarker(latLng: LatLng) {

        val markerOptions = MarkerOptions().icon(
            getIcon()
        ).position(latLng)

        mMap!!.addMarker(markerOptions)
    }

    /**
     * Marker icons must be bitmaps, so the drawable is drawn onto an ARGB_8888 bitmap of its
     * intrinsic size.
     */
    private fun getIcon(): BitmapDescriptor {

        var drawable = ContextCompat.getDrawable(this, R.drawable.ic_map_pin)

        // A drawable's default bounds are empty, so without this call draw would paint nothing
        // onto the canvas.
        drawable?.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        val bitmap: Bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private var geofencingClient: GeofencingClient? = null
    /**
     * The accept and reject buttons send the same maps as the sliders but disable no view after
     * sending.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btnFullView -> {
                // The task coordinates go in as the daddr parameter, and ACTION_VIEW lets
                // whichever installed app handles the link open directions.
                val uri = "http://maps.google.com/maps?daddr=${pushData.lat},${pushData.long}"
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(uri)
                    )
                )
            }
            R.id.btnOk -> {
                finish()
            }
            R.id.btnAccept -> {
                val map = HashMap<String, Any>()
                map["order_id"] = pushData.order_id!!
                map["driver_id"] = pushData.driver_id!!
                map["status"] = "1"
                viewModel.setTaskStatus(map)
            }
            R.id.btnReject -> {
                val map = HashMap<String, Any>()
                map["order_id"] = pushData.order_id!!
                map["driver_id"] = pushData.driver_id!!
                map["status"] = "2"
                viewModel.setTaskStatus(map)
            }
        }
    }

    /**
     * This also runs for progress set by the seek thread, where fromUser is false. With a limit of
     * 30 the check is progress > 29, so the screen closes when the bar hits 30, about 30 seconds
     * in.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if(progress > (prefsManager.getObject("user data", User::class.java) as User).client_preference!!.alert_dismiss_time!!-1){
            onBackPressed()
        }
    }

    override fun onStartTrackingTouch(seek: SeekBar?) {

    }

    override fun onStopTrackingTouch(seek: SeekBar?) {

    }
}
