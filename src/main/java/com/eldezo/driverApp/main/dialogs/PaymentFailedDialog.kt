/*
 * Shows a styled payment-failed dialog whose go-to-parking button closes the dialog and then runs
 * the caller's callback.
 */
package com.eldezo.driverApp.main.dialogs

import android.content.Context
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style

class PaymentFailedDialog(val context: Context, private val positiveClickListener: () -> Unit) : BaseDialog(context) {
    override fun show() {
        dialog.customView(R.layout.dialog_payment_failed, null, false, false, false, false)

        dialog.style()
        dialog.show()

        // The dialog is dismissed before the callback runs, so any screen the callback opens does
        // not appear behind a dialog that is still showing.
        dialog.findViewById<MaterialButton>(R.id.goToMyParkingButton)!!.setOnClickListener {
            dialog.dismiss()
            positiveClickListener.invoke()
        }
    }
}
