/*
 * One shared instance is reachable only through getInstance, because the constructor is private.
 * It builds OK/Cancel dialogs whose buttons call the matching listener method. The dialog is
 * returned unshown, so the caller shows it.
 */
package com.ralsano.deliveryagent.utils

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Builds the app's confirm dialogs from string resources.
 */
class AlertDialogUtil private constructor() {

    /**
     * When cancelable is true, closing the dialog with back or an outside tap calls neither
     * listener method, since no cancel listener is set.
     */
    fun createOkCancelDialog(
        context: Context,
        titleRes: Int,
        messageRes: Int,
        okRes: Int,
        cancelRes: Int,
        cancelable: Boolean,
        listener: OnOkCancelDialogListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(titleRes)
            .setMessage(messageRes)
            .setCancelable(cancelable)
            .setPositiveButton(okRes) { _, _ -> listener.onOkButtonClicked() }
            .setNegativeButton(cancelRes) { _, _ -> listener.onCancelButtonClicked() }
            .create()
    }

    interface OnOkCancelDialogListener {
        fun onOkButtonClicked()
        fun onCancelButtonClicked()
    }

    companion object {
        private val instance = AlertDialogUtil()

        fun getInstance(): AlertDialogUtil = instance
    }
}
