/*
 * Shows a scrollable maintenance notice from a layout resource with a single OK button.
 */
package com.eldezo.driverApp.baseapp.dialog

import android.content.Context
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style

class MaintenanceDialog(val context: Context) : BaseDialog(context) {

    override fun show() {
        getDialog().show {
            customView(
                R.layout.dialog_maintenance,
                scrollable = true,
            )
            positiveButton(R.string.action_ok)
            style()
        }
    }

    /**
     * hasShown sits in a singleton object, so it is shared process-wide and starts false in each
     * new process. show() neither reads nor sets it.
     */
    object Status {
        var hasShown = false
    }
}
