/*
 * Shows an error dialog for a booking extension, with a title chosen from a server error code and
 * a body giving the booking's current end date and time. Callers chain the setters to register
 * callbacks, then call show, which wires them into the underlying MaterialDialog, displays it and
 * fills in the texts. Auto-dismiss is off, so pressing a button leaves the dialog open unless its
 * callback closes it.
 */
package com.eldezo.driverApp.extend.ui

import android.content.Context
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.extend.R
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.utils.getFormattedRelativeDate
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.extensions.style
import org.threeten.bp.ZonedDateTime

class ExtendErrorDialog(
        private val context: Context,
        private val booking: BookingModel,
        private val errorCode: String
) : BaseDialog(context) {

    /**
     * The button and dismiss lambdas read these fields only when the event fires, so a listener
     * set even after show is still used; with none set, the event does nothing.
     */
    private var gotItClickListerner: ((MaterialDialog) -> Unit)? = null
    private var textClickListerner: ((MaterialDialog) -> Unit)? = null
    private var dismissListerner: ((MaterialDialog) -> Unit)? = null

    /**
     * Returns the same dialog so the setters and show can be chained.
     */
    fun setOnTextUsClickListener(listener: ((MaterialDialog) -> Unit)): ExtendErrorDialog {
        this.textClickListerner = listener
        return this
    }

    fun setOnGotItClickListener(listener: ((MaterialDialog) -> Unit)): ExtendErrorDialog {
        this.gotItClickListerner = listener
        return this
    }

    fun setOnDismissListener(listener: ((MaterialDialog) -> Unit)): ExtendErrorDialog {
        this.dismissListerner = listener
        return this
    }

    override fun show() {
        dialog.customView(R.layout.dialog_extend_error)
        dialog.positiveButton(com.eldezo.driverApp.R.string.action_gotIt) { gotItClickListerner?.invoke(it) }
        dialog.negativeButton(com.eldezo.driverApp.R.string.action_textUs) { textClickListerner?.invoke(it) }
        dialog.noAutoDismiss()
        dialog.onDismiss { dismissListerner?.invoke(it) }

        dialog.style()
        dialog.show()

        dialog.findViewById<TextView>(com.eldezo.driverApp.R.id.titleTextView).text = getTitle()
        // Parses the booking end time as an ISO zoned date-time; a string in any other form throws
        // here, after the dialog is already on screen.
        val endDateTime = ZonedDateTime.parse(booking.endTime)
        val today = context.getString(com.eldezo.driverApp.R.string.today)
        val tomorrow = context.getString(com.eldezo.driverApp.R.string.tomorrow)
        val formattedDate = endDateTime.getFormattedRelativeDate(today, tomorrow)
        val formattedTime = endDateTime.getFormattedTime()
        val dateTime = context.getString(com.eldezo.driverApp.R.string.formatted_dateAtTime, formattedDate, formattedTime)
        dialog.findViewById<TextView>(com.eldezo.driverApp.R.id.descriptionTextView).text =
                context.getString(com.eldezo.driverApp.R.string.msg_extendNoAvailability, dateTime)
    }

    /**
     * Maps the exact, case-sensitive error code to a title: "quote_expired" gives the
     * expired-quote title, while "QUOTE_EXPIRED" or any unknown code falls back to the generic
     * title. The body text is the same for every code.
     */
    private fun getTitle() = context.getString(
            when (errorCode) {
                BOOKING_ALREADY_CANCELED_CODE -> com.eldezo.driverApp.R.string.title_bookingAlreadyCanceled
                QUOTE_EXPIRED -> com.eldezo.driverApp.R.string.title_requestedPriceQuoteHasExpired
                else -> com.eldezo.driverApp.R.string.title_oopsSomethingWentWrong
            }
    )

    companion object {
        private const val BOOKING_ALREADY_CANCELED_CODE = "booking_already_cancelled"
        private const val QUOTE_EXPIRED = "quote_expired"
    }
}
