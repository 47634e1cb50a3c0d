/*
 * Asks the user to confirm revoking a booking in a Material 3 alert; only the positive button
 * calls the caller's listener, passing it the dialog.
 */
package com.eldezo.driverApp.dialogs

import android.content.Context
import android.content.DialogInterface
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialogV2

class RevokeBookingDialog(val context: Context):
    BaseDialogV2(context, R.style.Material3AlertDialog) {

    private var listener: ((DialogInterface) -> Unit)? = null

    /**
     * Returns this so it can be chained; the button reads the field when clicked, so a listener
     * set after show() still runs.
     */
    fun setOnPositiveClickListener(listener: (DialogInterface) -> Unit): RevokeBookingDialog {
        this.listener = listener
        return this
    }

    override fun show() {
        getMaterial3Dialog()
            .setTitle(R.string.title_revokeTransfer)
            .setMessage(R.string.msg_revokeBookingConfirmation)
            .setPositiveButton(R.string.action_revoke) {
                di,
                _ ->
                listener?.invoke(di)
            }
            .setNegativeButton(R.string.action_cancel) {
                // Cancel adds no action of its own.
                _,
                _ ->

            }
            .show()
    }
}
