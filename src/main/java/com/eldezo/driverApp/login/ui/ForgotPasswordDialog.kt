/*
 * Asks for an email in a dialog and hands it to the listener only when it passes isEmailValid.
 * Otherwise it sets an error on the input field and leaves the dialog open for another try.
 */
package com.eldezo.driverApp.login.ui

import android.content.Context
import android.text.InputType
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.login.R
import com.eldezo.driverApp.utils.extensions.style
import com.eldezo.driverApp.data.extensions.isEmailValid

class ForgotPasswordDialog(
    private val context: Context,
    private val listener: (email: String) -> Unit
) : BaseDialog(context) {
    override fun show() {
        // waitForPositiveButton runs the input callback only when the reset button is pressed.
        // noAutoDismiss stops the dialog from closing on any button, which is why the valid branch
        // and the cancel button both dismiss it explicitly.
        MaterialDialog(context)
            .title(R.string.title_forgotPassword)
            .input(
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                waitForPositiveButton = true
            ) { dialog, input ->
                if (input.toString().isEmailValid()) {
                    listener(input.toString())
                    dialog.dismiss()
                } else {
                    // The dialog stays open here, so the user can correct the address and press
                    // reset again.
                    dialog.getInputField()?.error = dialog.context.getString(R.string.error_invalidEmail)
                }
            }
            .positiveButton(R.string.action_resetPassword)
            .negativeButton(R.string.action_cancel) { it.dismiss() }
            .noAutoDismiss()
            .style()
            .show()
    }
}
