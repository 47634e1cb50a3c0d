/*
 * Shows a card for either the driver's current booking or current parking ticket, with a title, a
 * message whose value part is drawn in a bold font, and up to three action buttons.
 * setActiveBooking and setActiveTicket store the model, then set the text and choose which buttons
 * are visible. The click handlers set up in init read the stored fields only at click time and
 * pass them to the public callback properties, so callbacks may be assigned before or after the
 * model is set. updateBookingTime and formatText build the booking message.
 */
package com.eldezo.driverApp.home.home.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.eldezo.driverApp.core.ui.CustomTypeFaceSpan
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.utils.getFormattedDateAndTime
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.getFormattedTimeSpan
import com.eldezo.driverApp.utils.isOccurringInLessThan
import com.eldezo.driverApp.utils.isSameDay
import com.eldezo.driverApp.utils.extensions.models.isActive
import com.eldezo.driverApp.utils.extensions.models.isCurrentlyExtendable
import com.eldezo.driverApp.utils.extensions.models.isUpcoming
import kotlinx.android.synthetic.main.view_quick_access_pass.view.*
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class QuickAccessPassView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {
    var viewPassClickListener: ((booking: BookingModel)-> Unit)? = null
    var viewTicketClickListener: ((ticket: TicketModel)-> Unit)? = null
    var extendClickListener: ((booking: BookingModel)-> Unit)? = null
    var directionsClickListener: ((booking: BookingModel)-> Unit)? = null
    /**
     * Read by the click handlers at tap time, not captured when init runs.
     */
    private var ticket: TicketModel? = null
    private var booking: BookingModel? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_quick_access_pass, this)

        // A ticket wins over a booking when both are set; setting a booking clears the ticket.
        viewButton.setOnClickListener {
            if (ticket != null) {
                viewTicketClickListener?.invoke(ticket!!)
            } else if (booking != null) {
                viewPassClickListener?.invoke(booking!!)
            }
        }
        extendButton.setOnClickListener {
            // The extend button is only made visible by setActiveBooking, which stores booking
            // before changing any visibility.
            extendClickListener?.invoke(booking!!)
        }
        directionsButton.setOnClickListener {
            directionsClickListener?.invoke(booking!!)
        }
    }

    fun setActiveBooking(booking: BookingModel) {
        this.booking = booking
        this.ticket = null

        quickAccessTitleTextView.text = context.getString(R.string.msg_yourBooking)

        // Must come after this.booking is assigned, because updateBookingTime reads the field
        // rather than the parameter.
        updateBookingTime()
        // Three cases: an active booking that can currently be extended shows Extend; an upcoming
        // one shows Directions; any other booking, such as an active one that can't be extended,
        // shows neither.
        if (booking.isActive() && booking.isCurrentlyExtendable()) {
            directionsButton.visibility = View.GONE
            extendButton.visibility = View.VISIBLE
        } else if (booking.isUpcoming()){
            extendButton.visibility = View.GONE
            directionsButton.visibility = View.VISIBLE
        } else {
            directionsButton.visibility = View.GONE
            extendButton.visibility = View.GONE
        }

        viewButton.visibility = View.VISIBLE
        viewButtonTextView.text = context.getString(R.string.action_viewPass)
    }

    fun setActiveTicket(ticket: TicketModel) {
        this.ticket = ticket

        quickAccessTitleTextView.text = context.getString(R.string.msg_yourBooking)

        // Elapsed parking time, from the parsed start to now; a start at 10:00 read at 11:30 gives
        // 90 minutes, passed on as 5,400,000 ms.
        val duration = Duration.between(ZonedDateTime.parse(ticket.parkingStart), ZonedDateTime.now())
        quickAccessMessageTextView.text = formatText(
            context.getString(R.string.msg_duration),
            getFormattedTimeSpan(context, duration.toMillis())
        )

        directionsButton.visibility = View.GONE
        extendButton.visibility = View.GONE
        viewButton.visibility = View.VISIBLE
        viewButtonTextView.text = context.getString(R.string.action_view)
    }

    /**
     * Picks one of three messages: time left until the start for an upcoming booking, time left
     * until the end when the end is under an hour away, and otherwise the end's clock time. Does
     * nothing while no booking is stored.
     */
    private fun updateBookingTime() {
        booking?.let {
            val duration: Duration
            if (it.isUpcoming()) {
                duration =
                    Duration.between(ZonedDateTime.now(), ZonedDateTime.parse(it.startTime))
                quickAccessMessageTextView.text = formatText(
                    context.getString(R.string.msg_startsIn),
                    getFormattedTimeSpan(context, duration.toMillis())
                )
            } else {
                val bookingEndDateTime = ZonedDateTime.parse(it.endTime)
                // For a booking ending at 14:40 read at 14:00, the message is the 40-minute span
                // until the end; at 13:00 it falls through to the end-time branch.
                if (bookingEndDateTime.isOccurringInLessThan(hours = 1)) {
                    duration =
                        Duration.between(ZonedDateTime.now(), ZonedDateTime.parse(it.endTime))
                    quickAccessMessageTextView.text = formatText(
                        context.getString(R.string.msg_endsIn),
                        getFormattedTimeSpan(context, duration.toMillis())
                    )
                } else {
                    val now = ZonedDateTime.now()
                    // An end later today shows only the time; an end on a later day also shows the
                    // date.
                    val timeSpan = if (isSameDay(bookingEndDateTime, now)) {
                        bookingEndDateTime.getFormattedTime()
                    } else {
                        bookingEndDateTime.getFormattedDateAndTime()
                    }
                    quickAccessMessageTextView.text = formatText(
                        context.getString(R.string.msg_endsAt),
                        timeSpan
                    )
                }
            }
        }
    }

    /**
     * Returns the label, a space, then the value with the loaded font span applied over its full
     * length. SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at either edge of the value from taking
     * the font.
     */
    private fun formatText(normalText: String, boldText: String): CharSequence {
        val tf = ResourcesCompat.getFont(context, R.font.gothamssm_black)
        val tfs = CustomTypeFaceSpan(tf!!)

        val spannableBoldText = SpannableString(boldText)
        spannableBoldText.setSpan(tfs, 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return TextUtils.concat(normalText, " ", spannableBoldText)
    }
}
