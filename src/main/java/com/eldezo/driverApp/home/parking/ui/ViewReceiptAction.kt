/*
 * Holds a booking and its position, and passes both to the receipt callback when invoked with no
 * arguments.
 */
package com.eldezo.driverApp.home.parking.ui

import com.seltenex.android.sdk.bookings.Booking

private class ViewReceiptAction(
    private val onViewReceipt: (position: Int, booking: Booking) -> Unit,
    private val index: Int,
    private val booking: Booking
) : () -> Unit {
    override fun invoke() {
        onViewReceipt(index, booking)
    }
}
