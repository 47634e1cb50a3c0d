/*
 * A ConstraintLayout card that shows either a parking booking or a parking ticket as a title, a
 * one-line time message and up to three buttons. Callers fill it through setActiveBooking or
 * setActiveTicket, which store the item, build the message through formatText (a plain label, a
 * space, then a bold value) and decide which buttons are visible. The click handlers in init read
 * the stored booking or ticket at click time and pass it to whichever caller-assigned lambda is
 * set; an unset lambda makes the click do nothing. Every time text is computed from
 * ZonedDateTime.now() when a setter runs and is not refreshed by this view afterwards.
 */
package com.eldezo.driverApp.home.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.core.ui.span.CustomTypeFaceSpan
import com.eldezo.driverApp.baseapp.utils.extensions.getFormattedTimeSpan
import com.eldezo.driverApp.core.util.getFormattedDateAndTimeLegacy
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.isActive
import com.eldezo.driverApp.core.util.isCurrentlyExtendable
import com.eldezo.driverApp.core.util.isOccurringInLessThan
import com.eldezo.driverApp.core.util.isUpcoming
import com.eldezo.driverApp.core.util.extensions.isSameDay
import com.eldezo.driverApp.core.util.extensions.isToday
import com.eldezo.driverApp.data.extensions.isOslTicket
import com.eldezo.driverApp.databinding.ViewQuickAccessPassBinding
import java.time.Duration
import java.time.ZonedDateTime

