package com.eldezo.driverApp.home.parking.receipt

import android.os.Bundle
import com.ixlarix.android.baseapp.core.base.BaseActivity
import com.ixlarix.android.baseapp.model.CheckoutFlow
import com.seltenex.android.sdk.bookings.Booking

class ReceiptActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only builds the fragment when there is no saved state; after recreation the restored
        // fragment keeps its own arguments.
        loadFragmentIfNeeded(savedInstanceState) {
            val booking = intent.getParcelableExtra<Booking>("extra_booking")
            val checkoutFlow = intent.getParcelableExtra<CheckoutFlow>("extra_checkoutFlow")
            val ticketId = intent.getStringExtra("extra_ticketId")
            val ticketOnSiteId = intent.getStringExtra("extra_ticketOnSiteId")
            val userToken = intent.getStringExtra("extra_user_token")
            // The booking extra is required and a missing one throws here; the other extras may be
            // null.
            ReceiptFragment.newInstance(booking!!, checkoutFlow, ticketId, ticketOnSiteId, userToken)
        }
    }
}
