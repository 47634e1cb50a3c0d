/*
 * Assembles the text when show is called, then styles and shows the dialog held by the base class.
 */
package com.eldezo.driverApp.frictionfree.ble

import android.content.Context
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.frictionfree.R

/**
 * Tells the user that a BLE gate did not open: type 0 when no gate was found near the phone, any
 * other type for a failed opening. A ticket id, when given, is shown so support can find the
 * session.
 */
class BleGateErrorDialog(
    private val context: Context,
    private val type: Int,
    private val ticketId: Long? = null,
) : BaseDialog(context) {

    override fun show() {
        // Only 0 is special: any other type, such as 1 or -1, gives the open-gate error texts.
        val title = if (type == 0) R.string.title_gateNotFound else R.string.title_openGateError
        val body = if (type == 0) R.string.msg_gateNotFoundMoveCloser else R.string.msg_openGateError
        val message = buildString {
            append(context.getString(body))
            // Example: ticketId 1234 adds a blank line and the ticket-number string formatted with
            // "1234"; a null id adds nothing.
            ticketId?.let { append("\n\n").append(context.getString(R.string.msg_ticketNumber, it.toString())) }
        }
        dialog.title(title)
        dialog.message(text = message)
        dialog.positiveButton(R.string.action_ok)
        dialog.style()
        dialog.show()
    }
}