class QuickAccessPassView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly to this view, so there is
     * no extra root to add.
     */
    private val binding: ViewQuickAccessPassBinding =
        ViewQuickAccessPassBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both are written only by the two setters and read by the click handlers; they are null until
     * a setter has run.
     */
    private var booking: Booking? = null
    private var ticket: Ticket? = null

    var viewPassClickListener: ((Booking) -> Unit)? = null
    var extendClickListener: ((Booking) -> Unit)? = null
    var directionsClickListener: ((Booking) -> Unit)? = null
    var viewTicketClickListener: ((Ticket) -> Unit)? = null
    var extendTicketClickListener: ((Ticket) -> Unit)? = null

    init {
        binding.viewButton.setOnClickListener {
            // The ticket takes priority: once a ticket is set, the view and extend buttons act on
            // it even if a booking was set earlier, until a later booking clears the
            // ticket.
            val currentTicket = ticket
            if (currentTicket != null) {
                viewTicketClickListener?.invoke(currentTicket)
            } else {
                booking?.let {
                    viewPassClickListener?.invoke(it)
                }
            }
        }
        binding.extendButton.setOnClickListener {
            val currentTicket = ticket
            if (currentTicket != null) {
                extendTicketClickListener?.invoke(currentTicket)
            } else {
                booking?.let {
                    extendClickListener?.invoke(it)
                }
            }
        }
        // This button is made visible only in setActiveBooking's upcoming branch, and
        // setActiveTicket hides it again.
        binding.directionsButton.setOnClickListener { directionsClickListener?.invoke(booking!!) }
    }

    private fun formatText(normalText: String, boldText: String): CharSequence {
        val bold = CustomTypeFaceSpan(Typeface.DEFAULT_BOLD)
        val spannableBold = SpannableString(boldText)
        // The span covers the whole bold value; TextUtils.concat keeps it, so only that part
        // renders bold.
        spannableBold.setSpan(bold, 0, boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return TextUtils.concat(normalText, " ", spannableBold)
    }

    private fun updateBookingTime() {
        booking?.let {
            if (it.isUpcoming()) {
                // Start minus now is positive for a future start; for a start at 10:30 and now at
                // 10:00, 1,800,000 ms is formatted.
                val duration = Duration.between(ZonedDateTime.now(), ZonedDateTime.parse(it.startTime))
                binding.quickAccessMessageTextView.text =
                    formatText(context.getString(R.string.msg_startsIn), context.getFormattedTimeSpan(duration.toMillis()))
            } else {
                val endTime = ZonedDateTime.parse(it.endTime)
                // A booking that is not upcoming gets a live countdown only when its end is less
                // than an hour away; otherwise its fixed end is shown, as a clock time if it falls
                // on the same day as now, or as date and time if it does not.
                if (endTime.isOccurringInLessThan(hours = 1)) {
                    val duration = Duration.between(ZonedDateTime.now(), ZonedDateTime.parse(it.endTime))
                    binding.quickAccessMessageTextView.text =
                        formatText(context.getString(R.string.msg_endsIn), context.getFormattedTimeSpan(duration.toMillis()))
                } else {
                    val now = ZonedDateTime.now()
                    val lastActiveTime: String = if (endTime.isSameDay(now)) {
                        endTime.getFormattedTime()
                    } else {
                        endTime.getFormattedDateAndTimeLegacy()
                    }
                    binding.quickAccessMessageTextView.text =
                        formatText(context.getString(R.string.msg_endsAt), lastActiveTime)
                }
            }
        }
    }

    fun setActiveBooking(booking: Booking) {
        this.booking = booking
        // Clearing the ticket sends the view and extend clicks back to this booking.
        this.ticket = null
        binding.quickAccessTitleTextView.text = context.getString(R.string.msg_yourBooking)

        updateBookingTime()

        // Extend is offered only to an active, extendable booking, and directions only to an
        // upcoming one; any other booking shows just the view button.
        if (booking.isActive() && booking.isCurrentlyExtendable()) {
            binding.extendButton.isVisible = true
            binding.directionsButton.isVisible = false
        } else {
            if (booking.isUpcoming()) {
                binding.extendButton.isVisible = false
                binding.directionsButton.isVisible = true
            } else {
                binding.extendButton.isVisible = false
                binding.directionsButton.isVisible = false
            }
        }

        binding.viewButton.isVisible = true
        binding.viewButtonTextView.text = context.getString(R.string.action_viewPass)
    }

    fun setActiveTicket(ticket: Ticket) {
        // The booking is not cleared here, but the click handlers check the ticket first.
        this.ticket = ticket

        if (ticket.isOslTicket) {
            val endTime = ZonedDateTime.parse(ticket.scheduledEndQuote!!.maxEnd)

            // Each when branch assigns this val exactly once, as Kotlin requires before it is
            // read.
            val extendableHoursRemaining: String
            val msg: String = when {
                // Branch order matters: a ticket ending in 40 minutes is also today, but takes the
                // countdown branch because it is checked first.
                endTime.isOccurringInLessThan(hours = 1) -> {
                    val duration = Duration.between(ZonedDateTime.now(), endTime)
                    extendableHoursRemaining = context.getFormattedTimeSpan(duration.toMillis())
                    context.getString(R.string.msg_endsIn)
                }

                endTime.isToday() -> {
                    extendableHoursRemaining = endTime.getFormattedTime()
                    context.getString(R.string.msg_endsAt)
                }

                else -> {
                    extendableHoursRemaining = endTime.getFormattedDateAndTimeLegacy()
                    context.getString(R.string.msg_ends)
                }
            }
            binding.quickAccessTitleTextView.text = context.getString(R.string.msg_yourParking)
            binding.quickAccessMessageTextView.text = formatText(msg, extendableHoursRemaining)

            binding.extendButton.isVisible = true
        } else {
            binding.quickAccessTitleTextView.text = context.getString(R.string.msg_yourParking)

            // The arguments run start to now, so the elapsed parking time comes out positive and
            // keeps growing until the view is set again.
            val currentlyParking = Duration.between(ZonedDateTime.parse(ticket.parkingStart), ZonedDateTime.now())
            binding.quickAccessMessageTextView.text =
                formatText(context.getString(R.string.msg_duration), context.getFormattedTimeSpan(currentlyParking.toMillis()))

            // Only tickets for which isOslTicket is true can be extended from this card.
            binding.extendButton.isVisible = false
        }

        binding.directionsButton.isVisible = false
        binding.viewButton.isVisible = true
        binding.viewButtonTextView.text = context.getString(R.string.action_view)
    }
}
