/*
 * Shows a single-button error alert with a generic error title and a profile-specific message;
 * pressing OK only dismisses it and reports nothing back to the caller.
 */
package com.eldezo.driverApp.profile.dialogs

import android.content.Context
import com.eldezo.driverApp.baseapp.core.base.BaseDialogV2
import com.eldezo.driverApp.profile.R

class ErrorDialogDialogFragment(val context: Context) : BaseDialogV2(context, R.style.Material3AlertDialog) {

    override fun show() {
        getMaterial3Dialog().setTitle(R.string.error_default)
            .setMessage(context.getString(R.string.profile_error_dialog_description))
            .setPositiveButton(R.string.action_ok) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }
}
