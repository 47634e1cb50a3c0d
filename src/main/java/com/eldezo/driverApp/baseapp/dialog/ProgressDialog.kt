/*
 * Shows a non-cancellable, titled progress dialog only after a 200 ms delay, so short operations
 * can finish before it appears. show posts one delayed runnable and first removes any earlier one.
 * dismiss removes the runnable, so dismissing within the delay keeps the dialog from ever
 * appearing. The title is read when the dialog actually appears, so calling title during the delay
 * still takes effect.
 */
package com.eldezo.driverApp.baseapp.dialog

import android.content.Context
import android.os.Handler
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style

class ProgressDialog(val context: Context) : BaseDialog(context) {
    private var dialogTitle = ""
    private val handler = Handler()
    private var delay = 200L

    private val delayRunnable = Runnable { showDialog() }

    private fun showDialog() {
        dialog.noAutoDismiss().apply {
            title(text = dialogTitle)

            customView(R.layout.dialog_progress)

            cancelOnTouchOutside(false)
            cancelable(false)

            style()
            show()
        }
    }

    override fun dismiss() {
        super.dismiss()
        handler.removeCallbacks(delayRunnable)
    }

    override fun show() {
        if (delay == 0L) {
            showDialog()
        } else {
            handler.removeCallbacks(delayRunnable)
            handler.postDelayed(delayRunnable, delay)
        }
    }

    fun title(stringRes: Int) {
        dialogTitle = context.getString(stringRes)
    }
}
