package com.ralsano.deliveryagent.ui.modules.login

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.databinding.ActivityShortCodeBinding
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.dialogs.CompanyDialog
import com.ralsano.deliveryagent.utils.dialogs.ProgressDialog
import javax.inject.Inject

/**
 * The agent enters the company's short code; the company found is shown in CompanyDialog, whose
 * Confirm saves it and opens SignUpActivity.
 */
class ShortCodeActivity : BaseActivity() {

    lateinit var binding: ActivityShortCodeBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var prefsManager: PrefsManager

    private lateinit var viewModel: LoginViewModel
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_short_code)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        progressDialog = ProgressDialog(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        bindObservers()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btnSubmit -> {
                val shortCode = binding.etShortCode.text.toString().trim()
                if (shortCode.isEmpty()) {
                    Toast.makeText(this, getString(R.string.fill_fields), Toast.LENGTH_SHORT).show()
                } else {
                    val postParam: HashMap<String, String> = HashMap()
                    postParam["shortCode"] = shortCode
                    viewModel.findCompany(postParam)
                }
            }
        }
    }

    private fun bindObservers() {
        viewModel.company.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Status.LOADING -> progressDialog.setLoading(true)
                    Status.SUCCESS -> {
                        progressDialog.setLoading(false)
                        if (it.data != null) {
                            CompanyDialog.newInstance(it.data, prefsManager)
                                .show(supportFragmentManager, CompanyDialog.TAG)
                        }
                    }
                    Status.ERROR -> {
                        ApisRespHandler.handleError(it.error, this, prefsManager)
                        progressDialog.setLoading(false)
                    }
                }
            }
        })
    }
}
