/*
 * Shows a dialog that asks whether to open a gate and hands the dialog to an optional listener
 * when the user agrees. Callers set the listener through the chainable setter before show(). The
 * buttons are looked up only after the layout is attached and the dialog is shown.
 */
package com.eldezo.driverApp.parkingpass.ui

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.setThrottleClickListener
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.parkingpass.R

class OpenGateDialog(context: Context) : BaseDialog(context) {
    private var listener: ((MaterialDialog) -> Unit)? = null

    fun setOpenGateClickListener(listener: (MaterialDialog) -> Unit): OpenGateDialog {
        this.listener = listener
        return this
    }

    override fun show() {
        with(dialog) {
            customView(view = null, viewRes = R.layout.dialog_open_gate)
            style()
            show()
        }

        // Both lookups depend on the layout containing these IDs, and the !! below throws if
        // either one is missing.
        val openGateButton = dialog.findViewById<MaterialButton>(R.id.yesOpenGateButton)
        val notNowButton = dialog.findViewById<MaterialButton>(R.id.notNowButton)
        openGateButton!!.setThrottleClickListener {
            listener?.invoke(dialog)
            dismiss()
        }
        notNowButton!!.setThrottleClickListener {
            dismiss()
        }
    }
}
