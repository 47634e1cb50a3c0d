/*
 * Turns each emitted list of stored booking entities into SDK bookings through the repository's
 * converter. Entities with an empty vehicle value are dropped first, so the output list may be
 * shorter than the input.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.data.local.database.bookings.entity.BookingEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class GuestBookingEntityMappingFlow(
    private val flow: Flow<List<BookingEntity>>,
    private val impl: BookingsRepositoryImpl
) : Flow<List<Booking>> {
    override suspend fun collect(collector: FlowCollector<List<Booking>>) {
        // A list with no vehicle-bearing entries becomes an empty list and is still emitted, so
        // collectors see every upstream emission.
        flow.map { list ->
            list.filter {
                // keep only bookings that have a vehicle set
                it.vehicle.isNotEmpty()
            }.map { entity ->
                impl.bookingConverter.fromBookingEntityToBooking(model = entity)
            }
        }.collect(collector)
    }
}
