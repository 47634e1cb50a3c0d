/*
 * Rewrites each booking from the wrapped flow so that its embedded data holds the vehicle given at
 * construction. The booking's other embedded values are carried over as read from its top-level
 * accessors.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.internal.BookingEmbedded
import com.seltenex.android.sdk.vehicle.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class VehicleBookingMappingFlow(
    private val flow: Flow<Booking>,
    private val vehicle: Vehicle,
) : Flow<Booking> {
    override suspend fun collect(collector: FlowCollector<Booking>) {
        // Builds a new BookingEmbedded rather than editing the existing one, so only the eight
        // values passed here besides the vehicle are carried across.
        flow.map { booking ->
            booking.copy(
                embedded = BookingEmbedded(
                    location = booking.location,
                    parkingPass = booking.parkingPass,
                    receipt = booking.receipt,
                    vehicle = vehicle,
                    customer = booking.customer,
                    bookingShare = booking.bookingShare,
                    bookingShares = booking.bookingShares,
                    review = booking.review,
                    session = booking.session
                )
            )
        }.collect(collector)
    }
}
