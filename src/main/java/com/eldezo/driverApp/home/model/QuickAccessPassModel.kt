/*
 * Holds either a ticket or a booking: each constructor sets just one and leaves the other null,
 * and the private setters keep that choice fixed after construction.
 */
package com.eldezo.driverApp.home.model

import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.ticket.TicketModel

class QuickAccessPassModel {
    var ticket: TicketModel? = null
        private set
    var booking: com.eldezo.driverApp.network.model.booking.BookingModel? = null
        private set

    constructor(ticket: TicketModel) {
        this.ticket = ticket
    }

    constructor(booking: BookingModel) {
        this.booking = booking
    }
}
