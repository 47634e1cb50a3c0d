/*
 * Shows a confirmation prompt before a business profile is deleted. The title is tinted with the
 * context's error colour, and only the OK button runs the callback passed in, while Cancel adds no
 * action of its own.
 */
package com.eldezo.driverApp.paymentmethods.business.ui

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.utils.getColorError
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.baseapp.utils.extensions.titleColor

class DeleteBusinessProfileConfirmationDialog constructor(
    private val context: Context,
    private val confirmClickListener: () -> Unit
) : BaseDialog(context) {
    override fun show() {
        val color = context.getColorError()
        getDialog().apply {
            title(R.string.title_areYouSure)
            message(R.string.msg_deleteBusinessProfileConfirmation)
            // The deletion callback runs only from here, so the caller does no work unless the
            // user confirms.
            positiveButton(R.string.action_ok) {
                confirmClickListener()
            }
            negativeButton(R.string.action_cancel)
            titleColor(color)
            style()
            show()
        }
    }
}
