/*
 * Feeds a RecyclerView a mixed list of section headers and parking items, each item being a
 * booking or a ticket. Headers use HeaderViewHolder and all other items use BookingViewHolder,
 * which gets the adapter's click listeners on every bind. swapData replaces the list, and the
 * tracking callbacks report items as rows attach or as a caller passes a visible range.
 */
package com.eldezo.driverApp.home.parking.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldezo.driverApp.core.ui.StableAdapter
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.home.parking.model.ParkingListItem
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.ticket.TicketModel

import javax.inject.Inject

class ParkingAdapter @Inject constructor() : StableAdapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type codes returned by getItemViewType and checked again when holders are created
         * and bound.
         */
        const val HEADER = 0
        const val BOOKING_OR_TICKET = 1
    }

    /**
     * The adapter's own copy of the list; swapData fills it and every position-based method
     * indexes into it.
     */
    private var data: MutableList<ParkingListItem> = arrayListOf()
    var bookingListener: BookingListItemListener? = null
    var ticketListener: TicketListItemListener? = null

    /**
     * Optional callbacks given a position and the model shown there; while null, visibility goes
     * unreported.
     */
    var trackVisibleTicketItemsListener: ((Int, TicketModel) -> Unit)? = null
    var trackVisibleBookingItemsListener: ((Int, BookingModel) -> Unit)? = null

    interface BookingListItemListener {
        fun onAddToCalenderClick(position: Int, booking: BookingModel)
        fun onAssignVehicleClick(position: Int, booking: BookingModel, isOverlay: Boolean)
        fun onBookHereClick(position: Int, booking: BookingModel)
        fun onCancelClick(position: Int, booking: BookingModel)
        fun onContactClick(position: Int, booking: BookingModel)
        fun onExtendTimeClick(position: Int, booking: BookingModel, isOverflow: Boolean)
        fun onListItemClick(position: Int, booking: BookingModel)
        fun onReportRateIssueClick(position: Int, booking: BookingModel)
        fun onOverFlowMenuClick(position: Int, booking: BookingModel)
        fun onGetDirectionsClick(position: Int, booking: BookingModel)
        fun onViewPaymentClick(position: Int, booking: BookingModel)
    }

    interface TicketListItemListener {
        fun onListItemClick(position: Int, ticketModel: TicketModel)
        fun onOverFlowMenuClick(position: Int, ticketModel: TicketModel)
        fun onUpdateCardClick(position: Int, ticketModel: TicketModel)
        fun onEstimateTotalClick(position: Int, ticketModel: TicketModel)
        fun onContactClick(position: Int, ticketModel: TicketModel)
        fun onViewDetailsClick(position: Int, ticketModel: TicketModel)
    }

    /**
     * Any type other than HEADER inflates the pass layout, so bookings and tickets share one
     * holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == HEADER) {
            val view = layoutInflater.inflate(R.layout.list_item_parking_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.list_item_parking_pass, parent, false)
            BookingViewHolder(view)
        }
    }

    override fun getStringItemId(position: Int): String {
        // A kind prefix keeps a booking and a ticket with the same id apart: for id 7, a booking
        // gives booking-7 and a ticket gives ticket-7. A header uses its header value as text.
        return if (data[position].isBooking) "booking-${data[position].booking!!.id}" else if (data[position].isTicket) "ticket-${data[position].ticket!!.id}" else "${data[position].header}"
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (!data[position].isHeader()) BOOKING_OR_TICKET else HEADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == HEADER) {
            (holder as HeaderViewHolder).bind(data[position].header!!)
        } else if (holder.itemViewType == BOOKING_OR_TICKET) {
            (holder as BookingViewHolder).bookingListener = bookingListener
            holder.ticketListener = ticketListener

            // A non-header item that is not a booking is bound as a ticket, so its ticket must be
            // non-null.
            if (data[position].isBooking) {
                holder.bind(data[position].booking!!)
            } else {
                holder.bind(data[position].ticket!!)
            }
        }
    }

    fun swapData(data: List<ParkingListItem>) {
        // Copying into the owned list keeps later changes to the caller's list out of the adapter,
        // and notifyDataSetChanged then rebinds every row.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition can be negative while updates are pending; notifyVisibleListItem drops
        // such positions.
        notifyVisibleListItem(holder.adapterPosition)
    }

    /**
     * Notifies the listeners (@see #trackVisibleBookingItemsListener, @see #trackVisibleTicketItemsListener)
     * of the visible list items.
     * @param firstVisiblePosition first visible list item position of the list
     * @param lastVisiblePosition last visible list item position of the list
     */
    fun notifyVisibleListItems(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        // A negative bound, such as -1, skips the whole range.
        if (firstVisiblePosition < 0 || lastVisiblePosition < 0) return

        // until leaves out lastVisiblePosition: for 2 and 5, positions 2, 3 and 4 are reported.
        for (i in firstVisiblePosition until lastVisiblePosition) {
            notifyVisibleListItem(i)
        }
    }

    /**
     * @see #notifyVisibleListItems()
     */
    private fun notifyVisibleListItem(position: Int) {
        // Negative positions and positions past the end are skipped, because the list can shrink
        // after a swap.
        if (position < 0 || data.size <= position) return

        // Headers match neither branch and produce no callback.
        if (data[position].isBooking) {
            trackVisibleBookingItemsListener?.invoke(position, data[position].booking!!)
        } else if (data[position].isTicket) {
            trackVisibleTicketItemsListener?.invoke(position, data[position].ticket!!)
        }
    }

}
