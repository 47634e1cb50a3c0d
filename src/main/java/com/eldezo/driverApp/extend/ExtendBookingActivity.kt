/*
 * Shows the extend-booking fragment, created only on first launch. A parcelled Booking extra takes
 * priority, then a booking id extra, and with neither no fragment is added.
 */
package com.eldezo.driverApp.extend

import android.os.Bundle
import com.ixlarix.android.baseapp.core.base.SingleFragmentActivity
import com.seltenex.android.sdk.bookings.Booking

class ExtendBookingActivity : SingleFragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val booking: Booking? = intent.getParcelableExtra("extra_booking")
            // -1 marks an absent id, which the check below skips.
            val bookingId = intent.getLongExtra("extra_booking_id", -1)
            if (booking != null) {
                showFragment(ExtendBookingFragment.createForBooking(booking))
            } else if (bookingId != -1L) {
                showFragment(ExtendBookingFragment.createForBookingId(bookingId))
            }
        }
    }
}
