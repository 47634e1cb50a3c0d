/*
 * Holds an optional header, ticket or booking for a parking list entry; each check tests only its
 * own field for null, so several can be true at once.
 */
package com.eldezo.driverApp.core.model

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket

data class ParkingListItem(
    val header: HeaderType? = null,
    val ticket: Ticket? = null,
    val booking: Booking? = null,
) {
    fun isTicket(): Boolean {
        return ticket != null
    }

    fun isBooking(): Boolean {
        return booking != null
    }

    fun isHeader(): Boolean {
        return header != null
    }
}
