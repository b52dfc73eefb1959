/*
 * Shows the delivery agent's tasks as pins on a map and lets them switch between today's tasks and
 * all tasks. onCreateView builds the view once, initialise asks for the map asynchronously, and
 * onMapReady styles it, turns on the location layer, registers the marker listener and fetches
 * tasks through the shared HomeViewModel. The tasks observer enables the first task of each order,
 * addTasksToMap draws one pin per task, and onMapLoaded fits the camera around them. A tap on an
 * enabled pin opens SingleTaskActivity with the task as JSON. setModel must run before
 * onCreateView, since bindObservers dereferences viewModel.
 */
package com.ralsano.deliveryagent.ui.modules.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.models.directions.Direction
import com.ralsano.deliveryagent.data.models.tasks.Task
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.data.repos.UserRepository
import com.ralsano.deliveryagent.databinding.FragmentMapViewBinding
import com.ralsano.deliveryagent.recievers.GeofenceHelper
import com.ralsano.deliveryagent.ui.modules.tasks.SingleTaskActivity
import com.ralsano.deliveryagent.utils.currentDate
import com.ralsano.deliveryagent.utils.gone
import com.ralsano.deliveryagent.utils.visible
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.RouteDecode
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
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class MapViewFragment : DaggerFragment(), View.OnClickListener, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnMapLoadedCallback {

    private lateinit var binding: FragmentMapViewBinding
    /**
     * Supplied from outside through setModel, not built from viewModelFactory here.
     */
    var viewModel: HomeViewModel? = null
    /**
     * Cached so later onCreateView calls return the same view without re-inflating or registering
     * the observers again.
     */
    private var rootView: View? = null
    lateinit var mFusedLocationClient: FusedLocationProviderClient

    private var lastLocation: Location? = null
    /**
     * Maps each pin drawn by addMarker to its task, so onMarkerClick can find the task behind a
     * tapped pin.
     */
    private lateinit var markers: HashMap<Marker, Task>

    private var geofencingClient: GeofencingClient? = null
    private var geofenceHelper: GeofenceHelper? = null

    private var mMap: GoogleMap? = null

    /**
     * Distinct order ids of the current load, used to pick the first task of each order.
     */
    var orderIds = HashSet<Int>()
    var taskList = ArrayList<Task>()
    private var isApiGoing = false
    /**
     * Chooses the polyline colour in getLine; addTasksToMap leaves it true after every pass.
     */
    private var isStart = false
    private var page = 1
    private var date = ""
    /**
     * Index in taskList of the task addMarker is drawing, set by addTasksToMap just before each
     * call.
     */
    private var counter = 0
    private var isDone = false
    /**
     * Number of tasks in the last successful load; while it is 0, showInfo shows the no-tasks
     * placeholder instead of the map.
     */
    private var count = 0
    private var cameraUpdate: CameraUpdate? = null

    private val GEOFENCE_RADIUS: Float = 200F
    private val DOT_RADIUS: Float = 2000F

    private val GEOFENCE_ID: String =
        "SOME_GEOFENCE_ID"

    private val FINE_LOCATION_ACCESS_REQUEST_CODE = 10001
    private val BACKGROUND_LOCATION_ACCESS_REQUEST_CODE = 10002

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var prefsManager: PrefsManager

    private val TAG = "MapViewFragment"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    fun setModel(viewModel: HomeViewModel) {
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A recreated view keeps the same binding, map request and observers instead of making a
        // second set.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_view, container, false)
            rootView = binding.root
            initialise()
            listeners()
            bindObservers()
        }

        return rootView
    }

    private fun initialise() {
        markers = HashMap<Marker, Task>()

        // Looked up through the activity's framework fragment manager, not this fragment's child
        // manager, and cast to the framework MapFragment; getMapAsync calls onMapReady later.
        val mapFragment =
            requireActivity().fragmentManager.findFragmentById(R.id.mapFrag2) as MapFragment
        mapFragment.getMapAsync(this)

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        geofencingClient = LocationServices.getGeofencingClient(requireContext())
        geofenceHelper = GeofenceHelper(requireContext())

        showInfo()
        // The screen starts on today's tasks, matching the todayTasks branch of onClick.
        date = currentDate()
    }

    private fun showInfo() {
        val loginModel = userRepository.getUser()
        // An agent counts as on duty only when is_available() returns 1; null or any other value
        // shows the off-duty placeholder.
        if (loginModel?.is_available() != null && loginModel.is_available() == 1) {
            // Before the first load count is 0, so an on-duty agent sees the no-tasks placeholder
            // until tasks arrive.
            if (count != 0) {
                visible(binding.mapView)
            } else {
                gone(binding.mapView)
                visible(binding.infoLayout)
                binding.imInfo.setImageDrawable(context?.getDrawable(R.drawable.ic_mailbox_bro))
                binding.titleInfo.text = context?.getString(R.string.no_tasks)
            }
        } else {
            visible(binding.infoLayout)
            gone(binding.mapView)
            binding.imInfo.setImageDrawable(context?.getDrawable(R.drawable.ic_address_bro))
            binding.titleInfo.text = context?.getString(R.string.off_duty)
        }
    }

    private fun getTasks() {
        // The progress bar stays up until the tasks observer hides it on success or error.
        if (page == 1) {
            gone(binding.mapView)
            visible(binding.progressBar)
        }
        // The today tab sets date to the current date and the all tab clears it; today's tasks
        // are asked for with "0" and all tasks with "1", as the list page does.
        val param = HashMap<String, String>()
        param["today"] = if (date.isEmpty()) "1" else "0"

        viewModel?.getTasks(param)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stored for the observers and callbacks below, which all use mMap with !! and so rely on
        // this having run first.
        mMap = googleMap

        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(), R.raw.map_style
            )
        )

        // Runs after mMap is set, because both branches of enableUserLocation end by touching
        // mMap.
        enableUserLocation()
        mMap!!.setOnMarkerClickListener(this)

        // Tasks are fetched only once the map exists, so the observer can add pins to it.
        getTasks()
    }

    private fun enableUserLocation() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The location layer may be switched on only while fine location is granted, which the
            // check above ensures.
            mMap!!.isMyLocationEnabled = true
        } else {
            // Both branches make the same request. The answer arrives in
            // onRequestPermissionsResult under FINE_LOCATION_ACCESS_REQUEST_CODE.
            // The fragment asks, so the answer comes back to its own onRequestPermissionsResult.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA
                    ), FINE_LOCATION_ACCESS_REQUEST_CODE
                )
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA
                    ), FINE_LOCATION_ACCESS_REQUEST_CODE
                )
            }
        }
    }

    private fun listeners() {
        binding.todayTasks.setOnClickListener(this)
        binding.allTasks.setOnClickListener(this)
    }

    private fun bindObservers() {
        // The fragment is the lifecycle owner, so updates stop while it is not active.
        viewModel!!.updateStatus.observe(this, Observer {

            val loginModel = it.data
            if (loginModel?.is_available() != null && loginModel.is_available() == 1) {
                // Shown first, then showInfo may hide it again when the last load had no tasks.
                visible(binding.mapView)
                showInfo()
            } else {
                visible(binding.infoLayout)
                gone(binding.mapView)
                binding.imInfo.setImageDrawable(context?.getDrawable(R.drawable.ic_address_bro))
                binding.titleInfo.text = context?.getString(R.string.off_duty)
            }
        })
        viewModel!!.tasks.observe(this, Observer {
            Log.e("STATUS", it.status.toString())
            when (it.status) {
                Status.SUCCESS -> {
                    isApiGoing = false

                    // count is the size of the new list, null data counting as empty. showInfo
                    // reads it to choose between the map and the no-tasks placeholder.
                    count = it.data?.size ?: 0
                    taskList.clear()
                    orderIds.clear()

                    if (count > 0) {
                        visible(binding.mapView)
                        gone(binding.infoLayout)

                        // The list from the result is used as it is, so the isEnabled flags set
                        // below land on those same Task objects.
                        taskList = it.data as ArrayList<Task>
                        // Registered only after a non-empty load, so onMapLoaded has at least one
                        // point for its bounds.
                        mMap!!.setOnMapLoadedCallback(this)
                        Log.e("Test", taskList.size.toString())
                        for (task in taskList) {
                            // Every task must carry an order id.
                            orderIds.add(task.order_id!!)
                        }

                        // only the first task of each order is enabled
                        for (order_id in orderIds) {
                            val list = ArrayList<Task>()
                            for (task in taskList) {
                                if (task.order_id == order_id) {
                                    list.add(task)
                                }
                            }
                            // list[0] is the earliest task of that order in taskList, because list
                            // is filled in taskList order.
                            taskList[taskList.indexOf(list[0])].isEnabled = true
                        }

                        // Runs after the flags are set, because getIcon picks the active or
                        // inactive pin from isEnabled.
                        addTasksToMap()
                    } else {
                        showInfo()
                    }

                    // An empty load leaves the map as showInfo set it, hidden behind the info.
                    if (count > 0) visible(binding.mapView)
                    gone(binding.progressBar)
                }
                Status.ERROR -> {
                    gone(binding.progressBar)
                    // Only SUCCESS and ERROR are handled; other statuses leave the screen as it
                    // is.
                    ApisRespHandler.handleError(it.error, requireActivity(), prefsManager)
                }
                else -> {
                }
            }
        })

        // direction polyline path.
        viewModel!!.direction.observe(this, Observer {
            // Each direction result adds another polyline; nothing here removes earlier ones apart
            // from the map clear in addTasksToMap.
            getLine(it)
        })
    }

    /**
     * Builds one point list from the first leg of the first route. Each step adds its start point,
     * then its decoded polyline points, then its end point, in that order. Two steps with three
     * decoded points each give 2 × (1 + 3 + 1) = 10 points. A direction with no routes or no legs
     * draws nothing.
     */
    private fun getLine(direction: Direction?) {
        val markerOptions = MarkerOptions()

        val routelist = ArrayList<LatLng>()
        // direction must not be null.
        if (direction!!.routes.isNotEmpty()) {
            val routes = direction.routes[0]

            Log.i("alden", "Legs length : " + routes.legs.size)
            if (routes.legs.isNotEmpty()) {
                val steps = routes.legs[0].steps
                Log.i("alden", "Steps size :" + steps.size)
                for (step in steps) {
                    val start_location = step.start_location
                    routelist.add(LatLng(start_location.lat, start_location.lng))
                    Log.i("alden",
                            "Start Location :" + start_location.lat.toString() + ", " + start_location.lng.toString())

                    val points = step.polyline.points
                    val singlepolyline = RouteDecode.decodePoly(points)

                    routelist.addAll(singlepolyline)


                    val end_location = step.end_location
                    routelist.add(LatLng(end_location.lat, end_location.lng))

                    Log.i("alden",
                            "Start Location :" + end_location.lat.toString() + ", " + end_location.lng.toString())

                }
            }
        }

        Log.i("alden", "routelist size : " + routelist.size)

        if (routelist.size > 0) {
            // Black while isStart is true, the primary colour otherwise; after addTasksToMap has
            // run, isStart is true.
            val rectOptions: PolylineOptions = if (isStart) {
                PolylineOptions().width(10F)
                        .color(resources.getColor(R.color.colorTextBlack))
            } else {
                PolylineOptions().width(10F)
                        .color(resources.getColor(R.color.colorPrimary))
            }
            for (latLng in routelist) {
                rectOptions.add(latLng)
            }

            // Adding route on the map
            mMap!!.addPolyline(rectOptions)
        }
    }

    private fun addTasksToMap() {
        // A new load replaces the pins of the one before, so no stale task stays on the map.
        mMap!!.clear()
        markers.clear()
        // One extra pass on top of the tasks: with 3 tasks, i runs 0 to 3, indices 0 to 2 add
        // pins, and index 3 only sets isStart.
        val size = taskList.size + 1
        for (i in 0 until size) {
            if (i != taskList.size) {
                isStart = false
                // addMarker reads taskList[counter], so counter must match the task passed in.
                counter = i
                addMarker(taskList[i])
            } else {
                try {
                    isStart = true
                } catch (e: Exception) {
                    Log.e("Exception", e.message.toString())
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // Both tabs reset page to 1 and recolour the two labels so the chosen tab is black. Each
        // then sets date, which getTasks turns into the today parameter, and reloads.
        when (view!!.id) {
            R.id.allTasks -> {
                page = 1
                binding.todayTasks.setTextColor(resources.getColor(R.color.colorTextLight))
                binding.allTasks.setTextColor(resources.getColor(R.color.black))

                date = ""
                getTasks()
            }
            R.id.todayTasks -> {
                page = 1
                binding.todayTasks.setTextColor(resources.getColor(R.color.black))
                binding.allTasks.setTextColor(resources.getColor(R.color.colorTextLight))

                date = currentDate()
                getTasks()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            FINE_LOCATION_ACCESS_REQUEST_CODE ->
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mMap!!.isMyLocationEnabled = true
                }
        }
    }

    private fun addMarker(task: Task) {
        // Tasks without a location get no pin, so they cannot be tapped.
        if (task.location != null) {

            // Both coordinates go through their string form before becoming Double.
            val position = LatLng((task.location?.latitude.toString()).toDouble(),
                    (task.location?.longitude.toString()).toDouble())

            // create marker
            var options = MarkerOptions().icon(getIcon(task)).position(position)

            if (taskList[counter] != null) {
                // Adding marker on the Google Map
                val marker = mMap!!.addMarker(options)
                // The key is the Marker returned by addMarker, the same object the map later
                // passes to onMarkerClick.
                markers[marker!!] = taskList[counter]
            }
        }
    }

    /**
     * Draws the drawable onto an ARGB_8888 bitmap at its intrinsic size, since
     * BitmapDescriptorFactory.fromBitmap needs a bitmap. Disabled tasks get the inactive pin
     * image.
     */
    private fun getIcon(task: Task): BitmapDescriptor {

        var drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin)
        if (!task.isEnabled) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_pin_inactive)
        }
        // Without bounds set, draw would paint nothing onto the canvas.
        drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        val gson = Gson()
        val taskJson = gson.toJson(markers[marker])
        // A tapped marker must be one recorded in markers, or this throws.
        val task = markers[marker]!!

        // Pins of disabled tasks do nothing when tapped.
        if (task.isEnabled) {
            val intent = Intent(context, SingleTaskActivity::class.java)
            intent.putExtra("extra_task", taskJson)
            requireContext().startActivity(intent)
        }

        // Returning true consumes the tap, so the map's default marker behaviour, such as the info
        // window and camera move, does not run.
        return true
    }

    /**
     * Fits the camera to every task in the current list. The view keeps 150 px of padding on each
     * side, so pins at the edges stay inside the view.
     */
    override fun onMapLoaded() {

        val builder = LatLngBounds.Builder()

        for (item in taskList) {
            // Every task in the list must have a non-null latitude and longitude here, unlike
            // addMarker, which skips tasks whose location is null.
            builder.include(LatLng(item.location!!.latitude!!.toDouble(),
                    item.location!!.longitude!!.toDouble())) //Taking Points that want to Show
        }

        cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 150)
        mMap!!.moveCamera(cameraUpdate)
    }
}
