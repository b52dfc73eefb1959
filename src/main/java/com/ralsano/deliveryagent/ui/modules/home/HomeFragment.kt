/*
 * Shows the agent's tasks in a swipe-to-refresh list, with a today filter and an all filter, and
 * opens a tapped task in SingleTaskActivity as JSON. Requests go out through
 * HomeViewModel.getTasks on resume, on refresh and on filter taps. Results come back through the
 * observed tasks stream, which rebuilds taskList, gives tasks of one order the same color, enables
 * the first task of each order and installs a new TaskAdapter. setModel must run before the view
 * is created, since the observers dereference the view model. Users who are off duty see an info
 * panel instead of the list.
 */
package com.ralsano.deliveryagent.ui.modules.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.models.tasks.Task
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.data.repos.UserRepository
import com.ralsano.deliveryagent.databinding.FragmentHomeBinding
import com.ralsano.deliveryagent.ui.adapters.TaskAdapter
import com.ralsano.deliveryagent.ui.modules.tasks.SingleTaskActivity
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.currentDate
import com.ralsano.deliveryagent.utils.gone
import com.ralsano.deliveryagent.utils.visible
import com.google.gson.Gson
import dagger.android.support.DaggerFragment
import java.util.Random
import java.util.Timer
import javax.inject.Inject

class HomeFragment : DaggerFragment(), View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener, TaskAdapter.ItemListener {
    private lateinit var binding: FragmentHomeBinding
    var viewModel: HomeViewModel? = null
    /**
     * Starts non-zero so the first showInfo call shows the list for an on-duty user; every
     * successful load resets it to 0, so any later showInfo call for an on-duty user picks the
     * no-tasks panel.
     */
    var count = 4
    private var rootView: View? = null
    private var flag = true
    private var onDuty = false

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var mTimer: Timer? = null
    private val notify_interval = 5000L
    private var isToday = true // for today's tasks & all tasks
    private val mHandler = Handler()
    /**
     * Cleared whenever a response arrives, whether it succeeds or fails.
     */
    private var isApiGoing = false
    private var isDone = false
    /**
     * Order ids of the current taskList; being a set, it holds each order once, and its iteration
     * position indexes colors. Emptied and refilled on every successful load.
     */
    var orderIds= HashSet<Int>()
    /**
     * Refresh and filter taps set it back to 1; getTasks does not put it into the request map.
     */
    private var page = 1
    private var date = ""
    var taskList = arrayListOf<Task>()
    /**
     * Grows by orderIds.size entries for every task on every load and is never cleared, so index k
     * keeps the color drawn the first time that index was filled.
     */
    var colors = arrayListOf<Int>()
    /**
     * Set once the view exists; onRefresh does nothing before then.
     */
    private var viewcreated = false

    /**
     * Must be called before onViewCreated: bindObservers dereferences viewModel with !!, while
     * getTasks just skips the request when it is null.
     */
    fun setModel(viewModel: HomeViewModel) {
        this.viewModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding and view are built once per fragment instance, and the same hierarchy is
        // returned whenever the fragment's view is recreated; attachToRoot is false because the
        // fragment manager adds the returned view to the container.
        if (rootView == null) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
            rootView = binding.root
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewcreated = true
        // Order matters: initialise sets up the list and spinner, listeners wires the taps, and
        // only then does bindObservers start handling responses.
        initialise()
        listeners()
        bindObservers()
    }

    private fun initialise() {
        binding.swipeLayout.setColorSchemeColors(
            resources.getColor(R.color.colorPrimaryDark),
            resources.getColor(R.color.black),
            resources.getColor(R.color.colorYellow)
        )
        showInfo()
        binding.listTasks.layoutManager = LinearLayoutManager(context)
       // The spinner stays on until the tasks observer clears it on the first response.
       binding.swipeLayout.isRefreshing=true
       // getTasks overwrites date with "0" or "1" before each request, so this value is not what
       // gets sent.
       date = currentDate()
    }

