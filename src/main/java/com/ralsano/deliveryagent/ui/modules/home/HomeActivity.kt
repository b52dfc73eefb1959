/*
 * Hosts the delivery agent's main screen: a three-page pager (task list, map, profile) inside a
 * sliding drawer, plus an on-duty switch. On creation it starts GoogleService and listens for its
 * location broadcasts, turning each one into a log call on the shared HomeViewModel. The fragments
 * get that same view model, so tasks returned by the log call reach them through it. Switch
 * changes, logout and log calls all return Resource states that bindObservers turns into progress,
 * saved user data or error handling. The isMapViewShown flag has to stay in step with the pager
 * page and the map button icon.
 */
package com.ralsano.deliveryagent.ui.modules.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ralsano.deliveryagent.DeliveryAgentApplication
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Resource
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.data.repos.UserRepository
import com.ralsano.deliveryagent.databinding.ActivityHomeBinding
import com.ralsano.deliveryagent.services.GoogleService
import com.ralsano.deliveryagent.ui.adapters.HomeViewPagerAdapter
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import com.ralsano.deliveryagent.ui.modules.profile.ProfileFragment
import com.ralsano.deliveryagent.ui.modules.tasks.AcceptRequestActivity
import com.ralsano.deliveryagent.utils.AlertDialogUtil
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.dialogs.ProgressDialog
import com.ralsano.deliveryagent.utils.gone
import com.ralsano.deliveryagent.utils.logoutUser
import com.ralsano.deliveryagent.utils.visible
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject

