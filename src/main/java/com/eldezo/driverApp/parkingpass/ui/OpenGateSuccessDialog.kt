/*
 * Shows a fixed dialog built from the open-gate success layout, with a single OK button and the
 * shared styling applied before it is displayed.
 */
package com.eldezo.driverApp.parkingpass.ui

import android.content.Context
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.parkingpass.R

class OpenGateSuccessDialog(context: Context) : BaseDialog(context) {

    override fun show() {
        with(dialog) {
            customView(view = null, viewRes = R.layout.dialog_open_gate_success)
            positiveButton(R.string.action_ok)
            style()
            show()
        }
    }
}
