/*
 * Shows a Material 3 alert with a fixed feedback title, the given message and a single OK button
 * whose handler does nothing beyond closing it.
 */
package com.eldezo.driverApp.baseapp.dialog

import android.content.Context
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialogV2

class SendFeedbackDialog(val context: Context, val msg: String) :
    BaseDialogV2(context, R.style.Material3AlertDialog) {
    override fun show() {
            getMaterial3Dialog()
                .setTitle(R.string.title_sendFeedback)
                .setMessage(msg)
                .setNegativeButton(R.string.action_ok) { _, _ -> }
                .show()
    }
}
