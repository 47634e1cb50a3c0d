/*
 * Re-emits each list of stored booking entities from the wrapped flow as SDK bookings, converting
 * entities one by one through the repository's booking converter and keeping their order.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.data.local.database.bookings.entity.BookingEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class BookingEntityMappingFlow(
    private val flow: Flow<List<BookingEntity>>,
    private val impl: BookingsRepositoryImpl
) : Flow<List<Booking>> {
    override suspend fun collect(collector: FlowCollector<List<Booking>>) {
        // The conversion is cold: nothing runs until collect, and each collector starts its own
        // upstream collection.
        flow.map { list ->
            list.map { entity ->
                impl.bookingConverter.fromBookingEntityToBooking(model = entity)
            }
        }.collect(collector)
    }
}
