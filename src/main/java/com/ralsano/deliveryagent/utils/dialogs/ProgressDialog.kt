package com.ralsano.deliveryagent.utils.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * Blocking spinner shown while a request runs; it can't be cancelled, so only setLoading(false)
 * hides it.
 */
class ProgressDialog(context: Context) {
    private val dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        setCancelable(false)
        // Transparent, so only the spinner shows and no dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setLoading(isLoading: Boolean) {
        // Checking isShowing makes repeated calls harmless: no second show, and no dismiss of a
        // dialog that isn't showing.
        if (isLoading && !dialog.isShowing) {
            dialog.show()
        } else if (!isLoading && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
