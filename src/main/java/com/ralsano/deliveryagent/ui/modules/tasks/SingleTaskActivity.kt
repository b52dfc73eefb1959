/*
 * Shows one delivery task passed in as JSON and draws the driving route from the agent's last
 * known location to that task on a map. It also lets the agent hold a button to start the task and
 * then move its status forward. onCreate binds the layout and builds the view model, parses the
 * intent extra in initialise, wires the buttons, and then observes two view model streams: route
 * directions and task status replies. Touches on the start button fill a seek bar from a
 * background thread; a full bar sends status "2", and later taps send "3" or open the completion
 * screen. Each successful status reply goes back through setupTaskData, which keeps currentTask,
 * the bar and the button label in step. onBackPressed hands currentTask back to the caller as
 * JSON.
 */
package com.ralsano.deliveryagent.ui.modules.tasks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.models.directions.Direction
import com.ralsano.deliveryagent.data.models.directions.Route
import com.ralsano.deliveryagent.data.models.directions.StartLocation
import com.ralsano.deliveryagent.data.models.directions.Step
import com.ralsano.deliveryagent.data.models.tasks.Task
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.databinding.ActivitySingleTaskBinding
import com.ralsano.deliveryagent.recievers.GeofenceHelper
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import com.ralsano.deliveryagent.ui.modules.home.HomeViewModel
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.RouteDecode
import com.ralsano.deliveryagent.utils.dialogs.ProgressDialog
import com.ralsano.deliveryagent.utils.getLocalToUTCDate
import com.ralsano.deliveryagent.utils.gone
import com.ralsano.deliveryagent.utils.visible
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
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
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.Gson
import javax.inject.Inject

class SingleTaskActivity : BaseActivity(), View.OnTouchListener, OnMapReadyCallback {

    /**
     * Read by onCreate when it builds viewModel, so it must already be set by then, or the
     * lateinit access throws.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: HomeViewModel

    @Inject lateinit var prefsManager: PrefsManager
    lateinit var binding: ActivitySingleTaskBinding
    /**
     * Cleared on ACTION_DOWN and set on ACTION_UP or once the start request is sent; the filling
     * thread checks it on every pass to know when to stop.
     */
    private var isCancelled = false
    /**
     * Progress of the hold-to-start bar, 0 to 100; once it reaches 100, onTouch stops filling the
     * bar and handles taps instead.
     */
    var prog = 0
    var timeStarted = 0L
    var timeRelease = 0L
    var inc = 0
    private var mHandler: Handler? = null
    private lateinit var seekThread: Thread
    lateinit var progressDialog: ProgressDialog
    private lateinit var mMap: GoogleMap
    /**
     * Set for status "2" or "3" so a bar filled again does not send the start status a second
     * time.
     */
    private var isStarted = false
    /**
     * Set for status "4" or "5"; onTouch then ignores every touch on the start button.
     */
    private var isFinished = false
    /**
     * Parsed once from the intent and left as is; supplies the id, coordinates and phone number.
     * currentTask, by contrast, is replaced on every successful status reply, and its task_status
     * decides what a full bar does.
     */
    lateinit var task: Task

    private lateinit var currentTask: Task

    /**
     * callLines requests a route only while this is true.
     */
    private var isFull = true

    lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until getLastLocation succeeds, and can still be null afterwards if the device
     * has no known fix.
     */
    private var lastLocation: Location? = null
    private var cameraUpdate: CameraUpdate? = null

    private var geofencingClient: GeofencingClient? = null
    private var geofenceHelper: GeofenceHelper? = null

