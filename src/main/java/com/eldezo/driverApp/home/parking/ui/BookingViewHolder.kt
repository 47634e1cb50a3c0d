/*
 * Binds one parking list row to either a booking or a ticket. It fills the shared location, time
 * and vehicle views and shows only the buttons that fit the item's kind and state. Each bind
 * stores its model in itemView.tag, and the overflow menu listeners read that tag at click time to
 * pick a menu and a callback. Every bind resets the other kind's buttons and the overlay, because
 * a recycled row may last have shown the other kind. Clicks go to bookingListener or
 * ticketListener through null-safe calls, so while a listener is unset its clicks do nothing.
 */
package com.eldezo.driverApp.home.parking.ui

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.core.GlideApp
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.home.parking.model.getFormattedStartAndEndTime
import com.eldezo.driverApp.home.parking.model.isBookAgainButtonEnabled
import com.eldezo.driverApp.home.parking.model.isCancelButtonEnabled
import com.eldezo.driverApp.home.parking.model.isChangeVehicleButtonEnabled
import com.eldezo.driverApp.home.parking.model.isEstimateTotalButtonEnabled
import com.eldezo.driverApp.home.parking.model.isExtendButtonEnabled
import com.eldezo.driverApp.home.parking.model.isRequiresLicensePlateOverlayEnabled
import com.eldezo.driverApp.home.parking.model.isViewDetailsButtonEnabled
import com.eldezo.driverApp.home.parking.model.isViewPaymentButtonEnabled
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.location.LocationModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedCurrency
import com.eldezo.driverApp.utils.extensions.enableIcons
import com.eldezo.driverApp.utils.extensions.tintIcons
import com.eldezo.driverApp.utils.extensions.models.getDefaultPhoto
import com.eldezo.driverApp.utils.extensions.models.isEnded
import com.eldezo.driverApp.utils.extensions.models.isFailed
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_booking.*
import kotlinx.android.synthetic.main.item_booking.view.*

class BookingViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    // Assigned from outside after construction. Every booking click, including overflow menu
    // items, reaches it through a null-safe call.
    var bookingListener: ParkingAdapter.BookingListItemListener? = null
    var ticketListener: ParkingAdapter.TicketListItemListener? = null

    // The booking is stored in tag so the overflow menu can recover it later. setVehicle asserts
    // that the embedded parking pass is non-null, so bind fails for a booking without one.
    fun bind(booking: BookingModel) {
        with(itemView) {
            tag = booking

            setLocationData(booking.embedded.location)
            setTime(booking.startTime, booking.endTime)
            setVehicle(booking)
            setBookingButtons(booking)
        }
    }

    // Tickets skip setVehicle, so the vehicle text is cleared here. Without this, a row last bound
    // to a booking would keep showing that booking's plate.
    fun bind(ticketModel: TicketModel) {
        with(itemView) {
            tag = ticketModel

            setLocationData(ticketModel.embedded.location)
            setTime(ticketModel.parkingStart, ticketModel.parkingEnd)
            setTicketButtons(ticketModel)
            containerView.vehicleTextView.text = ""
        }
    }

    private fun setLocationData(location: LocationModel) {
        val photo = location.getDefaultPhoto()
        // With no default photo the image view is cleared, so a recycled row never keeps the
        // earlier image.
        photo?.let {
            // Loads the gallery-size URL of the default photo with center cropping. Glide ties the
            // request to the image view, so a later load or clear on the same view replaces it.
            GlideApp.with(itemView.context)
                .load(it.sizes.gallery.url)
                .centerCrop()
                .into(imageView)
        } ?: run {
            GlideApp.with(itemView.context).clear(imageView)
            imageView.setImageDrawable(null)
        }
        nameTextView.text = location.name
        // Only address1 is shown, and every bind overwrites it.
        addressTextView.text = location.address1
    }

    // getFormattedStartAndEndTime returns a list of formatted strings. A one-element list fills
    // the time-of-entry template. Any other size fills the "param1 to param2" template from its
    // first two entries.
    private fun setTime(startTime: String, endTime: String? = null) {
        val timeResourceId: String
        val startAndEndTimePair = getFormattedStartAndEndTime(startTime, endTime)

        timeResourceId = if (startAndEndTimePair.size == 1)
            itemView.context.getString(com.eldezo.driverApp.R.string.formatted_timeOfEntry_param1, startAndEndTimePair[0])
        else
            itemView.context.getString(com.eldezo.driverApp.R.string.formatted_param1_to_param2, startAndEndTimePair[0], startAndEndTimePair[1])

        dateAndTimeTextView.text = timeResourceId
    }

    private fun setVehicle(booking: BookingModel) = with(containerView) {
        val context = context
        // The !! assertion makes a missing parking pass throw here. A null validation or display
        // yields null, which counts as not required.
        val validation: String? = booking.embedded.parkingPass!!.validation?.display?.licensePlate
        // The plate is shown only when this value equals exactly "required" and a vehicle is
        // assigned. For example, a value of "optional" leaves the text empty even when a vehicle
        // is assigned.
        val requiresLicensePlate = validation == "required"
        val vehicle = booking.embedded.vehicle

        if (vehicle != null && requiresLicensePlate) {
            containerView.vehicleTextView.text = context.getString(com.eldezo.driverApp.R.string.formatted_vehicle, vehicle.licensePlateNumber)
        } else {
            containerView.vehicleTextView.text = ""
        }
    }

    private fun setBookingButtons(booking: BookingModel) {
        // Hide buttons for ticket.
        containerView.estimateTotalButton.visibility = View.GONE
        // Both ticket buttons are hidden on every booking bind, since the layout holds both sets.
        containerView.viewDetailsButton.visibility = View.GONE

        // Set booking buttons visibility.
        containerView.cancelButton.visibility = (if (booking.isCancelButtonEnabled) View.VISIBLE else View.GONE)
        containerView.viewPaymentButton.visibility =
            (if (booking.isViewPaymentButtonEnabled) View.VISIBLE else View.GONE)
        containerView.bookHereButton.visibility = (if (booking.isBookAgainButtonEnabled) View.VISIBLE else View.GONE)
        containerView.changeVehicleButton.visibility =
            (if (booking.isChangeVehicleButtonEnabled) View.VISIBLE else View.GONE)
        containerView.extendTimeButton.visibility = (if (booking.isExtendButtonEnabled) View.VISIBLE else View.GONE)

        // Set assign vehicle overlay visibility.
        if (booking.isRequiresLicensePlateOverlayEnabled) {
            val context = itemView.context

            // The same overlay view serves both kinds: it prompts to assign a vehicle for bookings
            // and reports a failed payment for tickets. Title, message and action are therefore
            // rewritten on every bind that shows it.
            overlayButton.setTitle(context.getString(com.eldezo.driverApp.R.string.title_important))
            overlayButton.setMessage(context.getString(com.eldezo.driverApp.R.string.msg_bookingNotValidUntilVehicleAssigned))
            overlayButton.setAction(context.getString(com.eldezo.driverApp.R.string.action_assignVehicle))
            overlayButton.visibility = View.VISIBLE
        } else {
            overlayButton.visibility = View.GONE
        }

        // Set onClickListeners
        cardView.setOnClickListener { bookingListener?.onListItemClick(adapterPosition, booking) }
        // Each lambda captures the bound booking but reads adapterPosition only when clicked, so
        // it reports the row's position at that moment.
        cancelButton.setOnClickListener { bookingListener?.onCancelClick(adapterPosition, booking) }
        viewPaymentButton.setOnClickListener { bookingListener?.onViewPaymentClick(adapterPosition, booking) }
        bookHereButton.setOnClickListener { bookingListener?.onBookHereClick(adapterPosition, booking) }
        // The overlay reuses this callback with true as its third argument, letting the listener
        // tell an overlay tap from the change-vehicle button.
        changeVehicleButton.setOnClickListener { bookingListener?.onAssignVehicleClick(adapterPosition, booking, false) }
        // The overflow menu's extendTime item calls the same callback with isReExtending set to
        // true. This button passes false.
        extendTimeButton.setOnClickListener { bookingListener?.onExtendTimeClick(adapterPosition, booking, false) }
        overlayButton.setOnClickListener { bookingListener?.onAssignVehicleClick(adapterPosition, booking, true) }

        // Set onClickListener for more button.
        moreButton.setOnClickListener(moreButtonClickListener)
    }

    // Mirrors setBookingButtons: the five booking buttons are hidden first, then the two ticket
    // buttons are shown per ticket state.
    private fun setTicketButtons(ticketModel: TicketModel) {
        // Hide buttons for booking.
        containerView.cancelButton.visibility = View.GONE
        containerView.viewPaymentButton.visibility = View.GONE
        containerView.bookHereButton.visibility = View.GONE
        containerView.changeVehicleButton.visibility = View.GONE
        containerView.extendTimeButton.visibility = View.GONE

        // Set ticket buttons visibility
        containerView.estimateTotalButton.visibility = (if (ticketModel.isEstimateTotalButtonEnabled) View.VISIBLE else View.GONE)
        containerView.viewDetailsButton.visibility = (if (ticketModel.isViewDetailsButtonEnabled) View.VISIBLE else View.GONE)

        // Set failed payment overlay visibility.
        if (ticketModel.isFailed) {
            val context = itemView.context
            val currencyCode = ticketModel.embedded.location.currency
            // finalPrice is looked up by the location's currency code, and both steps are
            // asserted. A failed ticket whose map lacks that code, for example a location in "EUR"
            // with only a "USD" price, throws here.
            val price = ticketModel.finalPrice!![currencyCode]!!
            // The currency symbol is prefixed to the formatted amount, and the result fills the
            // failed-payment message template.
            val priceText = "${getCurrencySymbol(currencyCode)}${getFormattedCurrency(currencyCode, price)}"

            overlayButton.setTitle(context.getString(com.eldezo.driverApp.R.string.title_paymentFailed))
            overlayButton.setMessage(context.getString(com.eldezo.driverApp.R.string.msg_yourTransactionDidntGoThrough, priceText))
            overlayButton.setAction(context.getString(com.eldezo.driverApp.R.string.action_updateCard))
            overlayButton.visibility = View.VISIBLE
        } else {
            overlayButton.visibility = View.GONE
        }

        // Set onClickListeners
        cardView.setOnClickListener { ticketListener?.onListItemClick(adapterPosition, ticketModel) }
        estimateTotalButton.setOnClickListener {
            ticketListener?.onEstimateTotalClick(
                adapterPosition,
                ticketModel
            )
        }
        viewDetailsButton.setOnClickListener {
            ticketListener?.onViewDetailsClick(
                adapterPosition,
                ticketModel
            )
        }
        // For tickets, a tap on the overlay asks to update the card rather than to assign a
        // vehicle.
        overlayButton.setOnClickListener { ticketListener?.onUpdateCardClick(adapterPosition, ticketModel) }

        // Set onClickListener for more button.
        moreButton.setOnClickListener(moreButtonClickListener)
    }

    /**
     * onClickListener for overFlow menu.
     */
    private val moreButtonClickListener = View.OnClickListener {
        (itemView.context).let { context ->
            with(
                PopupMenu(
                    context,
                    containerView.moreButton
                )
            ) {
                // Inflate overFlow menu according to item type and item state.
                if (itemView.tag is BookingModel) {
                    // The listener is told about the menu tap before the menu is inflated and
                    // shown.
                    val booking = itemView.tag as BookingModel
                    bookingListener?.onOverFlowMenuClick(adapterPosition, booking)

                    // The order of checks decides the menu. An ended booking gets booking_past
                    // even if isExtendButtonEnabled is also true. Only a booking that is not ended
                    // but can be extended gets booking_active_extend.
                    val menuId = when {
                        booking.isEnded -> R.menu.booking_past
                        booking.isExtendButtonEnabled -> R.menu.booking_active_extend
                        else -> R.menu.booking_upcoming_and_active
                    }
                    inflate(menuId)
                } else {
                    // Any tag that is not a BookingModel is cast to TicketModel, and every ticket
                    // gets the same menu regardless of state.
                    ticketListener?.onOverFlowMenuClick(adapterPosition, itemView.tag as TicketModel)
                    inflate(R.menu.ticket_active)
                }

                // menuItemListener is declared below this property. It is only read when the
                // button is clicked, after construction has initialized both properties.
                setOnMenuItemClickListener(menuItemListener)
                gravity = Gravity.END
                enableIcons()
                tintIcons(context)
                show()
            }
        }
    }

    // Dispatches overflow menu selections to the listener of the bound item type.
    private val menuItemListener = PopupMenu.OnMenuItemClickListener { menuItem ->
        val booking: BookingModel?
        val ticket: TicketModel?

        if (itemView.tag is BookingModel) {
            booking = itemView.tag as BookingModel
            ticket = null
        } else {
            booking = null
            ticket = itemView.tag as TicketModel
        }

        // calendar, directions, reportRate and extendTime are handled only as booking actions and
        // assert that booking is non-null.
        when (menuItem.itemId) {
            R.id.calendar -> bookingListener?.onAddToCalenderClick(adapterPosition, booking!!)
            R.id.directions -> bookingListener?.onGetDirectionsClick(adapterPosition, booking!!)
            R.id.reportRate -> bookingListener?.onReportRateIssueClick(adapterPosition, booking!!)
            R.id.extendTime -> bookingListener?.onExtendTimeClick(adapterPosition, booking!!, isReExtending = true)
            // contact is the only item routed by kind: to bookingListener for a booking, otherwise
            // to ticketListener.
            R.id.contact -> if (booking != null)
                bookingListener?.onContactClick(adapterPosition, booking)
            else
                ticketListener?.onContactClick(adapterPosition, ticket!!)
        }

        // Returns true for every item, including ids not matched above, so every menu click counts
        // as handled.
        true
    }
}