    private fun showInfo() {
        // A missing user gives null, which is not 1, so it also gets the off-duty panel.
        if (userRepository.getUser()?.is_available() != 1) {
            visible(binding.infoLayout)
            gone(binding.listTasks)
            binding.imInfo.setImageDrawable(context?.getDrawable(R.drawable.ic_address_bro))
            binding.titleInfo.text = context?.getString(R.string.off_duty)

        } else {
            // This branch does not hide infoLayout; callers that show the list hide it themselves.
            if (count != 0) {
                visible(binding.listTasks)

            } else {
                gone(binding.listTasks)
                visible(binding.infoLayout)
                binding.imInfo.setImageDrawable(context?.getDrawable(R.drawable.ic_mailbox_bro))
                binding.titleInfo.text = context?.getString(R.string.no_tasks)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, for example after SingleTaskActivity closes.
        getTasks()
    }

    private fun addScrollListener() {
        binding.listTasks.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) { // scrolling down
                    if ((recyclerView.layoutManager as LinearLayoutManager?)!!
                            .childCount + (recyclerView.layoutManager as LinearLayoutManager?)!!
                            .findFirstVisibleItemPosition() >= (recyclerView.layoutManager as LinearLayoutManager?)!!.itemCount &&
                        !isApiGoing &&
                        !isDone
                    ) {
                        isApiGoing = true //for preventing multiple calls for same page
                        visible(binding.progressBar2)
                        page += 1
                        getTasks()
                    }
                }
            }
        })
    }

    private fun getTasks() {
        if (page == 0) {
            gone(binding.listTasks)
            binding.swipeLayout.isRefreshing = true
        }
        // The today filter sends "0" and the all filter "1", so only isToday decides the value,
        // not what onClick stored in date. Example: tapping allTasks sets isToday to false, and
        // the map becomes today=1.
        date = if (isToday)
            "0"
        else
            "1"
        val map = HashMap<String, String>()
        map["today"] = date
        // Without a view model, no request is made.
        viewModel?.getTasks(map)
    }

    private fun listeners() {
        binding.todayTasks.setOnClickListener(this)
        binding.allTasks.setOnClickListener(this)
        binding.swipeLayout.setOnRefreshListener(this)

    }

    private fun bindObservers() {
        // The observers are bound to the view's lifecycle, so when onViewCreated runs again the
        // observers of the view before it are already gone.
        viewModel!!.updateStatus.observe(viewLifecycleOwner, Observer {
            // showInfo picks the image and title; the next two lines then force the info panel on
            // and the list off, even for an on-duty user.
            showInfo()
            visible(binding.infoLayout)
            gone(binding.listTasks)

        })
        viewModel!!.tasks.observe(viewLifecycleOwner, Observer { resource ->
            Log.e("STATUS", resource.status.toString())
            // Any other status falls through to the empty branch and changes nothing.
            when (resource.status) {
                Status.SUCCESS -> {
                    isApiGoing = false

                    visible(binding.listTasks)
                    // count ends at 0 whatever the list size was, and that 0 is what showInfo
                    // reads later.
                    count = taskList.size
                    taskList.clear()
                    orderIds.clear()
                    count = 0
                    // A null data list counts as an empty one.
                    if ((resource.data?.size ?: 0) > 0) {
                        visible(binding.listTasks)
                        gone(binding.infoLayout)

                        // The cast assumes data is an ArrayList; addData then works from taskList,
                        // which now holds the same tasks.
                        taskList.addAll(resource.data as ArrayList<Task>)
                        addData(resource.data as ArrayList<Task>)
                    } else {
                        gone(binding.listTasks)
                        visible(binding.infoLayout)
                        // Because count is now 0, showInfo shows the no-tasks panel for an on-duty
                        // user and the off-duty panel otherwise.
                        showInfo()
                    }

                    binding.swipeLayout.isRefreshing = false
                    gone(binding.progressBar2)
                }
                Status.ERROR -> {
                    // The load is over: a scroll may ask again and taps open tasks again.
                    isApiGoing = false
                    binding.swipeLayout.isRefreshing = false
                    gone(binding.progressBar)
                    gone(binding.progressBar2)
                    // The error goes to ApisRespHandler with the activity and prefsManager;
                    // requireActivity throws if the fragment is detached.
                    ApisRespHandler.handleError(
                        resource.error,
                        requireActivity(),
                        prefsManager
                    )
                }
                else -> {
                }
            }
        })
    }

    private fun addData(data: ArrayList<Task>) {
        // A task without an order_id throws here, because the id is asserted non-null.
        for(task in taskList){
            orderIds.add(task.order_id!!)
        }
        for (task in taskList) {
            // A fresh random color is drawn and appended for each task and id pair, but the task
            // is assigned colors[count]. The first task fills indexes 0 to n-1, and later tasks
            // read those same entries, so all tasks of one order share a color. Example: with
            // orderIds {7, 9} and three tasks, colors grows by 6 entries, and every task of the
            // order at set position 1 gets colors[1].
            for ((count, id) in orderIds.withIndex()) {
                val rnd = Random() //for random colors
                val color: Int = Color.argb(
                    255,
                    rnd.nextInt(256),
                    rnd.nextInt(256),
                    rnd.nextInt(256)
                )
                colors.add(color)
                if (task.order_id != null && task.order_id == id) {
                    task.colorId = colors[count]
                }
            }
        }
        val ids = ArrayList<Task>()
        // For each order, this collects its tasks in list order and sets isEnabled on the first
        // one. ids is never empty, because every id came from taskList.
        for (id in orderIds) {
            for (task in taskList) {
                if (task.order_id != null && task.order_id == id) {
                    ids.add(task)
                }
            }
            taskList[taskList.indexOf(ids[0])].isEnabled = true
            ids.clear()
        }

        binding.listTasks.adapter =
            TaskAdapter(context, taskList, requireActivity(), this, false)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.todayTasks -> {
                // Filter taps are ignored unless the user is on duty; page goes back to 1 before
                // the request.
                if (userRepository.getUser()?.is_available() == 1) {
                    page = 1
                    date = "1"
                    isToday = true
                    binding.swipeLayout.isRefreshing = true
                    getTasks()
                    // The chosen tab's text turns black and the other tab's text turns light.
                    binding.todayTasks.setTextColor(
                        context?.resources!!.getColor(
                            R.color.black
                        )
                    )
                    binding.allTasks.setTextColor(
                        context?.resources!!.getColor(
                            R.color.colorTextLight
                        )
                    )
                }
            }
            R.id.allTasks -> {
                if (userRepository.getUser()?.is_available() == 1) {
                    date = "0"
                    page = 1
                    binding.swipeLayout.isRefreshing = true
                    isToday = false
                    getTasks()
                    binding.todayTasks.setTextColor(
                        context?.resources!!.getColor(
                            R.color.colorTextLight
                        )
                    )
                    binding.allTasks.setTextColor(
                        context?.resources!!.getColor(
                            R.color.black
                        )
                    )
                }
            }
        }
    }

    override fun onRefresh() {
        // Ignored until onViewCreated has run, because the binding and observers are not ready
        // before then.
        if (viewcreated) {
            binding.swipeLayout.isRefreshing = true
            page = 1
            getTasks()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1011 is the request code used by onItemSelected. The result is only logged, and the !!
        // on the DATA extra throws if the extra is missing.
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val result :String= data.getStringExtra("DATA")!!
                Log.e("DATA_RETURNED", result)
            }
        }
    }

    override fun onItemSelected(task: Task) {
        // Taps are ignored while the refresh spinner shows; the tasks observer clears it when a
        // response arrives.
        if (!binding.swipeLayout.isRefreshing) {
            // The task travels as Gson JSON under the extra_task key, and the host activity starts
            // SingleTaskActivity with request code 1011.
            val taskJson = Gson().toJson(task)
            val intent = Intent(requireContext(), SingleTaskActivity::class.java)
            Log.e("task", taskJson)
            intent.putExtra("extra_task", taskJson)
            requireActivity().startActivityForResult(intent, 1011)
        }

    }
}
