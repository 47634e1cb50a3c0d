/*
 * Shows a confirmation dialog on the coupon-validation layout: the apply button runs the caller's
 * callback and then closes the dialog, while the cancel button only closes it.
 */
package com.eldezo.driverApp.frictionfree.osl.dialogslegacy

import android.content.Context
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.frictionfree.R

class CancelOriginalPromoDialog(val context: Context,
                                private val positiveClickListener: () -> Unit) : BaseDialog(context) {

    override fun show() {
        dialog.customView(R.layout.dialog_validation_coupon, noVerticalPadding = false)
        dialog.style()
        dialog.show()

        // The callback runs before dismiss, so it executes while the dialog is still showing; if a
        // button id is absent, that action is simply left unbound.
        dialog.findViewById<MaterialButton>(R.id.applyValidationButton)?.setOnClickListener {
            positiveClickListener()
            dialog.dismiss()
        }

        dialog.findViewById<MaterialButton>(R.id.cancelButton)?.setOnClickListener {
            dialog.dismiss()
        }
    }
}
