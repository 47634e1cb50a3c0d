/*
 * Shows a message saying that pricing and availability are set by the named seller. The keep
 * button has no action of its own, and the change-times button forwards to an optional listener.
 */
package com.eldezo.driverApp.checkout.ui

import android.content.Context

import com.afollestad.materialdialogs.MaterialDialog
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.utils.extensions.style

class EventTimeAvailabilityDialog constructor(
    private val context: Context,
    private val sellerName: String
) : BaseDialog(context) {

    private var changeTimesClickListener: ((MaterialDialog) -> Unit)? = null

    fun setOnChangeTimesClickListener(listener: (MaterialDialog) -> Unit) = apply {
        changeTimesClickListener = listener
    }

    override fun show() {
        val message = context.getString(R.string.msg_pricingAndAvailabilityAreSetByOperator, sellerName)

        getDialog().also {
            it.message(text = message)
            it.positiveButton(R.string.action_keepTheseTimes)
            // The listener is read at click time, so it may be set before or after show(). If none
            // is set, the click invokes nothing.
            it.negativeButton(R.string.action_changeTimes) { dialog ->
                changeTimesClickListener?.invoke(dialog)
            }
            it.style()
        }.show()
    }
}
