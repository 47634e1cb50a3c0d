/*
 * Holds one parking-list row: a section header, a ticket or a booking.
 */
package com.eldezo.driverApp.home.parking.model

import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.ticket.TicketModel

/**
 * Each flag only tests its own field for null; getParkingListItems sets exactly one field per
 * item.
 */
data class ParkingListItem(val header: HeaderType? = null,
                           val ticket: TicketModel? = null,
                           val booking: BookingModel? = null) {
    val isHeader: Boolean
        get() {
            return header != null
        }

    val isTicket: Boolean
        get() {
            return ticket != null
        }

    val isBooking: Boolean
        get() {
            return booking != null
        }
}
