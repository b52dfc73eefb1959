/*
 * OTP entry screen for login: it takes the phone number from the launching intent and watches the
 * PIN field. Once six characters are entered and the device is online, it fetches the Firebase
 * instance token and asks LoginViewModel to verify the code. The view model's verifyOtp and
 * sendOtp LiveData streams drive one shared progress dialog. A successful verification saves the
 * returned user data and replaces the task with HomeActivity. initialise must run before listeners
 * and bindObservers, since both use viewModel.
 */
package com.ralsano.deliveryagent.ui.modules.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.data.network.ApisRespHandler
import com.ralsano.deliveryagent.data.network.responseUtil.Status
import com.ralsano.deliveryagent.databinding.ActivityOtpBinding
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity
import com.ralsano.deliveryagent.utils.isConnectedToInternet
import com.ralsano.deliveryagent.utils.PrefsManager
import com.ralsano.deliveryagent.utils.dialogs.ProgressDialog
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject

class OtpActivity : BaseActivity(){

    lateinit var binding: ActivityOtpBinding
    @Inject lateinit var prefsManager: PrefsManager
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: LoginViewModel

    private lateinit var progressDialog: ProgressDialog

    var phoneNumber: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        // If the extra is missing, phoneNumber stays empty: verification then sends nothing, but
        // resend still sends the empty number.
        if (intent.getStringExtra("phone_number") != null)
            phoneNumber = intent.getStringExtra("phone_number").toString()
        initialise()
        listeners()
        bindObservers()
    }

    private fun initialise() {
        // Scoped to this activity, so the same LoginViewModel instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]

        progressDialog = ProgressDialog(this)

        binding.pvOtp.requestFocus()

    }

    private fun listeners() {
        binding.btnBack.setOnClickListener(this)
        // Resend posts only the phone number, and its result reaches the sendOtp observer below.
        binding.txtResendOtp.setOnClickListener {
            val hashMap = HashMap<String, String?>()
            hashMap["phone_number"] = phoneNumber
            viewModel.sendOtp(hashMap)
        }
        // The activity itself is the TextWatcher, so onTextChanged runs on every edit of the PIN
        // field.
        binding.pvOtp.addTextChangedListener(this)

    }

    override fun onClick(v: View?) {
        super.onClick(v)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The check is for exactly six characters, so deleting a digit and retyping it triggers
        // another verification request.
        if (binding.pvOtp.text.toString().length == 6 && isConnectedToInternet(
                this,
                true
            )
        ) {
            // The token lookup is asynchronous, so the OTP text is read when the callback runs,
            // not when the sixth digit was typed.
            FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
                if (phoneNumber.isNotEmpty()) {
                    val hashMap = HashMap<String, String?>()
                    hashMap["phone_number"] = phoneNumber
                    hashMap["otp"] = binding.pvOtp.text.toString()
                    hashMap["device_type"] = "ANDROID"
                    hashMap["device_token"] = instanceIdResult.token
                    viewModel.verifyOtp(hashMap)
                }
            }
        }

    }

    private fun bindObservers() {
        viewModel.verifyOtp.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {

                        progressDialog.setLoading(false)
                        // User data is saved under the key "user data" before navigation, so it is
                        // stored by the time HomeActivity is started.
                        prefsManager.save("user data", it.data)
                        startActivity(
                            Intent(this, HomeActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        )
                        // Finishing the affinity closes this screen and the activities beneath it
                        // in the task, so pressing back from HomeActivity does not return to
                        // login.
                        ActivityCompat.finishAffinity(this)
                    }
                    Status.ERROR -> {
                        ApisRespHandler.handleError(it.error, this, prefsManager)
                        progressDialog.setLoading(false)
                    }
                    Status.LOADING -> {

                        progressDialog.setLoading(true)

                    }
                }
            }
        })


        // Both observers share progressDialog, so LOADING from either request shows it and a
        // result from either hides it.
        viewModel.sendOtp.observe(this, Observer {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {

                        progressDialog.setLoading(false)
                        Toast.makeText(this, "OTP Sent Successfully", Toast.LENGTH_SHORT).show()

                    }
                    Status.ERROR -> {
                        ApisRespHandler.handleError(it.error, this, prefsManager)
                        progressDialog.setLoading(false)

                    }
                    Status.LOADING -> {

                        progressDialog.setLoading(true)

                    }
                }
            }
        })
    }
}
