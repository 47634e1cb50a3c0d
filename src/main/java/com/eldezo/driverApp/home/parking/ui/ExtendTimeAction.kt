/*
 * Holds a booking and its position, and passes both to the extend-time callback when invoked with
 * no arguments.
 */
package com.eldezo.driverApp.home.parking.ui

import com.seltenex.android.sdk.bookings.Booking

internal class ExtendTimeAction(
    private val onExtendTime: (position: Int, booking: Booking) -> Unit,
    private val index: Int,
    private val booking: Booking
) : () -> Unit {
    override fun invoke() {
        onExtendTime(index, booking)
    }
}
