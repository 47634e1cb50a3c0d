/*
 * Click events from a quick-access pass, each holding the booking or ticket it targets. Because
 * the class is sealed, a when over these five cases can be exhaustive without an else branch.
 */
package com.eldezo.driverApp.home.ui.state

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket

sealed class QuickAccessPassEvent {
    data class DirectionsBookingClick(val booking: Booking) : QuickAccessPassEvent()
    data class OpenBookingClick(val booking: Booking) : QuickAccessPassEvent()
    data class ExtendBookingClick(val booking: Booking) : QuickAccessPassEvent()
    data class OpenTicketClick(val ticket: Ticket) : QuickAccessPassEvent()
    data class ExtendTicketClick(val ticket: Ticket) : QuickAccessPassEvent()
}
