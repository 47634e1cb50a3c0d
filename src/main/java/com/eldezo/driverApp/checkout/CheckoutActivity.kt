/*
 * Starts the checkout by reading the launch intent's extras, then shows one first fragment chosen
 * from them or finishes at once. Every known extra is read up front, and firstFragment picks by a
 * fixed priority, so the order of the when branches decides which extra wins when several are
 * present.
 */
package com.eldezo.driverApp.checkout

import android.os.Bundle
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.baseapp.navigation.Activities.LocationDetails
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.dtc.entry.DTCLandingFragment
import com.eldezo.driverApp.checkout.loader.QuoteLoadingFragment
import com.eldezo.driverApp.checkout.stp.landing.STPLoadingFragment
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.seltenex.android.sdk.bookings.Booking
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened through [LocationDetails]: picks the first screen of the checkout from the extras. A
 * booking to extend opens the extend checkout, a quote the booking checkout, a tap-to-pay guid the
 * STP loader, a beacon, external location or ticket the DTC landing, and a bare location id the
 * quote loader. With none of them there is nothing to check out and the activity closes.
 */
@AndroidEntryPoint
class CheckoutActivity : Hilt_CheckoutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the screens itself.
        if (savedInstanceState == null) {
            val fragment = firstFragment()
            if (fragment == null) {
                finish()
            } else {
                showFragment(fragment)
            }
        }
    }

    private fun firstFragment(): BaseFragment? {
        val booking = intent.getParcelableExtra<Booking>(LocationDetails.EXTRA_EXTENDED_BOOKING)
        val quote = intent.getParcelableExtra<QuoteModel>(LocationDetails.EXTRA_QUOTE)
        val coordinates = intent.getParcelableExtra<CoordinatesModel>(LocationDetails.EXTRA_SEARCHED_COORDINATES)
        val guid = intent.getStringExtra(LocationDetails.EXTRA_GUID)
        val locationId = intent.getStringExtra(LocationDetails.EXTRA_LOCATION_ID)
        val beaconId = intent.getStringExtra(LocationDetails.DTC_BEACON_ID)
        val externalLocationId = intent.getStringExtra(LocationDetails.DTC_EXTERNAL_LOCATION_ID)
        val ticketNumber = intent.getStringExtra(LocationDetails.DTC_TICKET_NUMBER)
        val ticketType = intent.getStringExtra(LocationDetails.DTC_TICKET_TYPE)
        // Order matters: a booking wins over a quote even when both are present, and a quote wins
        // over a guid. A guid alone therefore reaches the STP loader only when there is no quote.
        return when {
            booking != null -> CheckoutFragment.newInstance(CheckoutFlow.ExtendCheckout, booking = booking)
            // An empty guid counts as absent. A quote with guid "" gives BookingCheckout, while a
            // quote with a non-empty guid gives STPCheckout with that guid. Coordinates are passed
            // on only in this branch.
            quote != null -> CheckoutFragment.newInstance(
                if (guid.isNullOrEmpty()) CheckoutFlow.BookingCheckout else CheckoutFlow.STPCheckout,
                searchQuote = quote,
                coordinatesModel = coordinates,
                tapToPayGuid = guid
            )
            !guid.isNullOrEmpty() -> STPLoadingFragment.newInstance(guid)
            // Any one of the three DTC ids is enough; ticketType is passed along but never selects
            // this branch on its own.
            beaconId != null || externalLocationId != null || ticketNumber != null ->
                DTCLandingFragment.newInstance(beaconId, externalLocationId, ticketNumber, ticketType)
            // Reached only with a location id and none of the extras above. The timing and
            // coordinates extras are optional and passed as read, possibly null. guid here is null
            // or empty, since an earlier branch took any non-empty one.
            locationId != null -> QuoteLoadingFragment.newInstance(
                locationId = locationId,
                // Stored as a nullable Long (Serializable), so a missing event stays null.
                eventId = intent.getSerializableExtra(LocationDetails.EXTRA_EVENT_ID) as? Long,
                isEnhancedAirport = if (intent.hasExtra(LocationDetails.EXTRA_IS_ENHANCED_AIRPORT)) {
                    // hasExtra separates a missing flag, passed as null, from an explicit false,
                    // so the default false is never used.
                    intent.getBooleanExtra(LocationDetails.EXTRA_IS_ENHANCED_AIRPORT, false)
                } else null,
                startDateTime = intent.getStringExtra(LocationDetails.EXTRA_START_TIME),
                endDateTime = intent.getStringExtra(LocationDetails.EXTRA_END_TIME),
                guid = guid,
                recommendedLocationCoordinates = intent.getParcelableExtra(
                    LocationDetails.EXTRA_RECOMMENDED_LOCATION_COORDINATES
                )
            )
            else -> null
        }
    }
}
