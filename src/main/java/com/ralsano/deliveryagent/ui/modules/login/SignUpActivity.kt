/*
 * Phone-number entry screen that requests an OTP and, on success, opens OtpActivity with the phone
 * number returned by the server. At creation it picks the company branding. If the short_code
 * resource is non-blank, it fetches the company through LoginViewModel and caches it in
 * PrefsManager under "PREF_COM_CODE". Otherwise it reads that cached company directly. Both the
 * company and OTP requests report LOADING, SUCCESS and ERROR states through observables watched in
 * bindObservers, and these states drive the one shared progress dialog. onCreate runs initialise
 * first because listeners and bindObservers both use the view model it creates.
 */
package com.ralsano.deliveryagent.ui.modules.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.models.Company
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.data.responses.UserData
import com.ralsano.deliveryagent.databinding.ActivitySignUpBinding
import com.ralsano.deliveryagent.utils.KeyboardUtils
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.dialogs.ProgressDialog
import com.ralsano.deliveryagent.utils.gone
import com.ralsano.deliveryagent.utils.visible
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class SignUpActivity : DaggerAppCompatActivity(), View.OnClickListener, KeyboardUtils.SoftKeyboardToggleListener {

    lateinit var binding: ActivitySignUpBinding

    @Inject
    lateinit var prefsManager: PrefsManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * True when the short_code string resource is non-blank after trimming; it decides whether the
     * company is fetched remotely or read from preferences.
     */
    private var hasShortCode: Boolean = false
    private lateinit var progressDialog: ProgressDialog
    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        initialise()
        listeners()
        bindObservers()
    }

    private fun initialise() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        hasShortCode = getString(R.string.short_code).trim() != ""

        // Only the exact value "y" shows the sign-up link; any other value, including "Y", hides
        // it.
        if (getString(R.string.need_signup) == "y") {
            visible(binding.txtSignUp)
        } else {
            gone(binding.txtSignUp)
        }

        if (hasShortCode) {
            val postParam: HashMap<String, String> = HashMap()
            postParam.put("shortCode", getString(R.string.short_code))
            viewModel.findCompany(postParam)
            gone(binding.bnBack)
        } else {
            // With no short code, branding comes from a company cached earlier under the same key;
            // if nothing is cached, Glide shows the main_logo placeholder and the name text is set
            // to null.
            val company: Company? = prefsManager.getObject("PREF_COM_CODE", Company::class.java)
            Glide.with(this).load(company?.logo).placeholder(getDrawable(R.drawable.main_logo))
                    .into(binding.imCompanyLogo)
            binding.logo.text = company?.company_name
            visible(binding.bnBack)
        }
        progressDialog = ProgressDialog(this)
    }

    private fun listeners() {
        binding.btnSendOtp.setOnClickListener(this)
        binding.bnBack.setOnClickListener(this)
        binding.tvTermsAndConditions.setOnClickListener(this)
        binding.txtSignUp.setOnClickListener(this)
        KeyboardUtils.addKeyboardToggleListener(this, this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSendOtp -> {
                // Only a completely empty field is rejected; input made only of spaces still
                // passes and is sent.
                val isEmpty = binding.etPhoneNumber.text.toString().length == 0
                if (!isEmpty) {
                    val postParam: HashMap<String, String> = HashMap()
                    // The picker's code and the typed digits are joined with no separator, so
                    // "+91" and "9876543210" become "+919876543210".
                    postParam["phone_number"] = "${binding.ccp.selectedCountryCodeWithPlus}${binding.etPhoneNumber.text}"
                    viewModel.sendOtp(postParam)
                } else {
                    Toast.makeText(this, getString(R.string.fill_fields), Toast.LENGTH_SHORT).show()
                }
            }
            R.id.bnBack -> {
                onBackPressed()
            }
            R.id.tvTermsAndConditions -> {
                val intent = Intent(this, TermsAndConditionsActivity::class.java)
                intent.putExtra("cms_id", 1)
                startActivity(intent)
            }
            R.id.txtSignUp -> {
                startActivity(Intent(this, RegisterActivity::class.java))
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
                        // The result is saved and then read back under PREF_COM_CODE, which is the
                        // key initialise reads on later launches without a short code.
                        prefsManager.save("PREF_COM_CODE", it.data)
                        val company: Company? = prefsManager.getObject("PREF_COM_CODE", Company::class.java)

                        Glide.with(this).load(company?.logo).into(binding.imCompanyLogo)

                        // The country picker is preset only when the company carries a country
                        // set; in that case phonecode must be non-null.
                        if (company!!.get_country_set != null)
                            binding.ccp.setCountryForPhoneCode(company.get_country_set!!.phonecode!!)
                        binding.logo.text = company.company_name
                    }
                    Status.ERROR -> {
                        // ApisRespHandler handles the error before the dialog is dismissed; the
                        // same order is used for the OTP request.
                        ApisRespHandler.handleError(it.error, this@SignUpActivity, prefsManager)
                        progressDialog.setLoading(false)
                    }
                    else -> {}
                }
            }
        })

        viewModel.sendOtp.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Status.LOADING -> progressDialog.setLoading(true)
                    Status.SUCCESS -> {
                        progressDialog.setLoading(false)
                        val intent: Intent = Intent(this, OtpActivity::class.java)
                        val data: UserData? = it.data
                        // The phone number forwarded to the OTP screen comes from the response
                        // data, not from the text field, so it is null if the response has no
                        // data.
                        intent.putExtra("phone_number", data?.phone_number)
                        startActivity(intent)
                    }
                    Status.ERROR -> {
                        ApisRespHandler.handleError(it.error, this@SignUpActivity, prefsManager)
                        progressDialog.setLoading(false)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * The keyboard listener registered in listeners calls this method; the logo block is removed
     * from layout while the keyboard is open and restored when it closes.
     */
    override fun onToggleSoftKeyboard(isVisible: Boolean) {
        if (isVisible) {
            binding.llLogo.visibility = View.GONE
        } else {
            binding.llLogo.visibility = View.VISIBLE
        }
    }
}
