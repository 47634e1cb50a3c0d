/*
 * Bundles a list position and a booking so the card-click callback can be run later as a plain
 * no-argument action.
 */
package com.eldezo.driverApp.home.parking.ui

import com.seltenex.android.sdk.bookings.Booking

internal class BookingClickedAction(
    private val onBookingClicked: (position: Int, booking: Booking) -> Unit,
    private val index: Int,
    private val booking: Booking
) : () -> Unit {
    override fun invoke() {
        onBookingClicked(index, booking)
    }
}
