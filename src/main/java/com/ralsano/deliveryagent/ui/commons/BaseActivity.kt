package com.ralsano.deliveryagent.ui.commons

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ralsano.deliveryagent.R
import dagger.android.support.DaggerAppCompatActivity

/**
 * Base of the injected screens: handles the shared back button and gives empty text-watcher
 * callbacks that screens override when they watch a field.
 */
open class BaseActivity : DaggerAppCompatActivity(), View.OnClickListener, TextWatcher {

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnBack -> onBackPressed()
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
