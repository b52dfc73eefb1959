package com.ralsano.deliveryagent.ui.modules.login

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.databinding.ActivityTermsAndConditionsBinding
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.dialogs.ProgressDialog
import javax.inject.Inject

/**
 * Shows the cms page whose id comes as the "cms_id" extra: its name and its HTML content as text.
 */
class TermsAndConditionsActivity : BaseActivity() {

    lateinit var binding: ActivityTermsAndConditionsBinding

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: LoginViewModel
    private lateinit var progressDialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_and_conditions)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        progressDialog = ProgressDialog(this)
        binding.btnBack.setOnClickListener(this)
        bindObservers()
        viewModel.getTandC(intent.getIntExtra("cms_id", 1))
    }

    private fun bindObservers() {
        viewModel.tandC.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Status.LOADING -> progressDialog.setLoading(true)
                    Status.SUCCESS -> {
                        progressDialog.setLoading(false)
                        binding.tvTitle.text = it.data?.name
                        binding.tvContent.text = HtmlCompat.fromHtml(it.data?.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                    Status.ERROR -> {
                        ApisRespHandler.handleError(it.error, this, prefsManager)
                        progressDialog.setLoading(false)
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }
}
