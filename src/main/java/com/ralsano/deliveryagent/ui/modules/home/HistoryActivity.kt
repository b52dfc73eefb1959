package com.ralsano.deliveryagent.ui.modules.home

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.models.tasks.Task
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.data.repos.UserRepository
import com.ralsano.deliveryagent.databinding.ActivityHistoryBinding
import com.ralsano.deliveryagent.ui.adapters.TaskAdapter
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.dialogs.ProgressDialog
import javax.inject.Inject

/**
 * The agent's past tasks with their order time and amount, and the total cash collected.
 */
class HistoryActivity : BaseActivity(), TaskAdapter.ItemListener {

    lateinit var binding: ActivityHistoryBinding

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: HomeViewModel
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)
        viewModel = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
        progressDialog = ProgressDialog(this)
        binding.listTasks.layoutManager = LinearLayoutManager(this)
        binding.btnBack.setOnClickListener(this)
        bindObservers()
        viewModel.getHistoryTasks(HashMap())
    }

    private fun bindObservers() {
        viewModel.historyTasks.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> progressDialog.setLoading(true)
                Status.SUCCESS -> {
                    progressDialog.setLoading(false)
                    val tasks = it.data?.tasks ?: emptyList()
                    // TaskAdapter paints each row's side panel with colorId, which only the home
                    // list sets, so every history row gets the primary colour.
                    for (task in tasks) {
                        task.colorId = ContextCompat.getColor(this, R.color.colorPrimary)
                    }
                    binding.listTasks.adapter = TaskAdapter(this, tasks, this, this, true)
                    binding.tvTotalCash.text = it.data?.totalCashCollected?.toString() ?: "N/A"
                }
                Status.ERROR -> {
                    ApisRespHandler.handleError(it.error, this, prefsManager)
                    progressDialog.setLoading(false)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    // Past tasks can't be worked again, so a tap opens nothing.
    override fun onItemSelected(task: Task) {
    }
}
