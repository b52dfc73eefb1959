package com.ralsano.deliveryagent.ui.modules.tasks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.databinding.ActivityFailureTaskBinding
import com.ralsano.deliveryagent.ui.adapters.FailureAdapter
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import javax.inject.Inject

/**
 * Lets the agent pick why a task failed. The chosen reason goes back to the caller as the
 * "editTextValue" extra.
 */
class FailureTaskActivity : BaseActivity(), FailureAdapter.ItemClickListener {

    lateinit var binding: ActivityFailureTaskBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // FailureAdapter reports the selected row while binding it, so the first reason is chosen
    // until the agent taps another one.
    private var reason: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_failure_task)
        binding.listReasons.layoutManager = LinearLayoutManager(this)
        binding.listReasons.adapter = FailureAdapter(this, this)
        binding.btnBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btnSubmit -> {
                val intent = Intent()
                intent.putExtra("editTextValue", reason)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onItemClicked(position: Int, reason: String) {
        this.reason = reason
    }
}
