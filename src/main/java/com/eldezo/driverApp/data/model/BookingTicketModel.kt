package com.eldezo.driverApp.data.model

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket

/**
 * A booking together with the ticket stored beside it; ticket is null when the booking has none.
 */
data class BookingTicketModel(
    val booking: Booking,
    val ticket: Ticket?
)
