/*
 * Opens the receipt screen by reading the booking, checkout flow, both ticket ids and the token
 * from the intent and handing them to ReceiptFragment.newInstance.
 */
package com.eldezo.driverApp.home.receipt

import android.os.Bundle
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.baseapp.navigation.Activities
import com.seltenex.android.sdk.bookings.Booking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReceiptActivity : Hilt_ReceiptActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is built only on first creation; on recreation savedInstanceState is
        // non-null and nothing is added here.
        if (savedInstanceState == null) {
            val booking = intent.getParcelableExtra<Booking>(Activities.Receipt.EXTRA_BOOKING)
            val checkoutFlow = intent.getParcelableExtra<CheckoutFlow>(Activities.Receipt.EXTRA_CHECKOUT_FLOW)
            val ticketId = intent.getStringExtra(Activities.Receipt.EXTRA_TICKET_ID)
            val ticketOnSiteId = intent.getStringExtra(Activities.Receipt.EXTRA_TICKET_ONSITE_ID)
            val userToken = intent.getStringExtra(Activities.Receipt.EXTRA_TOKEN)
            // Only booking is required: a missing booking extra throws here, while the other
            // values may be null.
            showFragment(ReceiptFragment.newInstance(booking!!, checkoutFlow, ticketId, ticketOnSiteId, userToken))
        }
    }
}
