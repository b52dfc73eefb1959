package com.ralsano.deliveryagent.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Tells a screen when the soft keyboard opens or closes, judged from how much of the window the
 * visible area has lost.
 */
object KeyboardUtils {

    fun addKeyboardToggleListener(activity: Activity, listener: SoftKeyboardToggleListener) {
        val root: View = activity.findViewById<View>(android.R.id.content).rootView
        // Starts as null so the first layout pass always reports the state, even when the keyboard
        // is hidden.
        var wasVisible: Boolean? = null
        // This runs on every layout pass; comparing with wasVisible passes on only real changes.
        root.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleArea = Rect()
            root.getWindowVisibleDisplayFrame(visibleArea)
            // A keyboard takes well over 200dp; smaller losses are the status and navigation bars.
            val hidden = root.height - visibleArea.height()
            // Example: at density 3 the threshold is 600 px.
            val isVisible = hidden > 200 * root.resources.displayMetrics.density
            if (isVisible != wasVisible) {
                wasVisible = isVisible
                listener.onToggleSoftKeyboard(isVisible)
            }
        }
    }

    interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }
}