class HomeActivity : BaseActivity(), ViewPager.OnPageChangeListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Last position from the location broadcast, kept as numbers and sent back as strings in the
     * log map.
     */
    var latitude: Double? = null
    var longitude: Double? = null

    lateinit var binding: ActivityHomeBinding
    private var fragmentList: List<Fragment>? = null
    private lateinit var progressDialog: ProgressDialog
    private lateinit var viewModel: HomeViewModel
    /**
     * True while the pager shows the map page; it decides which page and icon the map button
     * switches to next.
     */
    private var isMapViewShown = false

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var prefsManager: PrefsManager
    @Inject lateinit var userRepository: UserRepository

    /**
     * Runs for each broadcast on GoogleService.str_receiver and reports position, battery level,
     * OS version and speed to the server through viewModel.logData.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            latitude = intent.getStringExtra("latitude").toDouble()
            longitude = intent.getStringExtra("longitude").toDouble()
            // m/s to km/h
            val speed = intent.getStringExtra("speed").toDouble()*18/5
            val osVersion = Build.VERSION.RELEASE
            Log.e("SPEEDHOME", "$speed km/hr")

            val map = HashMap<String, Any>()
            map["lat"] = latitude.toString()
            map["long"] = longitude.toString()
            map["battery_level"] = DeliveryAgentApplication.level.toString()
            map["os_version"] = osVersion
            map["device_type"] = "Android"
            map["app_version"] = "1.8.royo"
            map["on_route"] = 0
            map["current_speed"] = speed.toInt()
            viewModel.logData(map)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_home)
        // Built before anything else uses it, because the fragments, observers and broadcast
        // receiver all call into this view model.
        viewModel = ViewModelProvider(this,viewModelFactory).get(HomeViewModel::class.java)
        // A launch intent carrying an "AR" extra opens AcceptRequestActivity on top and passes the
        // same value on.
        if(intent.getStringExtra("AR") != null){
            val i = Intent(this,AcceptRequestActivity::class.java)
            i.putExtra("AR",intent.getStringExtra("AR"))
            startActivity(i)
        }
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        // With the scrim transparent, the content is slid by the drawer's width times the slide
        // offset instead of being dimmed. A 300 px drawer at offset 0.5 moves it 150 px.
        val drawerToggle = object : ActionBarDrawerToggle(this, binding.drawerLayout, R.string.open, R.string.close) {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                val moveFactor: Float = (drawerView.width * slideOffset)
                binding.content.translationX = moveFactor
            }
        }
        binding.drawerLayout.addDrawerListener(drawerToggle)
        val i = Intent(applicationContext,GoogleService::class.java)
        // The extra named CURRENT_TASK_ID carries the team's location_frequency, or null when
        // there is no user or team.
        i.putExtra("CURRENT_TASK_ID",userRepository.getUser()?.team?.location_frequency)
        startService(i)
        // Registered as not exported, so only this app's broadcasts reach the receiver; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, broadcastReceiver, IntentFilter(GoogleService.str_receiver), ContextCompat.RECEIVER_NOT_EXPORTED)
        initialise()
        listeners()
        bindObservers()
        startGeoService()
    }

    private fun startGeoService() {
    }

    /**
     * Sets the switch from the stored user before listeners() attaches the change listener, so
     * loading the screen does not send a status update.
     */
    private fun initialise() {
        val user = userRepository.getUser()
        progressDialog = ProgressDialog(this)
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT)
        setUpHomeAdapter()
        binding.dutySwitch.isChecked = user?.is_available() == 1
        // Runs after setUpHomeAdapter, which sets the switch data to false, so the stored
        // availability is what stays.
        viewModel.setSwitchData(user?.is_available() == 1)
    }

    private fun listeners() {
        binding.viewPager.setOnPageChangeListener(this)
        binding.dutySwitch.setOnCheckedChangeListener(this)
        binding.mapView.setOnClickListener(this)
        binding.btnNav.setOnClickListener(this)
        binding.llProfile.setOnClickListener(this)
        binding.llTask.setOnClickListener(this)
        binding.llLogout.setOnClickListener(this)
    }

    /**
     * The home and map fragments get the activity's view model so they share its data. The profile
     * fragment does not. List order fixes the page indexes: 0 is the list, 1 is the map, 2 is the
     * profile.
     */
    private fun setUpHomeAdapter() {
        val homeFragment =
                HomeFragment()
        homeFragment.setModel(viewModel)
        val mapViewFragment =
                MapViewFragment()
        mapViewFragment.setModel(viewModel)
        val profileFragment =
                ProfileFragment()
        fragmentList = listOf(homeFragment, mapViewFragment, profileFragment)
        binding.viewPager.adapter = HomeViewPagerAdapter(supportFragmentManager,fragmentList!!)
        binding.viewPager.currentItem = 0
        viewModel.setSwitchData(false)
    }

    /**
     * Going on duty waits for the Firebase instance token and sends it with the status update.
     * Going off duty sends an empty string instead.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
                viewModel.updateStatus(instanceIdResult.token)
            }
        } else {
            viewModel.updateStatus("")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llLogout -> {
                binding.drawerLayout.closeDrawer(binding.drawer)
                showLogoutDialog()
            }
            R.id.llProfile -> {
                setProfileUi()
            }
            R.id.llTask -> {
                setHistoryTaskUi()
            }
            R.id.btnNav -> {
                binding.drawerLayout.openDrawer(binding.drawer)
            }
            // Flips between page 0 and page 1. The icon shows the other view: ic_list while the
            // map is shown, ic_map while the list is shown.
            R.id.mapView -> {
                if (isMapViewShown) {
                    binding.viewPager.currentItem = 0
                    binding.mapView.setImageDrawable(
                        getDrawable(R.drawable.ic_map))
                    isMapViewShown = false
                } else {
                    binding.viewPager.currentItem = 1
                    binding.mapView.setImageDrawable(
                        getDrawable(R.drawable.ic_list))
                    isMapViewShown = true
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    /**
     * Hides the duty toggle and map button, shows the profile title and moves to page 2.
     */
    private fun setProfileUi() {
        binding.imProfile.setImageDrawable(getDrawable(R.drawable.ic_profile))
        binding.imTask.setImageDrawable(getDrawable(R.drawable.ic_task_histo_grey))
        binding.tvTask.setTextColor(resources.getColor(R.color.colorTextLight))
        binding.tvProfile.setTextColor(resources.getColor(R.color.colorTextBlack))
        binding.drawerLayout.closeDrawer(binding.drawer)
        gone(binding.onDutyToggle)
        gone(binding.mapView)
        visible(binding.tvTitle)
        binding.tvTitle.text = getString(R.string.profile)
        binding.viewPager.currentItem = 2
    }

    /**
     * Brings back the list page's toolbar controls and greys both drawer entries.
     */
    private fun setTaskUi() {
        visible(binding.onDutyToggle)
        visible(binding.mapView)
        // Back on the list page, the map button switches to the map again.
        binding.mapView.setImageDrawable(getDrawable(R.drawable.ic_map))
        isMapViewShown = false
        gone(binding.tvTitle)
        binding.imProfile.setImageDrawable(getDrawable(R.drawable.ic_profile_grey))
        binding.imTask.setImageDrawable(getDrawable(R.drawable.ic_task_histo_grey))
        binding.tvTask.setTextColor(resources.getColor(R.color.colorTextLight))
        binding.tvProfile.setTextColor(resources.getColor(R.color.colorTextLight))
        binding.drawerLayout.closeDrawer(binding.drawer)
        binding.viewPager.currentItem = 0
    }

    /**
     * Task history opens as its own activity instead of a pager page.
     */
    private fun setHistoryTaskUi() {
        binding.drawerLayout.closeDrawer(binding.drawer)
        startActivity(Intent(this,HistoryActivity::class.java))
    }

    /**
     * The dialog is created with false for its boolean option; only OK calls logout, and the
     * outcome arrives through the logout observer.
     */
    private fun showLogoutDialog() {
        AlertDialogUtil.getInstance().createOkCancelDialog(this, R.string.sign_out, R.string.logout_dialog_message,
            R.string.yes, R.string.no, false,object: AlertDialogUtil.OnOkCancelDialogListener {
                override fun onOkButtonClicked() {
                    viewModel.logout()
                }
                override fun onCancelButtonClicked() {}
            }).show()
    }

    private fun bindObservers() {
        viewModel.updateStatus.observe(this, Observer {response->
            when(response?.status){
                Status.LOADING -> progressDialog.setLoading(true)
                Status.SUCCESS ->{
                    progressDialog.setLoading(false)
                    val user = userRepository.getUser()
                    // Copies the returned availability into the stored user and saves it. The
                    // switch data then follows the server's value, not the tapped one.
                    user?.set_available(response.data?.is_available())
                    prefsManager.save("user data",user)
                    viewModel.setSwitchData(response.data?.is_available() == 1)
                }
                Status.ERROR -> {
                    ApisRespHandler.handleError(response.error,this,prefsManager)
                    progressDialog.setLoading(false)
                }
                else -> {}
            }
        })

        viewModel.logout.observe(this, Observer { response->
            when(response?.status){
                Status.LOADING -> progressDialog.setLoading(true)
                Status.SUCCESS ->{
                    progressDialog.setLoading(false)
                    // Runs only after the server confirms logout; the local session is cleared by
                    // logoutUser.
                    logoutUser(this,prefsManager)
                }
                Status.ERROR -> {
                    progressDialog.setLoading(false)
                    ApisRespHandler.handleError(response.error,this,prefsManager)
                }
                else -> {}
            }
        })

        viewModel.log.observe(this, Observer { response->
            when(response?.status){
                // Pushes the returned tasks into the view model's tasks LiveData, which the home
                // and map fragments share. The returned user replaces the saved one. LOADING is
                // ignored, so background location logging shows no progress dialog.
                Status.SUCCESS ->{
                    viewModel.tasks.value = Resource(Status.SUCCESS,response.data!!.tasks,null)
                    prefsManager.save("user data",response.data?.getUser())
                }
                Status.ERROR -> ApisRespHandler.handleError(response.error,this,prefsManager)
                else -> {}
            }
        })
    }

    override fun onBackPressed() {
        // Only the list page leaves the activity. Back from the map or profile page returns to the
        // list through setTaskUi.
        when (binding.viewPager.currentItem) {
            0 -> super.onBackPressed()
            else -> setTaskUi()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the list fragment each time the activity returns to the foreground, but only
        // while page 0 is showing.
        if (fragmentList != null && binding.viewPager.currentItem == 0) {
            (fragmentList!![0] as HomeFragment).onRefresh()  //notify fragment data
        }
    }

    override fun onPause() {
        super.onPause()
    }

    // The location receiver registered in onCreate goes with this screen, so a destroyed one
    // neither leaks nor reports positions twice.
    override fun onDestroy() {
        unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }
}
