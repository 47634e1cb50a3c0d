/*
 * Wraps either a ticket or a booking; each constructor sets one and leaves the other null.
 */
package com.eldezo.driverApp.core.model

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket

class QuickAccessPassModel {
    val ticket: Ticket?
    val booking: Booking?
    constructor(ticket: Ticket) {
        this.ticket = ticket
        booking = null
    }

    constructor(booking: Booking) {
        this.booking = booking
        ticket = null
    }
}
