package com.eldezo.driverApp.baseapp.dialog

import android.content.Context
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style

/**
 * A reusable dialog class which displays an explanation regarding the use of
 * Bluetooth and Location.
 *
 * @param context the [Context] required to show dialog.
 */
class TurnOnBluetoothAndLocationDialog(val context: Context) : BaseDialog(context = context) {
    private fun initViews() {
        // Tapping OK only dismisses the dialog; nothing else is reported back.
        dialog.getCustomView().findViewById<MaterialButton>(R.id.okButton)!!.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun show() {
        with(dialog) {
            // The custom view has to be set before initViews, which looks up the OK button inside
            // it.
            customView(R.layout.dialog_turn_on_bluetooth_and_location)
            style()
            initViews()
            show()
        }
    }
}