    private val GEOFENCE_RADIUS = 200f
    private val DOT_RADIUS = 2000F
    private val GEOFENCE_ID = "SOME_GEOFENCE_ID"
    private val FINE_LOCATION_ACCESS_REQUEST_CODE = 10001
    private val BACKGROUND_LOCATION_ACCESS_REQUEST_CODE = 10002


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initialise, because setupTaskData writes straight into its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_task)
        progressDialog = ProgressDialog(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        initialise()
        listeners()
        bindObservers()
    }


    private fun bindObservers() {
        // Directions arrive only after callLines, which runs from inside onMapReady, so mMap is
        // set by the time drawLine uses it.
        viewModel.direction.observe(this, Observer {
            drawLine(it)
        })
        viewModel.taskStatus.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    progressDialog.setLoading(true)
                }
                Status.SUCCESS -> {
                    progressDialog.setLoading(false)
                    // Status "1" changes nothing on screen. "2" and "3" store the task id under
                    // CURRENT_TASK_ID and redraw the screen. "4" and "5" remove the id and leave
                    // through onBackPressed, which returns currentTask to the caller.
                    when (it.data!!.task_status) {
                        "1" -> {

                        }
                        "2" -> {
                            isStarted = true
                            prefsManager.save(
                                "CURRENT_TASK_ID",
                                it.data!!.id.toString()
                            )
                            setupTaskData(it.data)
                        }
                        "3" -> {
                            isStarted = true
                            prefsManager.save(
                                "CURRENT_TASK_ID",
                                it.data!!.id.toString()
                            )
                            setupTaskData(it.data)
                        }
                        "4" -> {
                            prefsManager.remove("CURRENT_TASK_ID")
                            onBackPressed()
                        }
                        "5" -> {
                            prefsManager.remove("CURRENT_TASK_ID")
                            onBackPressed()
                        }
                    }
                }
                Status.ERROR -> {
                    progressDialog.setLoading(false)
                    // The loading dialog is closed before the error is handed on, so it does not
                    // stay on screen after a failed call.
                    ApisRespHandler.handleError(it.error, this, prefsManager)
                }
            }
        })

    }

    /**
     * Uses only the first route and its first leg. For each step it adds the start point, the
     * decoded polyline points and the end point. For example, two steps whose polylines each
     * decode to 3 points give 2 × (1 + 3 + 1) = 10 points. The !! throws on a null direction.
     */
    private fun drawLine(direction: Direction?) {
        val markerOptions = MarkerOptions()
        val routeList = ArrayList<LatLng>()
        if (direction!!.routes.isNotEmpty()) {
            val routes: Route = direction.routes.get(0)
            Log.i("routeTrace", "Legs length : " + routes.legs.size.toString() + "")
            if (routes.legs.isNotEmpty()) {
                val steps: List<Step> = routes.legs[0].steps
                Log.i("routeTrace", "Steps size :" + steps.size.toString() + "")
                var step: Step
                for (i in steps.indices) {
                    step = steps[i]
                    val start: StartLocation = step.start_location
                    routeList.add(LatLng(start.lat, start.lng))
                    val polyline: String = step.polyline.points
                    val list: List<LatLng> = RouteDecode.decodePoly(polyline)
                    routeList.addAll(list)
                    val end: StartLocation = step.end_location
                    routeList.add(LatLng(end.lat, end.lng))
                }
            }
        }

        Log.i("routeTrace", "routelist size : " + routeList.size.toString() + "")
        // A result with no routes or no legs leaves the list empty, and then no line is added.
        if (routeList.size > 0) {
            val lineOptions = PolylineOptions().width(10F).color(resources.getColor(R.color.colorPrimary))
            for (i in 0 until routeList.size) {
                lineOptions.add(routeList[i])
            }
            mMap.addPolyline(lineOptions)
        }
    }

    private fun listeners() {
        binding.btnBack.setOnClickListener(this)
        binding.btnFailure.setOnClickListener(this)
        binding.btnFullView.setOnClickListener(this)
        binding.btnCall.setOnClickListener(this)
        binding.btnMessage.setOnClickListener(this)
        // A touch listener is used here instead of a click listener so that both the press and the
        // release reach onTouch.
        binding.btnStart.setOnTouchListener(this)
    }

    private fun initialise() {

        // When the extra is missing, none of the task, map or location setup runs.
        if (intent.getStringExtra("extra_task") != null) {
            var gson = Gson()
            Log.e("TASK_HISTORY", intent.getStringExtra("extra_task")!!)
            task = gson.fromJson(intent.getStringExtra("extra_task"), Task::class.java)
            setupTaskData(task)
            val mapFragment =
                fragmentManager.findFragmentById(R.id.mapFragment) as MapFragment
            // onMapReady is called later and asynchronously; the camera, marker and route all
            // start from there.
            mapFragment.getMapAsync(this)
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

            geofencingClient = LocationServices.getGeofencingClient(this)

            geofenceHelper = GeofenceHelper(this)

        }

    }

    /**
     * Fills the text rows and hides each optional row together with its label when the field is
     * null. It then sets the bar, the button text and the flags from task_status. It is called
     * both from initialise and from every status reply, and the !! below throws on a null task.
     */
    private fun setupTaskData(task: Task?) {
        binding.tvAddress.text = task?.location?.address
        // A task without an order, or whose order has no customer, shows "N/A".
        binding.tvName.text = if (task?.order?.customer != null) task.order!!.customer!!.name else "N/A"
        currentTask = task!!
        if (task.order?.task_description != null) {
            binding.tvDescription.text = task.order?.task_description!!.toString()
        } else {
            gone(binding.tvDescription)
            gone(binding.tvDisLabel)

        }
        if (task.order?.customer?.phone_number != null) {
            binding.tvPhone.text = task.order?.customer?.phone_number!!.toString()
            visible(binding.tvPhone)
            visible(binding.tvRec)

        } else {
            gone(binding.tvPhone)
            gone(binding.tvRec)
        }
        if (task.order?.cash_to_be_collected != null) {
            binding.tvCash.text = task.order?.cash_to_be_collected!!.toString()
            visible(binding.tvCash)
            visible(binding.tvCashLabel)
        } else {
            gone(binding.tvCash)
            gone(binding.tvCashLabel)
        }
        if (task.assigned_time != null) {
            binding.tvDate.text = task.assigned_time!!.toString().getLocalToUTCDate()
        } else {
            gone(binding.tvDate)
            gone(binding.labelTime)
        }

        // "2" and "3" fill the bar, set isStarted and show the failure button; they differ only in
        // the button label. "4" and "5" fill the bar, set isFinished and dim the button area. Any
        // other status leaves the bar and the label as they are.
        if (currentTask.task_status == "2") {
            prog = 100
            binding.seekBar.progress = prog
            isStarted = true
            binding.btnStart.text = "Arrived"
            visible(binding.btnFailure)
            showAction()
        } else if (currentTask.task_status == "3") {
            prog = 100
            binding.seekBar.progress = prog
            isStarted = true
            binding.btnStart.text = "Tap To Complete"
            visible(binding.btnFailure)
            showAction()
        } else if (currentTask.task_status == "4") {
            binding.btnStart.text = "Completed"
            // A zero-length animation from 0.5 to 0.5 alpha with fillAfter keeps the button area
            // drawn at half opacity.
            var alpha = AlphaAnimation(0.5f, 0.5f)
            alpha.duration = 0
            alpha.fillAfter = true
            binding.rlButton.startAnimation(alpha)
            prog = 100
            isFinished = true
            binding.seekBar.progress = prog
        } else if (currentTask.task_status == "5") {
            binding.btnStart.text = "Failed"
            prog = 100
            var alpha = AlphaAnimation(0.5f, 0.5f)
            alpha.duration = 0
            alpha.fillAfter = true
            binding.rlButton.startAnimation(alpha)
            isFinished = true
            binding.seekBar.progress = prog
        }
        // The name is trimmed before matching, so " Drop " still matches. A name that matches none
        // of the three cases leaves the type label unstyled.
        when (currentTask.tasktype?.name?.trim()) {
            "Pickup" -> {
                binding.tvTaskType.text = "Pickup"
                binding.tvTaskType.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.tvTaskType.background = getDrawable(R.drawable.status_picked_up)
            }
            "Drop" -> {
                binding.tvTaskType.text = "Drop"
                binding.tvTaskType.setTextColor(resources.getColor(R.color.colorYellow))
                binding.tvTaskType.background = getDrawable(R.drawable.status_delivery)
            }
            "Appointment" -> {
                binding.tvTaskType.text = "Appointment"
                binding.tvTaskType.setTextColor(resources.getColor(R.color.colorGreen))
                binding.tvTaskType.background = getDrawable(R.drawable.status_picked_up_delivery)
            }
        }
    }

    override fun onClick(v: View?) {
        // The superclass gets the click first; only the four ids below are handled here.
        super.onClick(v)
        when (v?.id) {
            R.id.btnFullView -> {
                // Builds a maps URL with daddr set to the task's latitude and longitude and hands
                // it to whatever app handles ACTION_VIEW for it.
                val gmmIntentUri =
                    Uri.parse(
                        "http://maps.google.com/maps?daddr=" + task.location?.latitude + "," + task.location?.longitude
                    )
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            }
            R.id.btnFailure -> {
                val myIntent = Intent(this, FailureTaskActivity::class.java)
                // Request code 1 is the one onActivityResult checks before sending status "5".
                startActivityForResult(myIntent, 1)
            }
            R.id.btnCall -> {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data =
                    Uri.parse("tel:" + if (task.order?.customer?.phone_number != null) task.order?.customer?.phone_number else "")
                startActivity(callIntent)
            }
            R.id.btnMessage -> {
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.data =
                    Uri.parse("smsto:" + if (task.order?.customer?.phone_number != null) task.order?.customer?.phone_number else "")
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra becomes the text "null", because toString on a null String?
                // returns that.
                val result = data?.getStringExtra("editTextValue").toString().trim()
                val map = HashMap<String, Any>()
                map["task_status"] = "5"
                map["note"] = result
                map["task_id"] = task.id!!
                // The reply comes back through the taskStatus observer, where status "5" removes
                // the stored id and leaves the screen.
                viewModel.updateTaskStatus(map)

            }
        }
    }


    /**
     * Builds the query for a driving route. Origin and destination are each written as "lat,lng";
     * for example, latitude 12.5 and longitude 77.6 give "12.5,77.6". The key is taken from the
     * string resources.
     */
    private fun callLines() {

        if (isFull){
            try {
                val map = HashMap<String, Any>()
                map.put("origin",lastLocation?.latitude.toString()+","+lastLocation?.longitude.toString())
                map.put("destination",task.location?.latitude.toString()+","+task.location?.longitude.toString())
                map.put("mode","driving")
                map.put("key",getString(R.string.google_maps_key))
                viewModel.getDirection(map)
            }catch (ex:Exception){
                // Any exception while building or sending the request is only logged, and then no
                // route is drawn.
                Log.e("Exception",ex.message.toString())
            }
        }

    }


    /**
     * Always returns true, so the event is consumed and btnStart never reports a click.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        Log.e("BTN START",binding.btnStart.text.toString())
        if (!isFinished) {
            showAction()
            if (prog < 100) {
                // ACTION_DOWN clears isCancelled and starts a new filling thread. ACTION_UP before
                // the bar is full stops it and resets the bar to 0 and the label to "Hold To
                // Start".
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    isCancelled = false
                    setSeekBar(1)
                } else if (event?.action == MotionEvent.ACTION_UP) {
                    isCancelled = true
                    binding.btnStart.text = "Hold To Start"
                    prog = 0
                    binding.seekBar.progress =prog
                }
            } else {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    // Status "2" moves on to "3" through the view model; status "3" opens
                    // CompleteTaskActivity with the same task JSON, and this screen finishes. A
                    // full bar on a task whose start was not answered yet, or failed, does
                    // nothing.
                    if (currentTask.task_status == "2") {
                        val map = HashMap<String, Any>()
                        map["task_status"] = "3"
                        map["note"] = ""
                        map["task_id"] = task.id!!
                        viewModel.updateTaskStatus(map)
                    } else if (currentTask.task_status == "3") {
                        var intent = Intent(this@SingleTaskActivity, CompleteTaskActivity::class.java)
                        intent.putExtra("extra_task", getIntent().getStringExtra("extra_task"))
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
        return true
    }

    private fun showAction() {
        // The action row appears only when the bar is full and the task's customer has a phone
        // number.
        if (prog < 100) {
            gone(binding.llAction)
        } else {
            if (task.order?.customer?.phone_number != null) {
                visible(binding.llAction)
            } else {
                gone(binding.llAction)
            }
        }
    }


    private fun setSeekBar(step: Int) {
        // Fills the hold-to-start bar step by step until it is released or full
        seekThread = Thread(object : Runnable {
            override fun run() {
                // Runs off the main thread; each pass adds step to prog and pauses 20 ms, so with
                // step = 1 a full bar takes about 100 passes, roughly two seconds of holding. The
                // loop stops as soon as ACTION_UP sets isCancelled or prog reaches 100.
                while (!isCancelled && prog < 100) {
                    prog += step
                    // Views may only be changed on the UI thread. The posted block reads prog when
                    // it runs, so it may show a later value than the one just added.
                    runOnUiThread { binding.seekBar.progress = prog }
                    try {
                        Thread.sleep(20)
                    } catch (e: InterruptedException) {
                        Log.e("Exception", e.message.toString())
                    }
                }
                // Reached when the bar filled without a release. Setting isCancelled here stops
                // any other filling loop at its next check. The status request is posted to the UI
                // thread before it goes to the view model.
                if (!isCancelled && !isStarted) {
                    isCancelled = true
                    runOnUiThread {
                        val map = HashMap<String, Any>()
                        map["task_status"] = "2"
                        map["note"] = ""
                        map["task_id"] = task.id!!
                        viewModel.updateTaskStatus(map)
                    }
                }
            }
        })
        // seekThread is reassigned just above, so this check always sees a thread that has not
        // been started yet.
        if (!seekThread.isAlive) {
            seekThread.start()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
        // The last known location may be null; when it arrives it is stored, the my-location
        // layer is turned on and the route from it to the task is requested.
        mFusedLocationClient.getLastLocation()
            .addOnSuccessListener(object : OnSuccessListener<Location?> {
                override fun onSuccess(location: Location?) {
                    lastLocation = location
                    // The Maps SDK throws SecurityException here unless location permission has
                    // been granted.
                    mMap.setMyLocationEnabled(true)
                    callLines()
                }
            })
        val position: CameraPosition = CameraPosition.Builder()
            .target(
                LatLng(
                    task.location?.latitude.toString().toDouble(),
                    task.location?.longitude.toString().toDouble()
                )
            )
            .zoom(17f)
            .build()
        // Kept in a field so that myLocation can animate to it.
        cameraUpdate = CameraUpdateFactory.newCameraPosition(position)

        myLocation()
    }

    /**
     * Moves the camera to the task's coordinates, not to the device, and pins a marker there.
     */
    private fun myLocation() {
        mMap.animateCamera(cameraUpdate)
        addMarker(
            LatLng(
                task.location?.latitude.toString().toDouble(),
                task.location?.longitude.toString().toDouble()
            )
        )
    }

    private fun addMarker(latLng: LatLng) {
        val marker = MarkerOptions().icon(getIcon()).position(latLng)
        mMap.addMarker(marker)
    }

    /**
     * Draws the pin drawable at its own size into an ARGB bitmap, because BitmapDescriptorFactory
     * takes a bitmap. The !! throws if the drawable cannot be loaded.
     */
    private fun getIcon(): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_map_pin)
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap =
            Bitmap.createBitmap(drawable?.intrinsicWidth!!, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    /**
     * Used both for the back key and for status "4" and "5" replies. It always returns RESULT_OK
     * with currentTask as JSON under "DATA", and never calls the superclass.
     */
    override fun onBackPressed() {
        var intent = Intent().apply {
            var gson = Gson()
            var result = gson.toJson(currentTask)
            putExtra("DATA",result)
        }
        setResult(Activity.RESULT_OK,intent)
        finish()
    }
}
